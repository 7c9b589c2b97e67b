package app.valtatra;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import app.model.IpInfo;
import n8.w_2;
import n8.y_2;
import n8.z_2;

/**
 * Fetches IP details as seen through the SOCKS proxy at host:port and parses the JSON into IpInfo.
 */
public final class IpInfoSource
implements x6.n_2 {
    public final String host;
    public final int port;

    public IpInfoSource(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final void a(x6.l l2) {
        InetSocketAddress address = new InetSocketAddress(host, port);
        Proxy proxy = new Proxy(Proxy.Type.SOCKS, address);
        w_2.b_2 b_22 = new w_2.b_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // Three separate 30-second timeouts are set on the builder.
        b_22.t = o8.d_2.c("timeout", 30L, unit);
        b_22.v = o8.d_2.c("timeout", 30L, unit);
        b_22.u = o8.d_2.c("timeout", 30L, unit);
        b_22.b = proxy;
        w_2 w_22 = new w_2(b_22);
        z_2.a_2 a_22 = new z_2.a_2();
        a_22.f("http://ip-api.com/json");
        a_22.b();
        z_2 z_22 = a_22.a();
        try {
            y_2 responseNet = (y_2)w_22.a(z_22);
            String responseStr = responseNet.a().t.j();
            p6.i_2 gson = new p6.i_2();
            IpInfo ipInfo = (IpInfo)gson.b(responseStr, IpInfo.class);
            ((i7.a_2.a_3)l2).b(ipInfo);
            return;
        }
        catch (Exception e) {
            Exception error = new Exception(e.getMessage());
            ((i7.a_2.a_3)l2).a(error);
            return;
        }
    }
}
