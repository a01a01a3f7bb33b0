// Stand-in for the installer's API (the host, served by no registry): a variable could not be set.
package oracle.sysman.oii.oiis;

public class OiisVarSettingException extends Exception
{
}
