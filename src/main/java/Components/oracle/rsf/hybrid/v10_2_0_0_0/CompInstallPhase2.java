package Components.oracle.rsf.hybrid.v10_2_0_0_0;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionContinue;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Creates a set of links from files under ORACLE_HOME/lib32 into the s_ezLocation directory, one
 * action method per link, all driven from stateChangeActions in a fixed order.
 */
public class CompInstallPhase2
{
// Instance variables -------------------------------------------------------
		
	private OiisCompContext m_oCompContext = null;
	/**
	 * Every action method hands its finished input table and handler array to this object's
	 * doAction, so it must be non-null before any action runs.
	 */
	private CompActions		m_oCompActions = null;	// Used to execute Actions
	
	/**
	 * Rebuilt with the same arguments in each action call, just before it is passed to
	 * doAction, so it only ever holds the ID used by the most recent call.
	 */
	private OiiiLibraryID	libID = null;

// Object Variables ---------------------------------------------------------
	
	private OiisVariable ORACLE_HOME = null;
	/**
	 * Read only in stateChangeActions, where it decides whether the last link is created; its
	 * value is cast to Boolean and unboxed, so a null value throws NullPointerException and a
	 * non-Boolean value throws ClassCastException.
	 */
	private OiisVariable b_isHP = null;
	/**
	 * Appended to both the source and destination names in every action, so each link and its
	 * target always end in the same extension.
	 */
	private OiisVariable s_OSDSharelibExt = null;
	/**
	 * Base directory of every destination path; each link is created here under the same file name
	 * as its source.
	 */
	private OiisVariable s_ezLocation = null;

// Constructors -------------------------------------------------------------
	
	public CompInstallPhase2(OiisCompContext oCompContext, CompActions oCompActions)
	{		
		// The context must be assigned before initVariables runs, because that method looks up all
		// four variables through it.
		m_oCompContext	= oCompContext;
		m_oCompActions	= oCompActions;
		// Only the variable handles are stored here, not their values; each action calls getValue
		// when it runs, so values set on the context after construction are still picked up.
		initVariables();
		initConstants();
	}
	
// Actions -------------------------------------------------------------------
	
	void doActionP3createLink28() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		// Single-element list passed as the third argument of the OiiiLibraryID built just before
		// doAction; every action in this class uses the same list.
		Vector vActionLibVersion = new Vector(1);
		vActionLibVersion.addElement(new Integer(173)); 	

