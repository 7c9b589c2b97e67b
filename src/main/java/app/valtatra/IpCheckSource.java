package app.valtatra;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import n8.w_2;
import n8.y_2;
import n8.z_2;

/**
 * Reports true only when a GET through the SOCKS proxy at host:port returns HTTP 200. Type 0 and
 * every other type send the same request.
 */
public final class IpCheckSource
implements x6.n_2 {
    public final int type;
    public final String host;
    public final int port;

    public IpCheckSource(String host, int port, int type) {
        this.type = type;
        this.host = host;
        this.port = port;
    }

    @Override
    public final void a(x6.l l2) {
        switch (type) {
            case 0: {
                // The InetSocketAddress constructor resolves host on the calling thread.
                InetSocketAddress address = new InetSocketAddress(host, port);
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
                w_2.b_2 b_22 = new w_2.b_2();
                b_22.b = proxy;
                w_2 w_22 = new w_2(b_22);
                z_2.a_2 a_22 = new z_2.a_2();
                a_22.f("http://ip-api.com/json");
                a_22.b();
                z_2 z_22 = a_22.a();
                try {
                    y_2 responseNet = (y_2)w_22.a(z_22);
                    // Any status other than exactly 200 counts as false, including other 2xx
                    // codes.
                    Boolean result = responseNet.a().p == 200;
                    ((i7.a_2.a_3)l2).b(result);
                    return;
                }
                catch (IOException e) {
                    // Keeps only the message; the IOException's type and stack trace are dropped.
                    Exception error = new Exception(e.getMessage());
                    ((i7.a_2.a_3)l2).a(error);
                    return;
                }
            }
            // Identical to case 0.
            default: {
                InetSocketAddress address = new InetSocketAddress(host, port);
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
                w_2.b_2 b_22 = new w_2.b_2();
                b_22.b = proxy;
                w_2 w_22 = new w_2(b_22);
                z_2.a_2 a_22 = new z_2.a_2();
                a_22.f("http://ip-api.com/json");
                a_22.b();
                z_2 z_22 = a_22.a();
                try {
                    y_2 responseNet = (y_2)w_22.a(z_22);
                    Boolean result = responseNet.a().p == 200;
                    ((i7.a_2.a_3)l2).b(result);
                    return;
                }
                catch (IOException e) {
                    Exception error = new Exception(e.getMessage());
                    ((i7.a_2.a_3)l2).a(error);
                    return;
                }
            }
        }
    }
}
