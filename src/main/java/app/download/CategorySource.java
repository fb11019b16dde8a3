package app.download;

import app.download.aow;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.category.CategoryData;

/**
 * Source of the category list; results arrive through the presenter.
 */
public interface CategorySource {
    /**
     * 获取商品分类列表
     */
    aow getProductCategory(MvpPresenter<CategoryData> presenter);
}
