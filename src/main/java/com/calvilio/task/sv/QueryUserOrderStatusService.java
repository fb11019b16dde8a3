/*
 * Checks once, per start request, whether a payment order has completed and announces the result
 * on RxBus. start() sends an intent carrying the order number; onStartCommand spawns a QueryThread
 * that waits five seconds, and queryOrderStatus then asks MemberServiceImpl for the status through
 * an MvpPresenter callback. A status of 3 posts "USER_ORDER_COMPLETED" as both event and tag, and
 * detachView stops the service. Every returned Disposable goes into a shared CompositeDisposable
 * that onDestroy clears.
 */
package com.calvilio.task.sv;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.download.MemberPayApi;
import app.download.MemberServiceImpl;
import com.blankj.rxbus.RxBus;
import com.calvilio.biz.base.MvpPresenter;
import com.calvilio.biz.entity.task.member.UserOrderStatus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class QueryUserOrderStatusService extends Service {

  private Disposable subscription;
  private MemberPayApi orderStatusApi;
  private CompositeDisposable subscriptions;

  public QueryUserOrderStatusService() {
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public static void start(Context context, String orderNo) {
    Intent intent = new Intent(context, QueryUserOrderStatusService.class);
    intent.setAction("com.calvilio.task.sv.intentservice.action.ACTION_QUERY_USER_ORDER_STATUS");
    intent.putExtra("orderNo", orderNo);
    context.startService(intent);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      final String action = intent.getAction();
      // Intents with any other action are ignored; a sticky restart delivers a null intent, which
      // the null check turns into a no-op.
      if ("com.calvilio.task.sv.intentservice.action.ACTION_QUERY_USER_ORDER_STATUS".equals(action)) {
        QueryThread thread = new QueryThread(intent);
        thread.start();
      }
    }

    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    cancelSubscriptions();
    super.onDestroy();
  }

  /**
   * Runs on the QueryThread; each call replaces orderStatusApi and subscription, so only the
   * composite keeps track of earlier queries.
   */
  private void queryOrderStatus(String orderNo) {
    orderStatusApi = new MemberServiceImpl();
    subscription = orderStatusApi.getOrderStatus(orderNo, new MvpPresenter<UserOrderStatus>() {
      @Override
      public void start() {

      }

      @Override
      public void attachView(UserOrderStatus response) {
        // A response without data posts nothing, and any status other than 3 is dropped the same
        // way.
        if (response.getData() == null) {
          return;
        }
        if (response.getData().getStatus() == 3) {
          RxBus.getDefault().post("USER_ORDER_COMPLETED", "USER_ORDER_COMPLETED");
        }
      }

      @Override
      public void showError(String error) {

      }

      @Override
      public void detachView() {
        QueryUserOrderStatusService.this.stopSelf();
        QueryUserOrderStatusService.this.onDestroy();
      }
    });
    addSubscription(subscription);
  }

  /**
   * Creates the composite lazily, so cancelSubscriptions before any query does nothing; clear()
   * disposes the current entries but leaves the composite usable for later adds.
   */
  public void addSubscription(Disposable s) {
    if (subscriptions == null) {
      subscriptions = new CompositeDisposable();
    }
    subscriptions.add(s);
  }

  public void cancelSubscriptions() {
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  private class QueryThread extends Thread {
    private Intent intent;

    public QueryThread(Intent intent) {
      this.intent = intent;
    }

    @Override
    public void run() {
      try {

        try {
          // Waits 1000 * 5 ms, that is five seconds; an interrupt cuts the wait short, but the
          // query still runs.
          Thread.sleep(1000 * 5);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        final String orderNo = intent.getStringExtra("orderNo");
        queryOrderStatus(orderNo);
        // 在这里完成耗时操作
      } catch (Exception e) {
        System.out.println("异常");
      }
    }
  }

}
