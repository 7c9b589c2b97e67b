/*
 * Works as an RxJava Single source: each subscription builds a fresh OkHttp client routed through
 * a SOCKS proxy, makes one blocking GET and emits either the parsed IpInfo or an error. The DNS
 * lookup and the call both run on whatever thread subscribes.
 */
package presenter;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import app.model.IpInfo;
import com.google.gson.Gson;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Fetches IP details as seen through the SOCKS proxy at host:port and parses the JSON into IpInfo.
 */
public final class IpInfoSource
implements SingleOnSubscribe {
    public final String host;
    public final int port;

    public IpInfoSource(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        InetSocketAddress address = new InetSocketAddress(host, port);
        Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Three separate 30-second timeouts are set on the builder.
        builder.connectTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.proxy(proxy);
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("http://ip-api.com/json");
        requestBuilder.get();
        Request request = requestBuilder.build();
        try {
            Call call = client.newCall(request);
            // execute() blocks until the body is read in full; the status code is never checked,
            // so a non-200 body is handed to Gson the same way.
            String responseStr = call.execute().body().string();
            Gson gson = new Gson();
            IpInfo ipInfo = gson.fromJson(responseStr, IpInfo.class);
            emitter.onSuccess(ipInfo);
            return;
        }
        catch (Exception e) {
            Exception error = new Exception(e.getMessage());
            emitter.onError(error);
            return;
        }
    }
}
