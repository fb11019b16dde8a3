/*
 * Mutable holder for a single collect entity, kept in a public field.
 */
package app.download;

import com.calvilio.biz.entity.task.task.AllVipTaskDetail;

public class VipTaskDetailHolder {

	public AllVipTaskDetail.CollectEntity collectEntity;
}
