package com.lzy.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final InputStream in = System.in;

	@After
	public void restoreIn() {
		System.setIn(in);
	}

	private static void run(String filepath, String startAddr) {
		System.setIn(new ByteArrayInputStream((filepath + "\n" + startAddr + "\n").getBytes()));
		com.lzy.test.Test.main(new String[0]);
	}

	@Test
	public void writesSizeStartDataAndZeroWord() throws Exception {
		File f = tmp.newFile("a.bin");
		Files.write(f.toPath(), new byte[] { 0x01, 0x00, (byte) 0x80, (byte) 0xff });
		run(f.getPath(), "8000");
		byte[] expected = { 0, 0, 0, 4, 0, 0, (byte) 0x80, 0, 0x01, 0x00, (byte) 0x80, (byte) 0xff, 0, 0, 0, 0 };
		assertArrayEquals(expected, Files.readAllBytes(new File(f.getPath() + ".out").toPath()));
	}

	@Test
	public void missingFileWritesNoOut() {
		File f = new File(tmp.getRoot(), "none.bin");
		run(f.getPath(), "8000");
		assertFalse(new File(f.getPath() + ".out").exists());
	}

	@Test
	public void nonHexAddressThrowsBeforeOpening() throws Exception {
		File f = tmp.newFile("b.bin");
		try {
			run(f.getPath(), "xyz");
			fail();
		} catch (NumberFormatException e) {
			assertFalse(new File(f.getPath() + ".out").exists());
		}
	}

}
