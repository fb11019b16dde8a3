/*
 * Declares the callbacks a category screen receives: an error message or the loaded category data.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.category.CategoryData;

public interface CategoryContract {
    interface CategoryView extends ProgressView<Object> {
        void showError(String msg);

        void showCategories(CategoryData data);
    }
}
