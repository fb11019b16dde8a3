/*
 * Contract for sending an invite code: the outcome goes to the callback, and the returned
 * Disposable cancels the request.
 */
package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import io.reactivex.disposables.Disposable;

/**
 * Sends the code of the friend who invited the user.
 */
public interface SubmitModel {

    Disposable submit(String content, MvpPresenter<BaseEntity> callback);
}
