// Stand-in for the installer's API (the host, served by no registry): goes on with the next action.
package oracle.sysman.oii.oiil;

public class OiilExceptionContinue extends OiilExceptionHandler
{
	public OiilExceptionContinue(String sExceptionName)
	{
		super(sExceptionName);
	}

	public boolean handle(OiilActionException oException)
	{
		return false;
	}
}
