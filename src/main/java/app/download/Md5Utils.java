/*
 * Computes MD5 digests of files and UTF-8 strings and renders them as 32-character uppercase hex.
 * Failures are printed and turn into an empty string instead of an exception.
 */
package app.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Description: MD5 工具类
 */
public class Md5Utils {

    /**
     * 计算文件的MD5
     */
    public static String computeFileMd5(File file) {
        String value = "";
        if (!file.exists()) {
            return value;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only and feeds the mapping straight to the digest, so the
            // file is not copied into a heap array first.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            value = toHexString(md5.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }
        return value;
    }

    /**
     * 计算字符串的MD5
     */
    public static String md5(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // A null text throws inside the try and also yields the empty string.
            return toHexString(md5.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 数组转十六进制
     */
    public static String toHexString(byte[] data) {
        char[] out = new char[data.length << 1];
        char[] HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        for (int i = 0, j = 0; i < data.length; i++) {
            // Masking before the shift removes the sign extension of negative bytes. For example,
            // byte 0xAB (-85) gives high nibble 10 ('A') and low nibble 11 ('B').
            out[j++] = HEX[(0xF0 & data[i]) >>> 4];
            out[j++] = HEX[0x0F & data[i]];
        }
        return new String(out);
    }
}
