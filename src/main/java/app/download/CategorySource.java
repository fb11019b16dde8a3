/*
 * Contract for fetching categories: results return through the MvpPresenter, and the Disposable
 * cancels the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.ecommerce.category.CategoryData;
import io.reactivex.disposables.Disposable;

public interface CategorySource {
    /**
     * 获取商品分类列表
     */
    Disposable getProductCategory(MvpPresenter<CategoryData> presenter);
}
