/*
 * Checks that FileUtil writes a word and a half-word most significant byte first, and that reading
 * the same stream back returns both values in write order.
 */
package com.lzy.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void wordsAndHalfWordsAreBigEndian() throws Exception {
		File f = tmp.newFile();
		FileOutputStream outBin = new FileOutputStream(f);
		FileUtil.writeWord(outBin, 0x89abcdef);
		FileUtil.writeHalfWord(outBin, 0xfedc);
		outBin.close();
		// Six bytes in all: 0x89abcdef gives four and 0xfedc gives two.
		byte[] expected = { (byte) 0x89, (byte) 0xab, (byte) 0xcd, (byte) 0xef, (byte) 0xfe, (byte) 0xdc };
		assertArrayEquals(expected, Files.readAllBytes(f.toPath()));
		FileInputStream inBin = new FileInputStream(f);
		// 0x89abcdef is a negative int, so the read must rebuild all 32 bits; reads follow write
		// order because the stream advances.
		assertEquals(0x89abcdef, FileUtil.readWord(inBin));
		assertEquals(0xfedc, FileUtil.readHalfWord(inBin));
		inBin.close();
	}

}
