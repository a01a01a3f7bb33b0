// Stand-in for the installer's API (the host, served by no registry): its error dialog, on the console.
package oracle.sysman.oii.oiil;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public class OiilExceptionDlg extends OiilExceptionHandler
{
	private boolean m_bRetry = false;
	private boolean m_bContinue = false;

	public OiilExceptionDlg(String sExceptionName, String sDetail)
	{
		super(sExceptionName);
	}

	public void setRetry(boolean bRetry)
	{
		m_bRetry = bRetry;
	}

	public void setContinue(boolean bContinue)
	{
		m_bContinue = bContinue;
	}

	/**
	 * Prints the failure, offers the enabled choices and reads one line from standard input: retry
	 * gives true, continue gives false, anything else (end of input too) cancels.
	 */
	public boolean handle(OiilActionException oException) throws OiifbCancelException
	{
		System.out.println(oException.getMessage());
		System.out.print((m_bRetry ? "retry/" : "") + (m_bContinue ? "continue/" : "") + "cancel? ");
		System.out.flush();
		String sAnswer = readLine();
		if (m_bRetry && sAnswer.equals("retry"))
		{
			return true;
		}
		if (m_bContinue && sAnswer.equals("continue"))
		{
			return false;
		}
		throw new OiifbCancelException("Cancelled at " + oException.getMessage());
	}

	// Reads byte by byte, so nothing past this line is taken from the next dialog.
	private static String readLine()
	{
		StringBuilder sLine = new StringBuilder();
		try
		{
			int c;
			while ((c = System.in.read()) != -1 && c != '\n')
			{
				sLine.append((char) c);
			}
		}
		catch (IOException e)
		{
			return "";
		}
		return sLine.toString().trim();
	}
}
