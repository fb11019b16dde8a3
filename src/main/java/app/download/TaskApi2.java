/*
 * Declares the Retrofit endpoints for tasks, ads, membership orders, invitations and account data,
 * each taking its full address as a @Url argument instead of a path fixed in the annotation. Every
 * method returns an RxJava Observable, so the Retrofit instance needs an RxJava call adapter, and
 * the request is sent when the Observable is subscribed.
 */
package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.ad.AdListData;
import com.calvilio.biz.entity.task.member.MemberPermission;
import com.calvilio.biz.entity.task.member.PayWithAlipay;
import com.calvilio.biz.entity.task.member.SubmitAlipayPayResult;
import com.calvilio.biz.entity.task.member.SubmitOrderMember;
import com.calvilio.biz.entity.task.member.UserOrderStatus;
import com.calvilio.biz.entity.task.task.AllAccountBalance;
import com.calvilio.biz.entity.task.task.AllAuditTasks;
import com.calvilio.biz.entity.task.task.AllCollectTasks;
import com.calvilio.biz.entity.task.task.AllDownloadTasks;
import com.calvilio.biz.entity.task.task.AllPupils;
import com.calvilio.biz.entity.task.task.AllRetainDetail;
import com.calvilio.biz.entity.task.task.AllTaskHistory;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.DownloadTaskDetail;
import com.calvilio.biz.entity.task.task.InviteAmount;
import com.calvilio.biz.entity.task.task.InviteOverview;
import com.calvilio.biz.entity.task.task.ReceiveTask;

import java.util.Map;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TaskApi2 {

    /**
     * Passing the address on each call lets one interface serve endpoints on different hosts; a
     * relative value is resolved against the Retrofit base URL.
     */
    @GET
    Observable<AdListData> getAdList(@Url String url);

    /**
     * The force value is appended to the given URL as a query parameter.
     */
    @POST
    Observable<ReceiveTask> receiveTask(@Url String url, @Query("force") int force);

    @FormUrlEncoded
    @POST
    Observable<SubmitOrderMember> submitOrder(@Url String url, @FieldMap ArrayMap<String, Object> params);

    /**
     * The caller builds the RequestBody, so its content type and encoding are entirely the
     * caller's choice.
     */
    @POST
    Observable<SubmitAlipayPayResult> submitAlipayPay(@Url String url, @Body RequestBody params);

    @GET
    Observable<UserOrderStatus> getOrderStatus(@Url String url, @Query("orderNo") String orderNo);

    /**
     * Sends taskTypes and index as query parameters, with index carrying the page to fetch.
     */
    @GET
    Observable<AllTaskHistory> getTaskHistory(@Url String url, @Query("taskTypes") String types, @Query("index") int indexPage);

    /**
     * All three values go out as query parameters on a GET, so they appear in the request URL.
     */
    @GET
    Observable<BaseEntity<Object>> sendVerifyCode(@Url String url, @Query("business") String business, @Query("code") String code, @Query("phone") String phone);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<Object>> submitForm(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Observable<AllDownloadTasks> getDownloadTasks(@Url String url);

    @GET
    Observable<AllAuditTasks> getAuditTasks(@Url String url, @Query("index") int indexPage);

    @FormUrlEncoded
    @POST
    Observable<PayWithAlipay> payWithAlipay(@Url String url, @FieldMap ArrayMap<String, Object> params);

    @GET
    Observable<AllCollectTasks> getCollectTasks(@Url String url);

    @GET
    Observable<AllPupils> getPupils(@Url String url, @Query("index") int indexPage);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity> submitParams(@Url String url, @FieldMap ArrayMap<String, Object> params);

    @GET
    Observable<InviteAmount> getInviteAmount(@Url String url);

    @GET
    Observable<InviteOverview> getInviteOverview(@Url String url);

    @GET
    Observable<DownloadTaskDetail> getDownloadTaskDetail(@Url String url);

    @GET
    Observable<BaseEntity<Object>> getBaseEntity(@Url String url);

    @GET
    Observable<AllRetainDetail> getRetainDetail(@Url String url);

    @GET
    Observable<AllVipTaskDetail> getVipTaskDetail(@Url String url);

    @GET
    Observable<MemberPermission> getMemberPermission(@Url String url);

    @GET
    Observable<AllAccountBalance> getAccountBalance(@Url String url);

}
