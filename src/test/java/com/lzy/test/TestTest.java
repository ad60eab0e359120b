/*
 * Feeds Test.main a file path and a hex start address through standard input, then checks the file
 * written beside the input with a .out suffix. The tests cover its exact bytes for a small input,
 * no output when the input file is missing, and a NumberFormatException with no output for a
 * non-hex address.
 */
package com.lzy.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static File run(File f, String startAddr) {
		// Path and address each end in a newline so they arrive as two separate lines; System.in
		// stays replaced after this returns.
		System.setIn(new ByteArrayInputStream((f + "\n" + startAddr + "\n").getBytes()));
		com.lzy.test.Test.main(new String[0]);
		return new File(f + ".out");
	}

	@Test
	public void writesSizeStartDataAndZeroWord() throws Exception {
		File f = tmp.newFile();
		Files.write(f.toPath(), new byte[] { 1, 0, (byte) 0x80, (byte) 0xff });
		// Size 4 as a big-endian word, then 8000 read as hex 0x8000, the four input bytes
		// unchanged, then a zero word.
		byte[] expected = { 0, 0, 0, 4, 0, 0, (byte) 0x80, 0, 1, 0, (byte) 0x80, (byte) 0xff, 0, 0, 0, 0 };
		assertArrayEquals(expected, Files.readAllBytes(run(f, "8000").toPath()));
	}

	@Test
	public void missingFileWritesNoOut() {
		assertFalse(run(new File(tmp.getRoot(), "none"), "8000").exists());
	}

	@Test(expected = NumberFormatException.class)
	public void nonHexAddressThrowsBeforeOpening() throws Exception {
		File f = tmp.newFile();
		try {
			run(f, "xyz");
		} finally {
			// Runs while the expected exception propagates, so the test also requires that no .out
			// file was created.
			assertFalse(new File(f + ".out").exists());
		}
	}

}
