/*
 * Declares one request that sends a single string and reports a BaseEntity through an MvpPresenter
 * callback.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.Disposable;

public interface ActionApi {
    Disposable fetchAction(String realName, MvpPresenter<BaseEntity> callback);
}
