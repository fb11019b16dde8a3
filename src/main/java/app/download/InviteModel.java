package app.download;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.task.InviteAmount;
import com.calvilio.biz.entity.task.task.InviteOverview;
import io.reactivex.disposables.Disposable;

/**
 * Declares the invite amount and invite overview requests. Each reports through an MvpPresenter
 * callback and returns a Disposable that can cancel it.
 */
public interface InviteModel {
    /**
     * 加载邀请金额
     */
    Disposable fetchInviteAmount(MvpPresenter<InviteAmount> callback);

    /**
     * 加载邀请概览
     */
    Disposable fetchInviteOverview(MvpPresenter<InviteOverview> call);
}
