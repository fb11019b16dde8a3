/*
 * Declares user-account HTTP calls for Retrofit, which generates the implementation at runtime.
 * Every method takes the complete endpoint through @Url, so callers choose the address and no base
 * path is added. Each call returns an RxJava Observable that yields the parsed response entity.
 */
package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.smsLogin.req.SmsReqVO;
import com.calvilio.biz.entity.main.smsLogin.resp.SmsData;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;
import com.calvilio.biz.entity.mine.alipay.AliPayAuthInfoData;
import com.calvilio.biz.entity.mine.cashDraw.CashDrawData;
import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryData;
import com.calvilio.biz.entity.mine.income.IncomeHistoryData;
import com.calvilio.biz.entity.mine.notice.server.NoticeServerData;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreditedData;
import com.calvilio.biz.entity.task.member.MyMember;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @Description: 用户相关的Api接口
 */
public interface UserApi {
    /**
     * 获取授权用户信息
     */
    @GET
    Observable<AliPayAuthInfoData> getAliPayAuthInfo(@Url String url);

    /**
     * Each ArrayMap entry becomes one url-encoded body field; the map's contents alone decide
     * which fields are sent.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMaps);

    /**
     * The part name includes escaped quotes, so the multipart header reads
     * name="file";filename="head.jpg". The server therefore always sees the file name head.jpg,
     * whatever the image is.
     */
    @Multipart
    @POST
    Observable<BaseEntity> uploadAvatar(@Url String url, @Part("file\";filename=\"head.jpg") RequestBody avatar);

    /**
     * 发送短信
     */
    @POST
    Observable<SmsData> postSms(@Url String url, @Body SmsReqVO smsReqVO);

    /**
     * The nickname is sent as a URL query parameter, not in the request body, even though this is
     * a PUT.
     */
    @PUT
    Observable<BaseEntity> updateNickname(@Url String url, @Query("nickname") String nickname);

    /**
     * The index and type values are appended as query parameters; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET
    Observable<IncomeHistoryData> getIncomeHistory(@Url String url,
                                                   @Query("index") String index,
                                                   @Query("type") String type);


    /**
     * 获取待入账列表
     *
     * @param accountType 账户种类
     * @param changeType  账户变更类型
     * @param index       分页
     */
    @GET
    Observable<ToBeCreditedData> getToBeCredited(@Url String url,
                                                 @Query("accountType") String accountType,
                                                 @Query("changeType") String changeType,
                                                 @Query("index") String index);


    /**
     * No parameters are sent; everything the request needs must already be in the url.
     */
    @GET
    Observable<CashDrawData> getCashDraw(@Url String url);


    /**
     * Same shape as postForm; only the url decides which endpoint receives the fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postCashDrawForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMaps);

    /**
     * Paged by the index query value, which is passed as a string.
     */
    @GET
    Observable<CashDrawHistoryData> getCashDrawHistory(@Url String url, @Query("index") String index);

    /**
     * The three values go in a url-encoded body even though the method is PUT.
     */
    @FormUrlEncoded
    @PUT
    Observable<BaseEntity> resetCashDrawPassword(@Url String url,
                                                 @Field("password") String password,
                                                 @Field("phone") String phone,
                                                 @Field("smsCode") String smsCode);

    @GET
    Observable<AccountBalanceData> getAccountBalance(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postNoticeForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMaps);

    /**
     * Paged by index, like the cash-draw history call.
     */
    @GET
    Observable<NoticeServerData> getNotice(@Url String url, @Query("index") String index);

    @GET
    Observable<MyMember> getMyMember(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postMemberForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMaps);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postAccountForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMaps);

    /**
     * Like the other form posts, the url alone picks the endpoint.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postUserForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMaps);

}
