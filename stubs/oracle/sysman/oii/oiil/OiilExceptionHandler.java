// Stand-in for the installer's API (the host, served by no registry): decides what follows one named failure.
package oracle.sysman.oii.oiil;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public abstract class OiilExceptionHandler
{
	private String m_sExceptionName = null;

	public OiilExceptionHandler(String sExceptionName)
	{
		m_sExceptionName = sExceptionName;
	}

	public String getExceptionName()
	{
		return m_sExceptionName;
	}

	/**
	 * Gives true to run the action again, false to go on with the next one.
	 */
	public abstract boolean handle(OiilActionException oException) throws OiifbCancelException;
}
