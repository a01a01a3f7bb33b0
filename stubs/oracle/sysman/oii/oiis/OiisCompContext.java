// Stand-in for the installer's API (the host, served by no registry): a component's named variables.
package oracle.sysman.oii.oiis;

import java.util.HashMap;

public class OiisCompContext
{
	private HashMap<String, OiisVariable> m_oVariables = new HashMap<String, OiisVariable>();

	/**
	 * Gives the variable of that name, or null when the context holds none.
	 */
	public OiisVariable getVariable(String sName)
	{
		return m_oVariables.get(sName);
	}

	/**
	 * Sets the value on the one variable of that name, so a handle taken earlier sees it.
	 */
	public void setVariable(String sName, Object oValue)
	{
		if (!m_oVariables.containsKey(sName))
		{
			m_oVariables.put(sName, new OiisVariable());
		}
		m_oVariables.get(sName).setValue(oValue);
	}
}
