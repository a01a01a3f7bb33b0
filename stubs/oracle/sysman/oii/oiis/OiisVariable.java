// Stand-in for the installer's API (the host, served by no registry): a named variable's current value.
package oracle.sysman.oii.oiis;

public class OiisVariable
{
	private Object m_oValue = null;

	public Object getValue()
	{
		return m_oValue;
	}

	public void setValue(Object oValue)
	{
		m_oValue = oValue;
	}
}
