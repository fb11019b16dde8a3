/*
 * Whole-file text and byte helpers for UTF-8 content. Each opens its streams in
 * try-with-resources, so they are closed on every path, and turns an IOException into a printed
 * trace plus a null or false result.
 */
package app.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads, writes and copies files; a failure is printed and gives null or false.
 */
public class FileUtils {

    public static String readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length at open time; the loop is needed because one
            // read may return fewer bytes than asked for.
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                // If the file shrank, reading stops early and only the n bytes actually read are
                // decoded.
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeFile(File file, String content) {
        // Replaces any existing content; a null content throws NullPointerException, which this
        // catch does not handle.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyFile(File from, File to) {
        // The source is opened first, so a missing source returns false before the target is
        // created or truncated.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
