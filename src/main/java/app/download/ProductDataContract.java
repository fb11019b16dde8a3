/*
 * Declares the callbacks a product-data screen can receive: recommended products as a first load
 * or as further pages through separate methods, guess-you-like items, clipboard-check results,
 * share data, topics, login and membership info and ad lists. Failures arrive through four
 * separate string callbacks, showError, showMessage, showLoadError and showBindError, and
 * hideLoading ends a loading state.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.ecommerce.product.GuessProductData;
import com.calvilio.biz.entity.ecommerce.product.ProductClipboardCheckData;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendData;
import com.calvilio.biz.entity.ecommerce.product.ShareProductData;
import com.calvilio.biz.entity.ecommerce.topic.TopicData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.member.MyMemberDataBean;

public interface ProductDataContract {
    interface ProductDataView extends ProgressView<Object> {
        void showRecommendProducts(ProductRecommendData data);
        void showMoreRecommendProducts(ProductRecommendData data);
        void showGuessProduct(GuessProductData data);
        void showClipboardCheck(ProductClipboardCheckData data);
        void showShareProduct(ShareProductData data);
        /**
         * Each string callback receives only text, so the view learns which kind of failure
         * happened from which method is called.
         */
        void showError(String msg);
        void showTopic(TopicData data);
        void showLoginInfo(LoginInfo data);
        void showAdList(AdListData data);
        void showMyMember(MyMemberDataBean data);
        void showMessage(String errorMsg);
        void showLoadError(String errorMsg);
        void hideLoading();
        void showBindError(String errorMsg);
    }
}
