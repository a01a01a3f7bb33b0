// Stand-in for the installer's unixActions action library (the host, served by no registry): its one
// action used here, createLink, makes a real symbolic link.
package oracle.sysman.oii.oiil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

public class unixActions
{
	/**
	 * Links destination to source; an existing destination is deleted first when
	 * overwriteExistingLink is TRUE.
	 */
	public static void createLink(Vector vInputTable) throws OiilActionException
	{
		Path oSource = Paths.get((String) getInput(vInputTable, "source")).toAbsolutePath();
		Path oDestination = Paths.get((String) getInput(vInputTable, "destination"));
		if (!Files.exists(oSource))
		{
			throw new OiilActionException("FileNotFoundException", oSource.toString());
		}
		if (Files.exists(oDestination, LinkOption.NOFOLLOW_LINKS))
		{
			if (!Boolean.TRUE.equals(getInput(vInputTable, "overwriteExistingLink")))
			{
				throw new OiilActionException("LinkExistsException", oDestination.toString());
			}
			try
			{
				Files.delete(oDestination);
			}
			catch (IOException e)
			{
				throw new OiilActionException("FileDeleteException", e.toString());
			}
		}
		try
		{
			Files.createSymbolicLink(oDestination, oSource);
		}
		catch (IOException | UnsupportedOperationException e)
		{
			throw new OiilActionException("LinkException", e.toString());
		}
	}

	private static Object getInput(Vector vInputTable, String sName)
	{
		for (Object oElement : vInputTable)
		{
			if (((OiilActionInputElement) oElement).getName().equals(sName))
			{
				return ((OiilActionInputElement) oElement).getValue();
			}
		}
		return null;
	}
}
