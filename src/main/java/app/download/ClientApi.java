package app.download;

import android.support.v4.util.ArrayMap;

import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.main.clientAccess.ClientAccess;
import com.calvilio.biz.entity.main.clientInit.VoData;
import com.calvilio.biz.entity.main.guestLogin.req.GuestLoginReqInfoVO;
import com.calvilio.biz.entity.main.guestLogin.resp.GuestData;
import com.calvilio.biz.entity.main.info.LoginInfo;
import com.calvilio.biz.entity.mine.clientEnv.ClientEnvData;

/**
 * @Description: 应用基础服务Api
 */
public interface ClientApi {

    @Get
    Observable<LoginInfo> getLoginInfo(@Url String url);

    @FormUrlEncoded
    @Post
    Observable<BaseEntity> postForm(@Url String url, @Body ArrayMap<String, String> fieldMap);

    @Post
    Observable<BaseEntity> postClientAccess(@Url String url, @JsonBody ClientAccess accessInfoVO);

    @Post
    Observable<BaseEntity> postClientInit(@Url String url, @JsonBody VoData clientInitReqVO);

    /**
     * 获取默认用户
     */
    @Post
    Observable<GuestData> postGuestLogin(@Url String url, @JsonBody GuestLoginReqInfoVO guestLoginReqInfoVO);

    /**
     * 获取客户端环境配置
     */
    @Get
    Observable<ClientEnvData> getClientEnv(@Url String url);
}
