/*
 * Declares the two callbacks a search recommendation screen implements: one for recommendation
 * data and one for a message string.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.search.SearchRecommendData;

public interface SearchRecommendContract {

    interface View2 extends ProgressView<Object> {

        void showMessage(String error);

        void onSuccessGetSearchRecommend(SearchRecommendData data);
    }
}
