// Stand-in for the installer's API (the host, served by no registry): one named input of an action.
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
	private String	m_sName = null;
	private Object	m_oValue = null;
	private boolean	m_bFlag = false;
	private String	m_sUnresolvedValue = null;

	public OiilActionInputElement(String sName, Object oValue, boolean bFlag, String sUnresolvedValue)
	{
		m_sName				= sName;
		m_oValue			= oValue;
		m_bFlag				= bFlag;
		m_sUnresolvedValue	= sUnresolvedValue;
	}

	public String getName()
	{
		return m_sName;
	}

	public Object getValue()
	{
		return m_oValue;
	}
}
