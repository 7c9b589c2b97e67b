package app.valtatra;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports true only when a GET through the SOCKS proxy at host:port returns HTTP 200. Type 0 and
 * every other type send the same request.
 */
public final class IpCheckSource
implements SingleOnSubscribe {
    public final int type;
    public final String host;
    public final int port;

    public IpCheckSource(String host, int port, int type) {
        this.type = type;
        this.host = host;
        this.port = port;
    }

    @Override
    public final void subscribe(SingleEmitter l2) {
        switch (type) {
            case 0: {
                // The InetSocketAddress constructor resolves host on the calling thread.
                InetSocketAddress address = new InetSocketAddress(host, port);
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
                OkHttpClient.Builder b_22 = new OkHttpClient.Builder();
                b_22.proxy(proxy);
                OkHttpClient w_22 = b_22.build();
                Request.Builder a_22 = new Request.Builder();
                a_22.url("http://ip-api.com/json");
                a_22.get();
                Request z_22 = a_22.build();
                try {
                    Call responseNet = w_22.newCall(z_22);
                    Response response = responseNet.execute();
                    // Only the status is read; closing the response releases its connection.
                    response.close();
                    // Any status other than exactly 200 counts as false, including other 2xx
                    // codes.
                    Boolean result = response.code() == 200;
                    l2.onSuccess(result);
                    return;
                }
                catch (IOException e) {
                    // Keeps only the message; the IOException's type and stack trace are dropped.
                    Exception error = new Exception(e.getMessage());
                    l2.onError(error);
                    return;
                }
            }
            // Identical to case 0.
            default: {
                InetSocketAddress address = new InetSocketAddress(host, port);
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
                OkHttpClient.Builder b_22 = new OkHttpClient.Builder();
                b_22.proxy(proxy);
                OkHttpClient w_22 = b_22.build();
                Request.Builder a_22 = new Request.Builder();
                a_22.url("http://ip-api.com/json");
                a_22.get();
                Request z_22 = a_22.build();
                try {
                    Call responseNet = w_22.newCall(z_22);
                    Response response = responseNet.execute();
                    response.close();
                    Boolean result = response.code() == 200;
                    l2.onSuccess(result);
                    return;
                }
                catch (IOException e) {
                    Exception error = new Exception(e.getMessage());
                    l2.onError(error);
                    return;
                }
            }
        }
    }
}
