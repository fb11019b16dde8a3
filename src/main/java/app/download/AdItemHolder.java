/*
 * List item wrapping one ad task bean; getImageUrl reads the bean, so the bean must not be null.
 */
package app.download;

import com.calvilio.biz.entity.task.ad.AdListTaskBean;

public class AdItemHolder extends ListItem {
    private AdListTaskBean bean;

    public AdItemHolder(AdListTaskBean bean) {
        this.bean = bean;
    }

	public AdListTaskBean getBean() {
		return bean;
	}

	public Object getImageUrl() {
		return bean.getImgUrl();
	}
}
