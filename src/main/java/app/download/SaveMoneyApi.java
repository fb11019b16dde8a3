/*
 * Single Retrofit endpoint fetching client environment data through a full @Url address.
 */
package app.download;

import com.calvilio.biz.entity.savemoney.ClientEnvData;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SaveMoneyApi {
    @GET
    Observable<ClientEnvData> getClientEnv(@Url String url);
}
