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

/**
 * @Description: 用户相关的Api接口
 */
public interface UserApi {
    /**
     * 获取授权用户信息
     */
    @Get
    Observable<AliPayAuthInfoData> getAliPayAuthInfo(@Url String url);

    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postForm(@Url String url, @Body ArrayMap<String, String> fieldMaps);

    @Multipart
    @Post
    Observable<BaseEntity> uploadAvatar(@Url String url, @Part("file\";filename=\"head.jpg") AlipayPayRequest avatar);

    /**
     * 发送短信
     */
    @Post
    Observable<SmsData> postSms(@Url String url, @JsonBody SmsReqVO smsReqVO);

    @Put
    Observable<BaseEntity> updateNickname(@Url String url, @Query("nickname") String nickname);

    @Get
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
    @Get
    Observable<ToBeCreditedData> getToBeCredited(@Url String url,
                                                 @Query("accountType") String accountType,
                                                 @Query("changeType") String changeType,
                                                 @Query("index") String index);


    @Get
    Observable<CashDrawData> getCashDraw(@Url String url);


    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postCashDrawForm(@Url String url, @Body ArrayMap<String, String> fieldMaps);

    @Get
    Observable<CashDrawHistoryData> getCashDrawHistory(@Url String url, @Query("index") String index);

    @Put
    Observable<BaseEntity> resetCashDrawPassword(@Url String url,
                                                 @Query("password") String password,
                                                 @Query("phone") String phone,
                                                 @Query("smsCode") String smsCode);

    @Get
    Observable<AccountBalanceData> getAccountBalance(@Url String url);

    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postNoticeForm(@Url String url, @Body ArrayMap<String, String> fieldMaps);

    @Get
    Observable<NoticeServerData> getNotice(@Url String url, @Query("index") String index);

    @Get
    Observable<MyMember> getMyMember(@Url String url);

    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postMemberForm(@Url String url, @Body ArrayMap<String, String> fieldMaps);

    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postAccountForm(@Url String url, @Body ArrayMap<String, String> fieldMaps);

    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postUserForm(@Url String url, @Body ArrayMap<String, String> fieldMaps);

}
