// Stand-in for the installer's API (the host, served by no registry): a failed action, with the failure's name.
package oracle.sysman.oii.oiil;

public class OiilActionException extends Exception
{
	private String m_sExceptionName = null;

	public OiilActionException(String sExceptionName, String sMessage)
	{
		super(sExceptionName + ": " + sMessage);
		m_sExceptionName = sExceptionName;
	}

	public String getExceptionName()
	{
		return m_sExceptionName;
	}
}
