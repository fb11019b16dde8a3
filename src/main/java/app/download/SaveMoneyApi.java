package app.download;

import com.calvilio.biz.entity.savemoney.ClientEnvData;

public interface SaveMoneyApi {
    @Get
    Observable<ClientEnvData> getClientEnv(@Url String url);
}