		// Sized for the three inputs added below: source, destination and the overwrite flag.
		Vector actionInputTable = new Vector(3);
		// The second argument is the resolved path and the fourth is the same path with %name%
		// placeholders; for example, with ORACLE_HOME set to /u01/home and s_OSDSharelibExt set to
		// .so, the source resolves to /u01/home/lib32/libclntsh.so.10.1. A null variable value is
		// cast without error and concatenates as the text "null".
		actionInputTable.addElement(new OiilActionInputElement("source", 
															   (String) ORACLE_HOME.getValue() + "/lib32/libclntsh" + (String) s_OSDSharelibExt.getValue() + ".10.1",
															   false, 
															   "%ORACLE_HOME%/lib32/libclntsh" + "%s_OSDSharelibExt%" + ".10.1"));
		// Built from the same file name as the source, so with s_ezLocation set to /opt/ez and the
		// extension .so, the link is /opt/ez/libclntsh.so.10.1.
		actionInputTable.addElement(new OiilActionInputElement("destination",
															   (String) s_ezLocation.getValue() + "/libclntsh" + (String) s_OSDSharelibExt.getValue() + ".10.1",
															   false, 
															   "%s_ezLocation%/libclntsh" + "%s_OSDSharelibExt%" + ".10.1"));
		// Passed as Boolean.TRUE with no placeholder text, since this input is a fixed flag rather
		// than a path.
		actionInputTable.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, null));

		// Five handlers, one per exception name; four are dialogs with both retry and continue
		// enabled, while LinkExistsException gets an OiilExceptionContinue handler and no dialog.
		OiilExceptionHandler[] oActionException = new OiilExceptionHandler[5];
		oActionException[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg) oActionException[0]).setRetry(true);
		((OiilExceptionDlg) oActionException[0]).setContinue(true);
		oActionException[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg) oActionException[1]).setRetry(true);
		((OiilExceptionDlg) oActionException[1]).setContinue(true);
		oActionException[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg) oActionException[2]).setRetry(true);
		((OiilExceptionDlg) oActionException[2]).setContinue(true);
		// The only handler here that is not a dialog, so this exception name is the one case that
		// has no retry setting.
		oActionException[3] = new OiilExceptionContinue("LinkExistsException");
		oActionException[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg) oActionException[4]).setRetry(true);
		((OiilExceptionDlg) oActionException[4]).setContinue(true);
		
		// Assigned to the shared field and then used on the next line; the same library name and
		// versions appear in every action method.
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.1.0.2.0"), vActionLibVersion, new OiiiVersion("0.0"));
		// Any OiilActionException or cancel that doAction throws is not caught here and propagates
		// up to stateChangeActions.
		m_oCompActions.doAction(libID, "createLink", actionInputTable, oActionException, true, true, true);
	}
	
	/**
	 * Same steps as doActionP3createLink28, but for libheteroxa10 and with no ".10.1" suffix, so
	 * an extension of .so gives lib32/libheteroxa10.so linked as libheteroxa10.so in s_ezLocation.
	 */
	void doActionP3createLink29() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector vActionLibVersion = new Vector(1);
		vActionLibVersion.addElement(new Integer(173)); 	

		Vector actionInputTable = new Vector(3);
		// Source and destination differ only in their base directory; the file name and extension
		// are the same on both sides.
		actionInputTable.addElement(new OiilActionInputElement("source", 
															   (String) ORACLE_HOME.getValue() + "/lib32/libheteroxa10" + (String) s_OSDSharelibExt.getValue(), 
															   false, 
															   "%ORACLE_HOME%/lib32/libheteroxa10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("destination",
															   (String) s_ezLocation.getValue() + "/libheteroxa10" + (String) s_OSDSharelibExt.getValue(),
															   false, 
															   "%s_ezLocation%/libheteroxa10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, null));

		OiilExceptionHandler[] oActionException = new OiilExceptionHandler[5];
		oActionException[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg) oActionException[0]).setRetry(true);
		((OiilExceptionDlg) oActionException[0]).setContinue(true);
		oActionException[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg) oActionException[1]).setRetry(true);
		((OiilExceptionDlg) oActionException[1]).setContinue(true);
		oActionException[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg) oActionException[2]).setRetry(true);
		((OiilExceptionDlg) oActionException[2]).setContinue(true);
		oActionException[3] = new OiilExceptionContinue("LinkExistsException");
		oActionException[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg) oActionException[4]).setRetry(true);
		((OiilExceptionDlg) oActionException[4]).setContinue(true);
		
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.1.0.2.0"), vActionLibVersion, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", actionInputTable, oActionException, true, true, true);
	}
	
	/**
	 * Same steps as the other link actions, for libnnz10 with no suffix after the extension.
	 */
	void doActionP3createLink30() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector vActionLibVersion = new Vector(1);
		vActionLibVersion.addElement(new Integer(173)); 	

		Vector actionInputTable = new Vector(3);
		// With ORACLE_HOME set to /u01/home and extension .so, this resolves to
		// /u01/home/lib32/libnnz10.so.
		actionInputTable.addElement(new OiilActionInputElement("source", 
															   (String) ORACLE_HOME.getValue() + "/lib32/libnnz10" + (String) s_OSDSharelibExt.getValue(), 
															   false, 
															   "%ORACLE_HOME%/lib32/libnnz10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("destination",
															   (String) s_ezLocation.getValue() + "/libnnz10" + (String) s_OSDSharelibExt.getValue(),
															   false, 
															   "%s_ezLocation%/libnnz10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, null));

		OiilExceptionHandler[] oActionException = new OiilExceptionHandler[5];
		oActionException[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg) oActionException[0]).setRetry(true);
		((OiilExceptionDlg) oActionException[0]).setContinue(true);
		oActionException[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg) oActionException[1]).setRetry(true);
		((OiilExceptionDlg) oActionException[1]).setContinue(true);
		oActionException[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg) oActionException[2]).setRetry(true);
		((OiilExceptionDlg) oActionException[2]).setContinue(true);
		oActionException[3] = new OiilExceptionContinue("LinkExistsException");
		oActionException[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg) oActionException[4]).setRetry(true);
		((OiilExceptionDlg) oActionException[4]).setContinue(true);
		
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.1.0.2.0"), vActionLibVersion, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", actionInputTable, oActionException, true, true, true);
	}
	
	/**
	 * Same steps as doActionP3createLink28 and, like it, keeps a ".10.1" suffix after the
	 * extension, here for libocci.
	 */
	void doActionP3createLink31() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector vActionLibVersion = new Vector(1);
		vActionLibVersion.addElement(new Integer(173)); 	

		Vector actionInputTable = new Vector(3);
		// With extension .so the source name is libocci.so.10.1, so the suffix comes after the
		// extension and not before it.
		actionInputTable.addElement(new OiilActionInputElement("source", 
															   (String) ORACLE_HOME.getValue() + "/lib32/libocci" + (String) s_OSDSharelibExt.getValue() + ".10.1",
															   false, 
															   "%ORACLE_HOME%/lib32/libocci" + "%s_OSDSharelibExt%" + ".10.1"));
		actionInputTable.addElement(new OiilActionInputElement("destination",
															   (String) s_ezLocation.getValue() + "/libocci" + (String) s_OSDSharelibExt.getValue() + ".10.1",
															   false, 
															   "%s_ezLocation%/libocci" + "%s_OSDSharelibExt%" + ".10.1"));
		actionInputTable.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, null));

		OiilExceptionHandler[] oActionException = new OiilExceptionHandler[5];
		oActionException[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg) oActionException[0]).setRetry(true);
		((OiilExceptionDlg) oActionException[0]).setContinue(true);
		oActionException[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg) oActionException[1]).setRetry(true);
		((OiilExceptionDlg) oActionException[1]).setContinue(true);
		oActionException[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg) oActionException[2]).setRetry(true);
		((OiilExceptionDlg) oActionException[2]).setContinue(true);
		oActionException[3] = new OiilExceptionContinue("LinkExistsException");
		oActionException[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg) oActionException[4]).setRetry(true);
		((OiilExceptionDlg) oActionException[4]).setContinue(true);
		
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.1.0.2.0"), vActionLibVersion, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", actionInputTable, oActionException, true, true, true);
	}
	
	/**
	 * Same steps as the other link actions, for libocijdbc10 with no suffix after the extension.
	 */
	void doActionP3createLink32() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector vActionLibVersion = new Vector(1);
		vActionLibVersion.addElement(new Integer(173)); 	

		Vector actionInputTable = new Vector(3);
		actionInputTable.addElement(new OiilActionInputElement("source", 
															   (String) ORACLE_HOME.getValue() + "/lib32/libocijdbc10" + (String) s_OSDSharelibExt.getValue(), 
															   false, 
															   "%ORACLE_HOME%/lib32/libocijdbc10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("destination",
															   (String) s_ezLocation.getValue() + "/libocijdbc10" + (String) s_OSDSharelibExt.getValue(),
															   false, 
															   "%s_ezLocation%/libocijdbc10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, null));

		OiilExceptionHandler[] oActionException = new OiilExceptionHandler[5];
		oActionException[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg) oActionException[0]).setRetry(true);
		((OiilExceptionDlg) oActionException[0]).setContinue(true);
		oActionException[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg) oActionException[1]).setRetry(true);
		((OiilExceptionDlg) oActionException[1]).setContinue(true);
		oActionException[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg) oActionException[2]).setRetry(true);
		((OiilExceptionDlg) oActionException[2]).setContinue(true);
		oActionException[3] = new OiilExceptionContinue("LinkExistsException");
		oActionException[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg) oActionException[4]).setRetry(true);
		((OiilExceptionDlg) oActionException[4]).setContinue(true);
		
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.1.0.2.0"), vActionLibVersion, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", actionInputTable, oActionException, true, true, true);
	}
	
	/**
	 * Same steps as the other link actions, for libskgxp10; unlike the rest, it runs only when
	 * b_isHP holds false.
	 */
	void doActionP3createLink34() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		Vector vActionLibVersion = new Vector(1);
		vActionLibVersion.addElement(new Integer(173)); 	

		Vector actionInputTable = new Vector(3);
		// With extension .so this resolves to ORACLE_HOME/lib32/libskgxp10.so, linked under the
		// same name in s_ezLocation.
		actionInputTable.addElement(new OiilActionInputElement("source", 
															   (String) ORACLE_HOME.getValue() + "/lib32/libskgxp10" + (String) s_OSDSharelibExt.getValue(), 
															   false, 
															   "%ORACLE_HOME%/lib32/libskgxp10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("destination",
															   (String) s_ezLocation.getValue() + "/libskgxp10" + (String) s_OSDSharelibExt.getValue(),
															   false, 
															   "%s_ezLocation%/libskgxp10" + "%s_OSDSharelibExt%"));
		actionInputTable.addElement(new OiilActionInputElement("overwriteExistingLink", Boolean.TRUE, false, null));

		OiilExceptionHandler[] oActionException = new OiilExceptionHandler[5];
		oActionException[0] = new OiilExceptionDlg("FileNotFoundException", null);
		((OiilExceptionDlg) oActionException[0]).setRetry(true);
		((OiilExceptionDlg) oActionException[0]).setContinue(true);
		oActionException[1] = new OiilExceptionDlg("FileDeleteException", null);
		((OiilExceptionDlg) oActionException[1]).setRetry(true);
		((OiilExceptionDlg) oActionException[1]).setContinue(true);
		oActionException[2] = new OiilExceptionDlg("LinkException", null);
		((OiilExceptionDlg) oActionException[2]).setRetry(true);
		((OiilExceptionDlg) oActionException[2]).setContinue(true);
		// Handler list identical to the other actions, so a link that already exists is treated
		// the same way for every library.
		oActionException[3] = new OiilExceptionContinue("LinkExistsException");
		oActionException[4] = new OiilExceptionDlg("UnableToCheckLinkException", null);
		((OiilExceptionDlg) oActionException[4]).setRetry(true);
		((OiilExceptionDlg) oActionException[4]).setContinue(true);
		
		libID = new OiiiLibraryID("unixActions", new OiiiVersion("10.1.0.2.0"), vActionLibVersion, new OiiiVersion("0.0"));
		m_oCompActions.doAction(libID, "createLink", actionInputTable, oActionException, true, true, true);
	}
	
	/**
	 * Does nothing; the constructor still calls it, after initVariables.
	 */
	public void initConstants()
	{
	}
	
	/**
	 * Looks up each variable by name once and keeps the handle; if a name is not in the context,
	 * whatever getVariable returns is stored and used later by the actions.
	 */
	public void initVariables()
	{
		ORACLE_HOME = m_oCompContext.getVariable("ORACLE_HOME");
		b_isHP = m_oCompContext.getVariable("b_isHP");
		s_OSDSharelibExt = m_oCompContext.getVariable("s_OSDSharelibExt");
		s_ezLocation = m_oCompContext.getVariable("s_ezLocation");
	}
	
	/**
	 * Runs the link actions one after another with no try/catch, so an exception from any one
	 * leaves the later links uncreated.
	 */
	public void stateChangeActions() throws OiifbCancelException, OiilActionException, OiisVarSettingException
	{
		// Calls go in a fixed order: libclntsh, libheteroxa10, libnnz10, libocci, libocijdbc10,
		// and finally libskgxp10 when the condition allows it.
		doActionP3createLink28();
		doActionP3createLink29();
		doActionP3createLink30();
		doActionP3createLink31();
		doActionP3createLink32();
		// Conditional action P3createLink34
		if (((Boolean) b_isHP.getValue()).booleanValue() == false)
		{
			doActionP3createLink34();
		}
	}
}
