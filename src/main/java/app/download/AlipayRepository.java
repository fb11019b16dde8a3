/*
 * Contract for binding an Alipay account and fetching the client environment. Each method starts
 * its request and returns a Disposable that cancels it.
 */
package app.download;

import android.app.Activity;

import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import io.reactivex.disposables.Disposable;

public interface AlipayRepository {
    Disposable authAlipay(Activity activity, MvpPresenter<BaseEntity> presenter); //支付宝绑定
    Disposable fetchClientEnv(MvpPresenter<ClientEnvData> presenter);
}
