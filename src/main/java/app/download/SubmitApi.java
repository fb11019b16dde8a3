package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;

public interface SubmitApi {
    /**
     * Returns the subscription for the submit request.
     */
    Disposable submit(AlipayPayRequest request, MvpPresenter<BaseEntity> callback);
}
