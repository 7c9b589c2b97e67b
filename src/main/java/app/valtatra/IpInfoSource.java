package app.valtatra;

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
    public final void subscribe(SingleEmitter l2) {
        InetSocketAddress address = new InetSocketAddress(host, port);
        Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
        OkHttpClient.Builder b_22 = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Three separate 30-second timeouts are set on the builder.
        b_22.connectTimeout(30L, unit);
        b_22.writeTimeout(30L, unit);
        b_22.readTimeout(30L, unit);
        b_22.proxy(proxy);
        OkHttpClient w_22 = b_22.build();
        Request.Builder a_22 = new Request.Builder();
        a_22.url("http://ip-api.com/json");
        a_22.get();
        Request z_22 = a_22.build();
        try {
            Call responseNet = w_22.newCall(z_22);
            String responseStr = responseNet.execute().body().string();
            Gson gson = new Gson();
            IpInfo ipInfo = (IpInfo)gson.fromJson(responseStr, IpInfo.class);
            l2.onSuccess(ipInfo);
            return;
        }
        catch (Exception e) {
            Exception error = new Exception(e.getMessage());
            l2.onError(error);
            return;
        }
    }
}
