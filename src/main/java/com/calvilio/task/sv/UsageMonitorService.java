/*
 * Runs as a foreground service with an ongoing notification so that TaskMonitorManager's
 * monitoring keeps running. onCreate posts the notification and enters the foreground. Each
 * onStartCommand then either shuts down, when the manager reports isEmpty2 or the intent's
 * "monitor.action" extra equals "stop" ignoring case, or calls the manager's start. stopMonitor is
 * the single shutdown path: it removes the notification, leaves the foreground, stops the manager
 * and stops the service.
 */
package com.calvilio.task.sv;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import app.download.Logger2;
import app.download.TaskMonitorManager;

import com.calvilio.task.R;

public class UsageMonitorService extends Service {

  /**
   * 前台服务ID
   */
  private int notificationId = 10092;
  NotificationCompat.Builder builder = null;
  String channelName = "USAGE-MONITOR-SERVICE";
  NotificationManager notificationManager = null;

  @Override
  public void onCreate() {
    super.onCreate();
    showNotification();
  }

  private void showNotification() {
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    int targetSdkVersion = getApplicationInfo().targetSdkVersion;
    Logger2.d("UsageMonitorService", "showNotification targetSdkVersion：" + targetSdkVersion);
    // A channel is created only when the device runs API 26 or later and the app also targets 26
    // or later. The id is the package name plus "." plus channelName, so a package a.b gets
    // a.b.USAGE-MONITOR-SERVICE. In every other case the builder is made without a channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && targetSdkVersion >= 26) {
      String channelId = getApplication().getPackageName() + "." + channelName;
      NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
      notificationManager.createNotificationChannel(notificationChannel);

      builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
      Logger2.d("UsageMonitorService", "showNotification channelId：" + channelId);
    } else {
      builder = new NotificationCompat.Builder(getApplicationContext());
    }

    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

    builder.setContentText("用于奖励元宝的统计,请勿关闭或杀死进程")
      .setContentTitle("任务统计运行中")
      .setSubText("正在统计时长...")
      .setContentIntent(pendingIntent)
      .setSmallIcon(R.drawable.xxm_task_logo);
    Notification notification = builder.build();
    // FLAG_NO_CLEAR keeps the user's clear-all action from removing the notification while
    // monitoring runs.
    notification.flags |= Notification.FLAG_NO_CLEAR;
    notificationManager.notify(notificationId, notification);
    startForeground(notificationId, notification);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * 关闭前台服务
   */
  private void stopMonitor() {
    Logger2.d("UsageMonitorService", "stop ....");
    notificationManager.cancel(notificationId);
    stopForeground(true);
    TaskMonitorManager.getInstance(getApplicationContext()).stop();
    stopSelf();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.d("UsageMonitorService", "onStartCommand...");
    // This check comes before the stop action, so an empty manager shuts the service down even on
    // a plain start request.
    if (TaskMonitorManager.getInstance(getApplicationContext()).isEmpty2()) {
      Logger2.d("UsageMonitorService", "TaskMonitorManager isEmpty stop ....");
      stopMonitor();
      return START_NOT_STICKY;
    }

    // A null intent, as on a system restart of the service, skips the stop check and goes straight
    // to starting the manager.
    if (intent != null) {
      if ("stop".equalsIgnoreCase(intent.getStringExtra("monitor.action"))) {
        stopMonitor();
        return START_NOT_STICKY;
      }
    }
    TaskMonitorManager.getInstance(getApplicationContext()).start();
    // The base implementation returns START_STICKY for apps targeting API 5 or later, so the
    // system may recreate the service after killing it.
    return super.onStartCommand(intent, flags, startId);
  }
}
