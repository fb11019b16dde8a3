/*
 * Declares the Retrofit endpoints for client access, start-up, guest login, login info and
 * environment settings. Each method takes the full address as @Url, normally a constant from
 * ApiUrls, and returns an RxJava Observable that sends the request when subscribed.
 */
package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.clientAccess.ClientAccess;
import com.calvilio.biz.entity.main.clientInit.VoData;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVO;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Description: 应用基础服务Api
 */
public interface ClientApi {

    @GET
    Observable<LoginInfo> getLoginInfo(@Url String url);

    /**
     * Sends the map entries as an application/x-www-form-urlencoded body; a null key or value in
     * the map makes Retrofit reject the call.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> postForm(@Url String url, @FieldMap ArrayMap<String, String> fieldMap);

    @POST
    Observable<BaseEntity> postClientAccess(@Url String url, @Body ClientAccess accessInfoVO);

    @POST
    Observable<BaseEntity> postClientInit(@Url String url, @Body VoData clientInitReqVO);

    /**
     * 获取默认用户
     */
    @POST
    Observable<GuestData> postGuestLogin(@Url String url, @Body GuestLoginReqInfoVO guestLoginReqInfoVO);

    /**
     * 获取客户端环境配置
     */
    @GET
    Observable<ClientEnvData> getClientEnv(@Url String url);
}
