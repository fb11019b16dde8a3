/*
 * Entry points that give the category fragment and the category product activity their presenters.
 */
package app.download;

import com.calvilio.ecommerce.modules.category.ui.ProductOfCategoryActivity;
import com.calvilio.ecommerce.modules.home.ui.CategoryFragment;

/**
 * 分类界面注入接口
 */
public interface CategoryInjector {

    void inject(CategoryFragment fragment);

    void inject(ProductOfCategoryActivity activity);
}
