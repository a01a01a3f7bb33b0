// Stand-in for the installer's API (the host, served by no registry): names an action library and its versions.
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiLibraryID
{
	private String		m_sName = null;
	private OiiiVersion	m_oVersion = null;
	private Vector		m_vVersions = null;
	private OiiiVersion	m_oMinVersion = null;

	public OiiiLibraryID(String sName, OiiiVersion oVersion, Vector vVersions, OiiiVersion oMinVersion)
	{
		m_sName			= sName;
		m_oVersion		= oVersion;
		m_vVersions		= vVersions;
		m_oMinVersion	= oMinVersion;
	}

	public String getName()
	{
		return m_sName;
	}
}
