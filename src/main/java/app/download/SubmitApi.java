/*
 * Declares an upload that sends a prepared OkHttp RequestBody and reports a BaseEntity through the
 * callback.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

public interface SubmitApi {
    Disposable submit(RequestBody request, MvpPresenter<BaseEntity> callback);
}
