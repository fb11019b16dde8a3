/*
 * Mutable holder for a single retain detail, kept in a public field.
 */
package app.download;

import com.calvilio.biz.entity.task.task.AllRetainDetail;

public class RetainDetailHolder {
	public AllRetainDetail.RetainDetail retainDetail;
}
