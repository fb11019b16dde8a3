/*
 * Mutable holder for a single collect download task, kept in a public field.
 */
package app.download;

import com.calvilio.biz.entity.task.task.AllCollectTasks;

public class CollectDownloadTaskHolder {
	public AllCollectTasks.CollectDownloadTask collectDownloadTask;
}
