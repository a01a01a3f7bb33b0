// Stand-in for the installer's API (the host, served by no registry): thrown when the user cancels.
package oracle.sysman.oii.oiif.oiifb;

public class OiifbCancelException extends Exception
{
	public OiifbCancelException(String sMessage)
	{
		super(sMessage);
	}
}
