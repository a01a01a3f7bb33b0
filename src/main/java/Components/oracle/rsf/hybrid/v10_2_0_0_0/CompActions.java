package Components.oracle.rsf.hybrid.v10_2_0_0_0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilExceptionHandler;

/**
 * Runs the component's actions: each is a static method of the action library that the library
 * ID names, called with the input table; its failures go to the handler named for them.
 */
public class CompActions
{
// Constants ----------------------------------------------------------------

	private static final String ACTION_LIB_PACKAGE = "oracle.sysman.oii.oiil.";

// Actions -------------------------------------------------------------------

	/**
	 * Runs the action until it succeeds or its failure's handler goes on; a cancel propagates, and
	 * a failure that no handler names is thrown. The three flags change nothing here.
	 */
	public void doAction(OiiiLibraryID libID, String sActionName, Vector actionInputTable, OiilExceptionHandler[] oActionException,
						 boolean bFlag1, boolean bFlag2, boolean bFlag3) throws OiifbCancelException, OiilActionException
	{
		try
		{
			Method oAction = Class.forName(ACTION_LIB_PACKAGE + libID.getName()).getMethod(sActionName, Vector.class);
			while (true)
			{
				try
				{
					oAction.invoke(null, actionInputTable);
					return;
				}
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof RuntimeException)
					{
						throw (RuntimeException) e.getCause();
					}
					OiilActionException oFailure = (OiilActionException) e.getCause();
					if (!findHandler(oActionException, oFailure).handle(oFailure))
					{
						return;
					}
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			// The library or its action cannot be found or called.
			throw new OiilActionException(e.getClass().getSimpleName(), e.getMessage());
		}
	}

	private static OiilExceptionHandler findHandler(OiilExceptionHandler[] oActionException, OiilActionException oFailure) throws OiilActionException
	{
		for (OiilExceptionHandler oHandler : oActionException)
		{
			if (oHandler.getExceptionName().equals(oFailure.getExceptionName()))
			{
				return oHandler;
			}
		}
		throw oFailure;
	}
}
