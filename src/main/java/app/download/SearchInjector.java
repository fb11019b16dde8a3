/*
 * Entry points that give the recommend search, product search and store activities their
 * presenters. The overload is picked by the activity type.
 */
package app.download;

import com.calvilio.ecommerce.modules.search.ui.ProductSearchActivity;
import com.calvilio.ecommerce.modules.search.ui.RecommendSearchActivity;
import com.calvilio.ecommerce.modules.store.ui.StoreActivity;

/**
 * 搜索界面注入类
 */
public interface SearchInjector {
    void inject(RecommendSearchActivity baseSearchActivity);
    void inject(ProductSearchActivity productSearchActivity);
    void inject(StoreActivity storeActivity);
}
