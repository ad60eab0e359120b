/*
 * Converts ints to and from big-endian byte sequences, one byte per stream call.
 */
package com.lzy.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Big-endian word (4 bytes) and half-word (2 bytes) stream helpers.
 */
public class FileUtil {
	
	public static int readWord(FileInputStream inBin) throws IOException {
		int data = 0;
		for (int i = 0; i < 4; i++) {
			// read() yields -1 at end of stream, which sets every bit from that shift position
			// upward.
			data |= (inBin.read() << (24 - 8 * i));
		}
		return data;
	}
	
	public static void writeWord(FileOutputStream outBin, int data) throws IOException {
		for (int i = 0; i < 4; i++) {
			// write keeps only the low 8 bits, so the shifts 24, 16, 8 and 0 emit the bytes most
			// significant first; 0x12345678 becomes 12 34 56 78.
			outBin.write(data >> (24 - 8 * i));
		}
	}
	
	public static int readHalfWord(FileInputStream inBin) throws IOException {
		int data = 0;
		for (int i = 0; i < 2; i++) {
			data |= (inBin.read() << (8 - 8 * i));
		}
		// The mask keeps the result within 0 to 65535, so the bytes AB CD give 0xABCD.
		return data & 0xffff;
	}
	
	public static void writeHalfWord(FileOutputStream outBin, int data) throws IOException {
		for (int i = 0; i < 2; i++) {
			outBin.write(data >> (8 - 8 * i));
		}
	}
	
}
