/*
 * Wraps one Retrofit Service built for a single base address, which decodes JSON through Gson and
 * returns RxJava2 Single results.
 */
package app.api;

import java.util.List;

import app.model.IpInfo;
import app.model.ProxyItem;
import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * A Retrofit client for one base address. The static fields hold the clients the screens share.
 */
public class ApiClient {
    /**
     * All three shared clients stay null until some code assigns them; nothing here creates them.
     */
    public static ApiClient instance;
    public static ApiClient ipApiClient;
    public static ApiClient serverApiClient;

    public final Service service;

    /**
     * Retrofit requires baseUrl to end with a slash, because paths such as json and servers
     * resolve against it; otherwise building throws.
     */
    public ApiClient(String baseUrl) {
        service = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Service.class);
    }

    public Service getService() {
        return service;
    }

    /**
     * Each method returns a Single that sends its request when it is subscribed, and sends it
     * again on every new subscription.
     */
    public interface Service {
        @GET("json")
        Single<IpInfo> getIpInfo();

        @GET("servers")
        Single<List<ProxyItem>> getServers();

        /**
         * Decodes the same List<ProxyItem> shape as getServers, but from a different path.
         */
        @GET("proxies")
        Single<List<ProxyItem>> getAllProxies();
    }
}
