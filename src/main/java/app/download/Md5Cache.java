/*
 * Keeps a map from package name to APK MD5 and persists it as JSON in a file under the app's files
 * directory. start2 runs a single background pass that loads the saved map, adds hashes for
 * installed packages and writes the map back. refreshApp rehashes one package and saves, and
 * getMd5 answers lookups, computing and caching a hash on a miss.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class Md5Cache {

    private static Md5Cache instance;
    private static String md5CompareSuffix = ".md5.compare";
    private Md5Map cache = null;
    private Thread worker = null;

    public static synchronized Md5Cache getInstance() {
        if (instance == null) {
            instance = new Md5Cache();
        }
        return instance;
    }

    /**
     * Only the first call starts the worker; later calls return, even after that pass has
     * finished.
     */
    public void start2() {
        if (worker != null) {
            return;
        }

        worker = new Thread() {
            @Override
            public void run() {
                loadCache();

                loadInstalledApps();

                saveCache();
            }
        };
        worker.start();
    }

    public Md5Map getCache() {
        if (cache == null) {
            cache = new Md5Map();
        }
        return cache;
    }

    private void loadCache() {
        String json = FileUtils.readFile(getCacheFile());
        // An empty read keeps the current map.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        cache = GsonUtils.fromJson2(json, Md5Map.class);
    }

    private void loadInstalledApps() {
        String[] infos = PackageUtils.getInstalledPackagesInfo(AppInitializer.getAppContext());
        if (infos == null) {
            return;
        }

        // Index 1 of the returned array holds a comma-separated list whose entries begin with the
        // package name followed by a pipe, e.g. "com.example.app|..." yields com.example.app.
        if (infos.length < 2) {
            return;
        }

        String[] apps = infos[1].split(",");

        if (apps.length <= 0) {
            return;
        }

        for (String app : apps) {
            String[] info = app.split("\\|");
            if (info.length <= 0) {
                continue;
            }
            String packageName = info[0];
            // Packages under these prefixes are skipped and are not hashed in this pass.
            if (packageName != null && (packageName.startsWith("org.lineageos") || packageName.startsWith("lineageos") || packageName.startsWith("com.android"))) {
                continue;
            }
            String md5 = PackageUtils.getApkMd5(AppInitializer.getAppContext(), packageName);
            if (!TextUtils.isEmpty(md5)) {
                getCache().put(packageName, md5);
            }
        }
    }

    public void refreshApp(final String packageName) {
        new Thread() {
            @Override
            public void run() {
                String md5 = PackageUtils.getApkMd5(AppInitializer.getAppContext(), packageName);

                if (!TextUtils.isEmpty(md5)) {
                    getCache().put(packageName, md5);
                }

                saveCache();
            }
        }.start();
    }

    public static File getCacheDir() {
        if (AppInitializer.getAppContext() == null) {
            return null;
        }

        File dir = new File(AppInitializer.getAppContext().getFilesDir(), ".md5_json");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * An empty result is returned without caching, so the next call tries hashing again.
     */
    public String getMd5(String packageName) {
        String md5 = getCache().get(packageName);
        if (TextUtils.isEmpty(md5)) {
            md5 = PackageUtils.getApkMd5(AppInitializer.getAppContext(), packageName);

            if (TextUtils.isEmpty(md5)) {
                return md5;
            }

            getCache().put(packageName, md5);
        }

        return md5;
    }

    private void saveCache() {

        if (cache == null) {
            return;
        }

        String json = GsonUtils.toJson2(cache);
        FileUtils.writeFile(getCacheFile(), json);
    }

    private File getCacheFile() {
        return new File(getCacheDir(), md5CompareSuffix);
    }

    /**
     * A ConcurrentHashMap lets the worker, the refresh threads and callers put at the same time;
     * it accepts no null keys or values, and the empty-hash checks before each put keep null
     * values out.
     */
    public static class Md5Map extends ConcurrentHashMap<String, String> {
    }

}
