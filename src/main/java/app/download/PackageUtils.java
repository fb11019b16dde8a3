package app.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PackageUtils {

	private static String packageType = "package";

	private static boolean isEmpty(Object obj) {
		return obj == null || "".equals(obj);
	}

	public static String getApkPath(Context context, String packageName) {
		if(null == context){
			return null;
		}
		ApplicationInfo appInfo = getApplicationInfo(context.getPackageManager(), packageName);
		if (appInfo != null) {
			if (TextUtils.isEmpty(appInfo.sourceDir)) {
				return appInfo.publicSourceDir;
			} else {
				return appInfo.sourceDir;
			}
		}
		return null;
	}

	public static synchronized String getApkMd5(Context context, String packageName) {
		String apkPath = getApkPath(context, packageName);
		if (apkPath == null) {
			return null;
		}

		try {
			return Md5Utils.computeFileMd5(new File(apkPath));
		} catch (Exception localIOException) {
			localIOException.printStackTrace();
		}
		return null;
	}

	public static synchronized String getFileMd5(String filePath) {
		if (filePath == null) {
			return null;
		}
		try {
			return Md5Utils.computeFileMd5(new File(filePath));
		} catch (Exception localIOException) {
			localIOException.printStackTrace();
		}
		return null;
	}

	public static ApplicationInfo getApplicationInfo(PackageManager pm, String packageName) {
		if (pm == null || isEmpty(packageName)) {
			return null;
		}
		try {
			return pm.getApplicationInfo(packageName, 8321);
		} catch (Exception localException) {
		}
		return null;
	}

	public static String getVersionName(Context context, String packageName) {
		String versionName = "0.0.0";
		if(null == context){
			return versionName;
		}
		PackageManager packageManager = context.getPackageManager();

		try {
			if(packageName==null){
				packageName = context.getPackageName();
			}
			versionName = packageManager.getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionName;
	}

	public static boolean isInstalled(Context context, String packageName) {
		return getVersionCode(context, packageName) > 0;
	}

	public static int getVersionCode(Context context, String packageName) {
		if(null == context){
			return 0;
		}
		if (EmptyUtils.isStringEmpty(packageName)) {
			return 0;
		}
		PackageManager packageManager = context.getPackageManager();

		try {
			return packageManager.getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return 0;
	}

	//get package name from APK file
	public static String getArchivePackageName(Context context,
			String rawfilePath) {
		if (context == null || isEmpty(rawfilePath))
			return null;

		String filePath = rawfilePath;

		if (filePath.startsWith("file://")) {
			filePath = filePath.replace("file://", "");
		}

		PackageManager pm = context.getPackageManager();

		PackageInfo pkgInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
		if (pkgInfo != null) {
			return pkgInfo.packageName;
		}
		return "";
	}

	public static void launchApp(Context context, String packageName) {
		if (context == null || isEmpty(packageName))
			return;
		Intent launchIntent;
		launchIntent = getLaunchIntent(context, packageName);
		if (launchIntent != null) {
			try {
				context.startActivity(launchIntent);
				return;
			} catch (Exception localException) {

			}
		}
		try {
			String clzName = "";
			PackageManager localPackageManager = context.getPackageManager();
			Intent intent = new Intent("android.intent.action.MAIN");
			intent.addCategory("android.intent.category.LAUNCHER");

			List<ResolveInfo> list = localPackageManager.queryIntentActivities(intent, 0);
			Iterator<ResolveInfo> iterator = list.iterator();

			// first launcher activity of the package
			while(iterator.hasNext()) {
				ActivityInfo activityInfo = iterator.next().activityInfo;
				if(activityInfo.packageName.equals(packageName)) {
					clzName = activityInfo.name;
					break;
				}
			}

			if(!"".equals(clzName)) {
				launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
				if(launchIntent == null) {
					Intent launchi = new Intent();
					launchi.setComponent(new ComponentName(packageName, clzName));
					launchi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(launchi);
				} else {
					launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(launchIntent);
				}
			} else {
				launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(launchIntent);
			}
		}catch(Exception e) {
			;
		}
	}

	public static List<String> getNonSystemPackages(Context context ){
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
		if(null == installedPackages){
			return null;
		}
		List<String> pkgs = new CopyOnWriteArrayList<String>();
		for(PackageInfo pinfo : installedPackages){
			if(pinfo == null){
				continue;
			}
			if((pinfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) >0){
				continue;
			}
			pkgs.add(pinfo.packageName);
		}
		return pkgs;
	}

	public static String[] getInstalledPackagesInfo(Context context){
		String[] result = new String[2];
		StringBuffer apps = new StringBuffer();
		StringBuffer pkgNames = new StringBuffer();
		PackageManager pManager = context.getPackageManager();
		List<PackageInfo> pinfos = pManager.getInstalledPackages(0);
		for(PackageInfo pinfo : pinfos){
			if(null == pinfo.applicationInfo){
				continue;
			}
			apps.append(pinfo.applicationInfo.loadLabel(pManager));
			apps.append("|");

			if(pkgNames.length() > 0){
				pkgNames.append(",");
				pkgNames.append(pinfo.packageName);
				pkgNames.append("|");
				pkgNames.append(pinfo.versionCode);
			}else{
				pkgNames.append(pinfo.packageName);
				pkgNames.append("|");
				pkgNames.append(pinfo.versionCode);
			}
		}
		result[0] = apps.toString();
		result[1] = pkgNames.toString();
		return result;
	}

	public static Intent getLaunchIntent(Context context, String packageName){
		PackageManager pm = context.getPackageManager();
		return pm.getLaunchIntentForPackage(packageName);
	}
}
