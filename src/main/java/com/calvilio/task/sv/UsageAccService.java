/*
 * Tracks which app is in the foreground through accessibility events and tells TaskMonitorManager
 * to reset its timer whenever that app changes. The connected instance and the current and
 * previous package and class names are kept in static fields that other code can read; isRunning
 * reports whether a connected instance exists. Destruction or interruption clears the instance and
 * sends UsageMonitorService a stop request.
 */
package com.calvilio.task.sv;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import app.download.TaskMonitorManager;

public class UsageAccService extends AccessibilityService {

  private static UsageAccService instance;

  public static String  currentPackage;
  public static String currentClassName;
  public static String lastPackage;

  @Override
  public void onCreate() {
    super.onCreate();
    System.out.println("------> onCreate");

  }

  /**
   * Non-null only between onServiceConnected and onDestroy or onInterrupt.
   */
  public static UsageAccService getInstance() {
    return instance;
  }

  public static boolean isRunning() {
    return instance != null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    instance = null;
    stopMonitor();
    System.out.println("------> onDestroy");
  }

  @Override
  public void onInterrupt() {
    instance = null;
    stopMonitor();
    System.out.println("------> onInterrupt");
  }

  @Override
  protected void onServiceConnected() {
    super.onServiceConnected();
    // Replaces the configured info: every event type, including unimportant views, view ids and
    // interactive windows, with events of one type spaced at least 100 ms apart.
    AccessibilityServiceInfo info = new AccessibilityServiceInfo();
    info.eventTypes = AccessibilityEvent.TYPES_ALL_MASK;
    info.flags = AccessibilityServiceInfo.DEFAULT
      | AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS
      | AccessibilityServiceInfo.FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY
      | AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
      | AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
    info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
    info.notificationTimeout = 100;
    setServiceInfo(info);
    instance = this;
    System.out.println("------> onServiceConnected");
  }

  /**
   * 停止统计
   */
  private void stopMonitor() {
    // The stop goes as an intent extra; UsageMonitorService reads "monitor.action" in
    // onStartCommand and shuts its monitoring down.
    Intent intent = new Intent(getApplicationContext(), UsageMonitorService.class);
    intent.putExtra("monitor.action", "stop");
    getApplicationContext().startService(intent);
  }

  @Override
  public void onAccessibilityEvent(AccessibilityEvent event) {
    if (event == null) {
      return;
    }
    if (event.getPackageName() == null) {
      return;
    }

    String packageName = String.valueOf(event.getPackageName());

    if (TextUtils.isEmpty(packageName)) {
      return;
    }

    int eventType = event.getEventType();
    // Only window changes update currentPackage; every other event type returns here and leaves
    // all the static fields untouched.
    switch (eventType) {
      case AccessibilityEvent.TYPE_WINDOWS_CHANGED:
      case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
        currentPackage = packageName;
        break;
      default:
        return;
    }
    // The installer updates currentPackage but not lastPackage, so going from app A to the
    // installer and back to A does not reset A's timer.
    if ("com.android.packageinstaller".equalsIgnoreCase(packageName)) { //安装界面
      return;
    }
    currentClassName = String.valueOf(event.getClassName());
    if (currentPackage != null) {
      // The comparison ignores case; while lastPackage is still null, as on the first window
      // event, the check always triggers a reset.
      if (!currentPackage.equalsIgnoreCase(lastPackage)) {
        TaskMonitorManager.getInstance(getApplicationContext()).resetTime(currentPackage);
      }
    }
    lastPackage = currentPackage;

  }

}
