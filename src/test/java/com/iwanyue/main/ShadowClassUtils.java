/*
 * Lets Robolectric tests list ARouter's generated classes without reading dex files: for a package
 * it asks the test class loader for each class-path root holding that package, then collects the
 * top-level class names, whether the root is a folder or a jar.
 */
package com.iwanyue.main;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter.init: on a device ARouter finds its generated route tables by
 * reading the APK's dex files; under Robolectric the classes are on the JVM's class path, so they
 * are listed from there.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        // getResources gives one URL per root containing the package, so a package split across
        // build output and a jar is read from both, and the set drops duplicate names.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // URL paths are percent-encoded (a space arrives as %20), so the path is decoded
                // before File can find it; listFiles returns null when the folder cannot be read.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        names.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // Without this, the JarFile could be the cached one shared with the class loader,
                // and closing it in the try block would break later class loading from that jar.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        // Keeps only direct children: for dir a/b, a/b/C.class passes, but
                        // a/b/x/D.class is dropped because another slash follows position
                        // dir.length()+1.
                        if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
                            names.add(name.replace('/', '.').replace(".class", ""));
                        }
                    }
                }
            }
        }
        return names;
    }
}
