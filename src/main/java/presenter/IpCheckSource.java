/*
 * A Single source that sends one blocking HTTP GET through a SOCKS proxy at host:port. It emits
 * true when the response status is 200, false for any other status, and an error when the request
 * throws IOException. The request runs inside subscribe, so it occupies whichever thread
 * subscribes. Both branches of the type switch build the same client and request, so type does not
 * change the outcome. A new OkHttpClient is built on every subscription.
 */
package presenter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
    public final void subscribe(SingleEmitter emitter) {
        switch (type) {
            case 0: {
                // An out-of-range port makes this constructor throw IllegalArgumentException
                // outside the try. Single.create passes that to the emitter's onError.
                InetSocketAddress address = new InetSocketAddress(host, port);
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // All traffic is routed through the given proxy, so a 200 means the proxy
                // forwarded the request.
                builder.proxy(proxy);
                OkHttpClient client = builder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("http://ip-api.com/json");
                requestBuilder.get();
                Request request = requestBuilder.build();
                try {
                    Call call = client.newCall(request);
                    Response response = call.execute();
                    // Only the status is read; closing the response releases its connection.
                    response.close();
                    // A status other than 200 is reported as false through onSuccess, not as an
                    // error.
                    Boolean result = response.code() == 200;
                    emitter.onSuccess(result);
                    return;
                }
                catch (IOException e) {
                    // Only the message is kept; the original exception type and cause are dropped.
                    Exception error = new Exception(e.getMessage());
                    emitter.onError(error);
                    return;
                }
            }
            // Every type other than 0 lands here and follows the same steps as case 0.
            default: {
                InetSocketAddress address = new InetSocketAddress(host, port);
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.proxy(proxy);
                OkHttpClient client = builder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("http://ip-api.com/json");
                requestBuilder.get();
                Request request = requestBuilder.build();
                try {
                    Call call = client.newCall(request);
                    Response response = call.execute();
                    response.close();
                    Boolean result = response.code() == 200;
                    emitter.onSuccess(result);
                    return;
                }
                catch (IOException e) {
                    Exception error = new Exception(e.getMessage());
                    emitter.onError(error);
                    return;
                }
            }
        }
    }
}
