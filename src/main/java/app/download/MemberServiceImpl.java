/*
 * Implements the membership payment API by sending requests through ApiClient's misc API, or
 * through the Alipay PayTask, and reporting each outcome to an MvpPresenter callback. Every method
 * builds an RxJava Observable, runs it on the io scheduler, delivers results on the Android main
 * thread and returns the Disposable so the caller can cancel. Server responses are logged as JSON
 * and checked with isNetResultOk: a failing response goes to showError with the server message and
 * a passing one to attachView. The SDK payment map is wrapped and passed on unchecked. Transport
 * errors also reach showError, and detachView runs only on completion.
 */
package app.download;

import com.alipay.sdk.app.PayTask;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.member.MemberPermission;
import com.calvilio.biz.entity.task.member.MemberPermissionMembersBean;
import com.calvilio.biz.entity.task.member.MemberPermissionRightsBean;
import com.calvilio.biz.entity.task.member.PayResult;
import com.calvilio.biz.entity.task.member.PayWithAlipay;
import com.calvilio.biz.entity.task.member.SubmitAlipayPayResult;
import com.calvilio.biz.entity.task.member.SubmitOrderMember;
import com.calvilio.biz.entity.task.member.UserOrderStatus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MemberServiceImpl implements MemberPayApi {

    /**
     * The simple class name, used as the prefix of every log tag.
     */
    private String tag = getClass().getSimpleName();

    @Override
    public Disposable submitOrder(String amount,
                           int businessType, int memberProductId, String payableAmount,
                           final MvpPresenter<SubmitOrderMember> callback) {
        // A fresh API handle is taken from the ApiClient singleton on each call. The order fields
        // are sent as a map, with businessType and memberProductId boxed as ints.
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        ArrayMap<String, Object> params2 = new ArrayMap<>();
        params2.put("amount", amount);
        params2.put("businessType", businessType);
        params2.put("memberProductId", memberProductId);
        params2.put("payableAmount", payableAmount);
        Log.i(("发起网络请求" + tag + ".submitOrderMember"), ApiUrls.memberOrder);

        // subscribeOn moves the request off the main thread, observeOn brings the callbacks back
        // onto it so views can be touched, and unsubscribeOn runs disposal on io.
        return api.submitOrder(ApiUrls.memberOrder, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<SubmitOrderMember>() {
                               @Override
                               public void accept(SubmitOrderMember task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(SubmitOrderMember object) throws Exception {
                                   // The response is turned back into JSON only for the log line.
                                   String result = GsonUtils.toJson2(object);
                                   Log.i(tag + ".submitOrderMember 返回结果:", result);
                                   // A response that arrived but is not OK is reported as an error
                                   // with the server's message, and attachView is skipped.
                                   if (!object.isNetResultOk()) {
                                       callback.showError(object.getMsg());
                                       return;
                                   }
                                   callback.attachView(object);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            // Network or parsing failures end here with only the message
                            // forwarded, and RxJava then skips the completion action, so
                            // detachView does not follow an error.
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    // Runs after a successful stream completes, so a non-OK server response
                    // triggers both showError and then detachView.
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable payWithAlipay(String orderNo, final MvpPresenter<PayWithAlipay> callback) {
        // Unlike submitAlipayPayResult, this method never calls callback.start(), so any start
        // hook such as a progress indicator is not triggered here.
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        ArrayMap<String, Object> params2 = new ArrayMap<>();
        params2.put("orderNo", orderNo);
        Log.i(("发起网络请求" + tag + ".payWithAlipay"), ApiUrls.alipayOrderPay);

        return api.payWithAlipay(ApiUrls.alipayOrderPay, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<PayWithAlipay>() {
                               @Override
                               public void accept(PayWithAlipay task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(PayWithAlipay object) throws Exception {
                                   String result = GsonUtils.toJson2(object);
                                   Log.i(tag + ".payWithAlipay 返回结果:", result);
                                   if (!object.isNetResultOk()) {
                                       callback.showError(object.getMsg());
                                       return;
                                   }
                                   callback.attachView(object);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable submitAlipayPayResult(
            String resultCode, final MvpPresenter<SubmitAlipayPayResult> callback) {
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        // The result string is sent unchanged as the request body under a UTF-8 JSON media type,
        // so it must already be valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), resultCode);
        Log.i(("发起网络请求" + tag + ".submitAlipayPayResult"), ApiUrls.alipayOrderPay);
        // The observable is created here, but nothing is sent until the subscribe call below.
        Observable<SubmitAlipayPayResult> observable = api.submitAlipayPay(ApiUrls.alipayPayResult, body);
        // start() runs synchronously on the calling thread before subscription, so it fires before
        // any result arrives.
        callback.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<SubmitAlipayPayResult>() {
                               @Override
                               public void accept(SubmitAlipayPayResult task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(SubmitAlipayPayResult object) throws Exception {
                                   String result = GsonUtils.toJson2(object);
                                   Log.i(tag + ".submitAlipayPayResult 返回结果:", result);
                                   if (!object.isNetResultOk()) {
                                       callback.showError(object.getMsg());
                                       return;
                                   }
                                   callback.attachView(object);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });

    }

    @Override
    public Disposable cancelPay(String orderNo, final MvpPresenter<BaseEntity> callback) {
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        ArrayMap<String, Object> params2 = new ArrayMap<>();
        params2.put("orderNo", orderNo);
        Log.i(("发起网络请求" + tag + ".cancelPay"), ApiUrls.cancelOrder);

        // Cancellation reuses the generic submitParams call and sends only the order number.
        return api.submitParams(ApiUrls.cancelOrder, params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseEntity>() {
                               @Override
                               public void accept(BaseEntity task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(BaseEntity object) throws Exception {
                                   String result = GsonUtils.toJson2(object);
                                   // Logged under the bare tag, with no method suffix.
                                   Log.i(tag + "", result);
                                   if (!object.isNetResultOk()) {
                                       callback.showError(object.getMsg());
                                       return;
                                   }
                                   callback.attachView(object);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable getMemberPermission(final MvpPresenter<MemberPermission> callback) {
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        Log.i(("发起网络请求" + tag + ".getMemberPermission"), ApiUrls.memberRights);
        Observable<MemberPermission> observable = api.getMemberPermission(ApiUrls.memberRights);
        // start() is called before subscribing, so the caller's progress hook fires immediately.
        callback.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<MemberPermission>() {
                               @Override
                               public void accept(MemberPermission task) throws Exception {
                                   handleResult(task);
                               }

                               public void handleResult(MemberPermission object) throws Exception {
                                   String result = GsonUtils.toJson2(object);
                                   Log.i(tag + ".getMemberPermission 返回结果:", result);
                                   // Error handling and logging match submitOrder; the extra step
                                   // below runs only for an OK response that has non-null data.
                                   if (!object.isNetResultOk()) {
                                       callback.showError(object.getMsg());
                                       return;
                                   }
                                   // Each right is marked for display before the data is handed
                                   // on: the last right gets type 3 and every other right type 2,
                                   // so four rights become 2, 2, 2, 3.
                                   if (object.getData() != null) {
                                       List<MemberPermissionRightsBean> rights = object.getData().getRights();
                                       List<MemberPermissionMembersBean> members = object.getData().getMembers();
                                       for (int i = 0; i < rights.size(); i++) {
                                           MemberPermissionRightsBean r = rights.get(i);
                                           if (i == rights.size() - 1) {
                                               r.setType(3);
                                           } else {
                                               r.setType(2);
                                           }
                                           // The common-user flag is cleared on every right, while
                                           // the member flag is set only when the right's flag
                                           // appears in the rightsFlags list.
                                           r.setCommonOK(false);
                                           String flag = r.getFlag();
                                           // Only members.get(0) is consulted, so rights listed
                                           // under other member entries do not affect this flag.
                                           r.setCommonMemberOK(containsFlag(flag, members.get(0).getRightsFlags()));
                                       }
                                   }
                                   callback.attachView(object);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable payWithAlipaySdk(final Activity activity, String orderInfo,
                                final MvpPresenter<PayResult> callback) {
        // The method name is logged with an empty URL because this call goes to the payment SDK,
        // not to a server endpoint.
        Log.i(("发起网络请求" + tag + ".payWithAlipay"), "");
        // payV2Async defers the SDK call until subscription, so the blocking payV2 runs on the io
        // scheduler instead of the main thread.
        Observable<Map<String, String>> observable = payV2Async(activity, orderInfo);
        callback.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<Map<String, String>>() {
                               @Override
                               public void accept(Map<String, String> task) throws Exception {
                                   handleResult(task);
                               }

                               // Every SDK result map is wrapped in a PayResult and passed to
                               // attachView with no isNetResultOk check, which leaves the payment
                               // status to the callback.
                               public void handleResult(Map<String, String> map) throws Exception {
                                   BaseEntity<PayResult> result = new BaseEntity<>();
                                   // The raw map is serialized only for the log line written after
                                   // attachView.
                                   String result2 = GsonUtils.toJson2(map);
                                   PayResult payResult = new PayResult(map);
                                   // attachView runs before the logging, so if it throws, RxJava
                                   // routes the exception to the error consumer and the log line
                                   // is skipped.
                                   callback.attachView(payResult);
                                   Log.i(tag + ".payWithAlipay 返回结果:", result2 + payResult.getResult());
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                // A null or empty message is normalized to an empty string before
                                // showError is called.
                                if (TextUtils.isEmpty(msg)) {
                                    callback.showError("");
                                    return;
                                }
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    @Override
    public Disposable getOrderStatus(String orderId,
                              final MvpPresenter<UserOrderStatus> callback) {
        TaskApi2 api = ApiClient.getInstance().getMiscApi();
        Log.i(("发起网络请求" + tag + ".queryUserOrderStatus"), ApiUrls.orderStatus);
        // The order id goes to the API as a separate argument next to the status URL.
        Observable<UserOrderStatus> observable = api.getOrderStatus(ApiUrls.orderStatus, orderId);
        // As in getMemberPermission, start() is called synchronously before subscription.
        callback.start();

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Consumer<UserOrderStatus>() {
                               @Override
                               public void accept(UserOrderStatus task) throws Exception {
                                   handleResult(task);
                               }

                               // The usual handling applies: log the JSON, send a non-OK status to
                               // showError, otherwise call attachView.
                               public void handleResult(UserOrderStatus object) throws Exception {
                                   String result = GsonUtils.toJson2(object);
                                   Log.i(tag + ".queryUserOrderStatus 返回结果:", result);
                                   if (!object.isNetResultOk()) {
                                       callback.showError(object.getMsg());
                                       return;
                                   }
                                   callback.attachView(object);
                               }
                           }
                        , new ErrorCallback2<Throwable>() {
                            @Override
                            public void onError(int code, String msg) {
                                callback.showError(msg);
                            }
                        }
                , new Action() {
                    @Override
                    public void run() throws Exception {
                        callback.detachView();
                    }
                });
    }

    /**
     * Returns a cold Observable that produces the SDK result map for the given order info string.
     */
    private Observable<Map<String, String>> payV2Async(
            final Activity activity, final String orderInfo) {
        // fromCallable wraps the blocking SDK call so it runs only once subscribed, and any
        // exception it throws becomes an onError event.
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                return pay();
            }

            private Map<String, String> pay() throws Exception {
                // A new PayTask is built from the given Activity on each subscription.
                PayTask alipay = new PayTask(activity);
                // 调用支付接口,获取支付结果
                return alipay.payV2(orderInfo, true);
            }
        });
    }

    /**
     * Matches with List.contains, so the comparison is an exact equals, including case.
     */
    private boolean containsFlag(String flag, List<String> members) {
        return members.contains(flag);
    }
}
