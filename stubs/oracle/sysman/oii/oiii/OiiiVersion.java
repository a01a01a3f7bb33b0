// Stand-in for the installer's API (the host, served by no registry): a version, held as given.
package oracle.sysman.oii.oiii;

public class OiiiVersion
{
	private String m_sVersion = null;

	public OiiiVersion(String sVersion)
	{
		m_sVersion = sVersion;
	}
}
