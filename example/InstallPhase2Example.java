import Components.oracle.rsf.hybrid.v10_2_0_0_0.CompActions;
import Components.oracle.rsf.hybrid.v10_2_0_0_0.CompInstallPhase2;
import oracle.sysman.oii.oiis.OiisCompContext;

/**
 * Does the installer's part: puts the four variables into the component context, then creates and
 * runs the link phase.
 * Arguments: ORACLE_HOME s_ezLocation s_OSDSharelibExt b_isHP
 */
public class InstallPhase2Example
{
	public static void main(String[] args) throws Exception
	{
		OiisCompContext oCompContext = new OiisCompContext();
		oCompContext.setVariable("ORACLE_HOME", args[0]);
		oCompContext.setVariable("s_ezLocation", args[1]);
		oCompContext.setVariable("s_OSDSharelibExt", args[2]);
		oCompContext.setVariable("b_isHP", Boolean.valueOf(args[3]));
		new CompInstallPhase2(oCompContext, new CompActions()).stateChangeActions();
	}
}
