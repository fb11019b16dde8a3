/*
 * Deletes the regular files in one directory that are older than the given number of days, leaving
 * subdirectories alone. It returns the regular files whose names end in neither .lck nor .zip,
 * whatever their age. A path that is missing or is not a directory yields an empty collection.
 */
package app.download;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileCleaner {
    /**
     * listExpiredFiles 遍历目录，删除过期文件
     * @param filePath  文件地址
     * @param expiresDay 多少天
     */
    public static Collection<File> listExpiredFiles(String filePath, int expiresDay) {
        Collection<File> expiredFiles = new CopyOnWriteArrayList<>();
        File fileDir = new File(filePath);
        File[] files = fileDir.listFiles();
        if (files == null) {
            return expiredFiles;
        } else {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {

                } else {
                    File file = files[i];
                    // With 7 days the limit is 7*86400*1000 = 604800000 ms. The days-to-seconds
                    // product is int arithmetic, so it is exact for up to 24855 days.
                    if ((System.currentTimeMillis() - file.lastModified()) > expiresDay * 24 * 60 * 60 * 1000L) {
                        if (!file.delete()) {
                            Logger2.d("FileCleaner", "can not delete expired file " + file.getName());
                        }
                    }
                    // This name check ignores age and the delete result, so a file deleted above
                    // can still appear in the result.
                    if (file.getName().endsWith(".lck") || file.getName().endsWith(".zip")) {

                    } else {
                        expiredFiles.add(file);
                    }
                }

            }
        }

        return expiredFiles;
    }
}
