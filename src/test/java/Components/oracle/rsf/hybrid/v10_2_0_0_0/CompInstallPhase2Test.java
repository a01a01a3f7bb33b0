/*
 * Tests the link phase against a temporary home: each test fills home/lib32 with six small files,
 * runs the phase, and checks which of the six names under the ez directory are symbolic links to
 * their lib32 file. The context gets null variables before the phase is built and real values only
 * afterwards, so the phase must read the values through handles it took earlier. Dialog answers
 * come from a replaced standard input, which is put back after each test.
 */
package Components.oracle.rsf.hybrid.v10_2_0_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompContext;

class CompInstallPhase2Test
{
	/**
	 * Order matters: assertLinked takes an index range, so keeping libskgxp10.so last lets the HP
	 * case be checked as 0 to 5.
	 */
	private static final String[] LIBS = { "libclntsh.so.10.1", "libheteroxa10.so", "libnnz10.so", "libocci.so.10.1", "libocijdbc10.so", "libskgxp10.so" };

	@TempDir
	Path m_oTempDir;

	private Path m_oLib32;
	private Path m_oEzLocation;
	/**
	 * Saved when the test instance is built, so restoreStdin can put back the real stream after a
	 * test swaps it.
	 */
	private InputStream m_oStdin = System.in;

	@BeforeEach
	void makeHome() throws Exception
	{
		m_oLib32 = Files.createDirectories(m_oTempDir.resolve("home/lib32"));
		m_oEzLocation = Files.createDirectories(m_oTempDir.resolve("ez"));
		for (String sLib : LIBS)
		{
			Files.write(m_oLib32.resolve(sLib), sLib.getBytes());
		}
	}

	@AfterEach
	void restoreStdin()
	{
		System.setIn(m_oStdin);
	}

	// As the installer does: values are set after the phase has taken its variable handles.
	private void runPhase(boolean bIsHP) throws Exception
	{
		OiisCompContext oCompContext = new OiisCompContext();
		for (String sName : new String[] { "ORACLE_HOME", "s_ezLocation", "s_OSDSharelibExt", "b_isHP" })
		{
			oCompContext.setVariable(sName, null);
		}
		CompInstallPhase2 oPhase = new CompInstallPhase2(oCompContext, new CompActions());
		oCompContext.setVariable("ORACLE_HOME", m_oLib32.getParent().toString());
		oCompContext.setVariable("s_ezLocation", m_oEzLocation.toString());
		oCompContext.setVariable("s_OSDSharelibExt", ".so");
		oCompContext.setVariable("b_isHP", Boolean.valueOf(bIsHP));
		oPhase.stateChangeActions();
	}

	/**
	 * Indices in [iFrom, iTo) must be links to their lib32 file; every other name must not exist,
	 * not even as a dangling link, so (6, 6) means no link at all.
	 */
	private void assertLinked(int iFrom, int iTo) throws Exception
	{
		for (int i = 0; i < LIBS.length; i++)
		{
			Path oLink = m_oEzLocation.resolve(LIBS[i]);
			if (i >= iFrom && i < iTo)
			{
				assertEquals(m_oLib32.resolve(LIBS[i]), Files.readSymbolicLink(oLink), LIBS[i]);
			}
			else
			{
				assertFalse(Files.exists(oLink, LinkOption.NOFOLLOW_LINKS), LIBS[i]);
			}
		}
	}

	@Test
	void linksAllSixReplacingWhatIsThere() throws Exception
	{
		// A plain file and a dangling link already occupy two destinations, so passing shows both
		// were replaced.
		Files.write(m_oEzLocation.resolve("libnnz10.so"), "old".getBytes());
		Files.createSymbolicLink(m_oEzLocation.resolve("libocci.so.10.1"), m_oTempDir.resolve("gone"));
		runPhase(false);
		assertLinked(0, 6);
	}

	@Test
	void onHpLeavesOutLibskgxp10() throws Exception
	{
		runPhase(true);
		assertLinked(0, 5);
	}

	@Test
	void missingSourceGoesToItsDialog() throws Exception
	{
		Files.delete(m_oLib32.resolve("libclntsh.so.10.1"));

		// Retry runs the action again and fails again; continue then goes on with the rest.
		ByteArrayInputStream oAnswers = new ByteArrayInputStream("retry\ncontinue\n".getBytes());
		System.setIn(oAnswers);
		runPhase(false);
		// Nothing left unread shows both answers were taken, so the dialog came up twice for the
		// same failure.
		assertEquals(0, oAnswers.available());
		assertLinked(1, 6);

		// End of input cancels, and the later links stay unmade.
		for (String sLib : LIBS)
		{
			Files.deleteIfExists(m_oEzLocation.resolve(sLib));
		}
		System.setIn(new ByteArrayInputStream(new byte[0]));
		assertThrows(OiifbCancelException.class, () -> runPhase(false));
		assertLinked(6, 6);
	}
}
