package com.pelviro.product.common.util;

public class ByteTransUtil {
	/**
	 * 把byte数组的b[i]开始的后四字节转换为int数字，b[i]为低8位
	 * @param b
	 * @param i 开始转换的首字节的位置
	 */
	public static int bytesToInt(byte[] b,int i){
		// Reads b[i] through b[i+3], so i+3 must be inside the array. The 0xff masks stop sign
		// extension. Bytes 01 02 03 04 give 0x04030201.
		return 	(0xff&b[i])
				|(0xff&b[i+1])<<8
				|(0xff&b[i+2])<<16
				|(0xff&b[i+3])<<24;
	}
	/**
	 * 把byte数组的b[i]开始的后四字节转换为int数字，b[i]为高8位
	 * @param b
	 * @param i 开始转换的首字节的位置
	 */
	public static int bytesToInt2(byte[] b,int i){
		// The same bytes 01 02 03 04 give 0x01020304.
		return 	(0xff&b[i])<<24
				|(0xff&b[i+1])<<16
				|(0xff&b[i+2])<<8
				|(0xff&b[i+3]);
	}
	/**
	 * 把int数字转换为byte数组，byte[0]放置低8位
	 * @param a int数字
	 */
	public static byte[] intToBytes(int a){
		// Inverse of bytesToInt: 0x04030201 yields 01 02 03 04.
		byte[] b = new byte[4];
		b[3]=(byte)((a>>24)&0xff);
		b[2]=(byte)((a>>16)&0xff);
		b[1]=(byte)((a>>8)&0xff);
		b[0]=(byte)(a&0xff);
		return b;
	}
	/**
	 * 把int数字转换为byte数组，byte[0]放置高8位
	 * @param a int数字
	 */
	public static byte[] intToBytes2(int a){
		byte[] b = new byte[4];
		b[0]=(byte)((a>>24)&0xff);
		b[1]=(byte)((a>>16)&0xff);
		b[2]=(byte)((a>>8)&0xff);
		b[3]=(byte)(a&0xff);
		return b;
	}
}
