/*
 * Reads a file path and a hexadecimal start address from standard input, then writes a copy named
 * with ".out" appended, wrapping the raw bytes in a header and trailer.
 */
package com.lzy.test;

import com.lzy.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Scanner;

public class Test {

	public static void main(String[] args) {
		Scanner sc = new Scanner(System.in);
		System.out.println("输入文件：");
		String filepath = sc.next();
		System.out.println("起始地址(hex)：");
		// Parsed as base 16, so the input "1000" gives 4096.
		int startAddr = Integer.valueOf(sc.next(), 16);
		File f = new File(filepath);
		// The length is read before copying, so the size word counts only the input's data bytes
		// and not the header or trailer.
		int length = (int) f.length();
		try (FileInputStream inBin = new FileInputStream(f);
				FileOutputStream outBin = new FileOutputStream(filepath+".out")) {
			// Output layout: size word, start address word, raw data, terminating zero word
			FileUtil.writeWord(outBin, length);
			FileUtil.writeWord(outBin, startAddr);
			int data;
			while((data=inBin.read())>=0) {
				outBin.write(data);
			}
			FileUtil.writeWord(outBin, 0);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
