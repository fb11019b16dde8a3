/*
 * Builds one shared Retrofit instance on an OkHttpClient with 10-second connect and read timeouts
 * and three interceptors, and hands out typed Api proxies from it. getInstance creates the client
 * lazily on first use. Every getXxxApi call then goes through the same Retrofit, so all endpoints
 * share the same interceptors and converters. Gson turns JSON bodies into the entity types, and
 * the RxJava2 adapter lets Api methods return Observable.
 */
package app.download;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: 包含所有Api
 */
public class ApiClient {

    private Retrofit retrofit;
    public static Context appContext;
    /**
     * Kept as a field so getHttpClient can build further clients with the same timeouts and
     * interceptors.
     */
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
            .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(10 * 1000, TimeUnit.MILLISECONDS);
    public static void setApplication(Application application) {
        ApiClient.appContext = application;
    }

    public static ApiClient instance;

    private ApiClient() {
        HttpLogInterceptor loggingInterceptor = new HttpLogInterceptor.Builder()
                .loggable(Logger2.isDebug)
                .setLevel(HttpLoggingInterceptor.Level.BASIC)
                .log(4)
                .request("请求")
                .response("响应")
                .build();
        // Application interceptors run outermost first in the order added, so logging sees each
        // request before the token and auth interceptors and each response after them.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new TokenInterceptor(AppInitializer.getAppContext()));
        clientBuilder.addInterceptor(new AuthInterceptor());

        // Every Api method takes an absolute address through @Url, which replaces this base URL
        // for that request.
        this.retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getHttpClient() {
        return clientBuilder.build();
    }

    public ClientApi getClientApi() {
        return retrofit.create(ClientApi.class);
    }

    public ProductApi getProductApi() {
        return retrofit.create(ProductApi.class);
    }

    public UserApi getUserApi() {
        return retrofit.create(UserApi.class);
    }

    public SaveMoneyApi getSaveMoneyApi() {
        return retrofit.create(SaveMoneyApi.class);
    }

    public TaskApi2 getMiscApi() {
        return retrofit.create(TaskApi2.class);
    }
}
