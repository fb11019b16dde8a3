/*
 * Mutable holder for a single trial download task, kept in a public field.
 */
package app.download;

import com.calvilio.biz.entity.task.task.AllDownloadTasks;

public class TrialDownloadTaskHolder {
	public AllDownloadTasks.TrialDownloadTask trialDownloadTask;
}
