/*
 * Test fixture whose servers run on their own threads beside Robolectric's main looper. Tests may
 * fill bodies and statuses at any time, because both maps are concurrent. Every SOCKS relay
 * tunnels to the HTTP port, whatever target the client asks for, so a proxied request still
 * reaches these canned answers. close stops both servers, and waitFor polls for results that reach
 * the main looper.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: an HTTP server on this machine answering each path with a set status and body, a
 * SOCKS5 server that sends every connection to that HTTP server, and a wait that runs the main
 * looper.
 */
public final class LocalServers implements AutoCloseable {
    public final HttpServer http;
    /**
     * Keyed by request path, e.g. /servers; tests may change it while the server runs.
     */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /**
     * A path with a body and no status answers 200, a path with neither answers 404 with an empty
     * body, and a status set alone sends that status with an empty body.
     */
    public final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    /**
     * Null until startSocks runs; close checks for that.
     */
    public ServerSocket socks;
    /** SOCKS connections whose client has not yet closed its socket. */
    public final AtomicInteger openRelays = new AtomicInteger();

    public LocalServers() throws IOException {
        // Port 0 lets the system pick a free loopback port, which url() then reports.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // getPath drops the query, so /json?x=1 looks up /json.
            String path = exchange.getRequestURI().getPath();
            byte[] body = bodies.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
            // Asks for the connection to close after each response, so the client does not reuse
            // the socket.
            exchange.getResponseHeaders().set("Connection", "close");
            // An empty body passes length 0, which this server sends as chunked encoding with no
            // chunks; the client still reads an empty body.
            exchange.sendResponseHeaders(statuses.getOrDefault(path, bodies.containsKey(path) ? 200 : 404), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
    }

    public String url() {
        // Ends with a slash, as Retrofit needs for a base URL.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the SOCKS5 server (no authentication, CONNECT only) and returns its port. */
    public int startSocks() throws IOException {
        socks = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            // close() makes accept throw, which ends this loop through the return below.
            while (!socks.isClosed()) {
                try {
                    Socket client = socks.accept();
                    // One thread per connection, so relays run side by side.
                    new Thread(() -> relay(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        // Daemon, so the test JVM can exit even if close is never called.
        accept.setDaemon(true);
        accept.start();
        return socks.getLocalPort();
    }

    private void relay(Socket client) {
        // Counts as open from the moment the relay starts; finally undoes it after both directions
        // end.
        openRelays.incrementAndGet();
        // The upstream always goes to the HTTP port; try-with-resources closes both sockets.
        try (Socket c = client; Socket upstream = new Socket("127.0.0.1", http.getAddress().getPort())) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            // The greeting sends the version, a method count, then the methods: for 05 01 00 this
            // skips one byte. Any other version skips nothing.
            in.readFully(new byte[in.readUnsignedByte() == 5 ? in.readUnsignedByte() : 0]);
            // Picks no authentication, whatever methods were offered.
            out.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            // Address type 1 is IPv4 (4 bytes) and 4 is IPv6 (16); otherwise a length byte
            // follows, so a 9-byte name makes the next read take 11 bytes, port included.
            int addressLength = head[3] == 1 ? 4 : head[3] == 4 ? 16 : in.readUnsignedByte();
            in.readFully(new byte[addressLength + 2]);
            out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            // The second thread copies the replies to the client while this one copies the
            // requests upstream; join keeps both sockets open until both are done.
            Thread back = new Thread(() -> copy(upstream, c));
            back.start();
            copy(c, upstream);
            back.join();
        } catch (Exception e) {
            // the client went away
        } finally {
            openRelays.decrementAndGet();
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; the buffer is never empty, so
            // 0 does not occur.
            for (int n; (n = in.read(buffer)) > 0; ) {
                to.getOutputStream().write(buffer, 0, n);
            }
            // A half-close passes end of stream to the peer while the other direction keeps
            // flowing.
            to.shutdownOutput();
        } catch (IOException e) {
            // closed
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task posted to the paused main looper, such as results delivered by
            // observeOn(main), before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Gives the background threads time to progress between idles.
            Thread.sleep(20);
        }
    }

    @Override
    public void close() throws IOException {
        // Zero stops the server without waiting for exchanges in progress.
        http.stop(0);
        if (socks != null) {
            // Closing ends the accept thread; relays already running continue until their clients
            // close.
            socks.close();
        }
    }
}
