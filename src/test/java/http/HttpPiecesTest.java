/*
 * Checks the package's Route and RealResponseBody against OkHttp. Route is built beside
 * okhttp3.Route for plain and TLS addresses, each with and without an HTTP proxy, and must agree
 * with it on tunnelling, hash code, text and equality. Closing a body must close its source even
 * when that close throws.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Collections;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Test;

/** The copies of OkHttp's Route and response bodies behave as the library's own classes do. */
public class HttpPiecesTest {

    private static Address address(SSLSocketFactory sslSocketFactory) {
        // Addresses differ only in sslSocketFactory, null making a plain one, so the tunnel test
        // below turns on it and the proxy alone.
        return new Address("example.com", 443, Dns.SYSTEM, SocketFactory.getDefault(), sslSocketFactory,
                null, null, Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
    }

    @Test
    public void routeAgreesWithOkHttpsRoute() {
        Address plain = address(null);
        Address tls = address((SSLSocketFactory) SSLSocketFactory.getDefault());
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080));
        InetSocketAddress socket = InetSocketAddress.createUnresolved("example.com", 443);
        for (Address address : new Address[] {plain, tls}) {
            for (Proxy proxy : new Proxy[] {Proxy.NO_PROXY, http}) {
                Route route = new Route(address, proxy, socket);
                okhttp3.Route real = new okhttp3.Route(address, proxy, socket);
                // okhttp3.Route tunnels only when the address has an sslSocketFactory and the
                // proxy is HTTP, so isHttpProxy must be true for that one of the four cases and
                // false otherwise.
                assertEquals(real.requiresTunnel(), route.isHttpProxy());
                assertEquals(real.hashCode(), route.hashCode());
                assertEquals(real.toString(), route.toString());
                assertEquals(route, new Route(address, proxy, socket));
            }
        }
        // Only TLS through an HTTP proxy needs the tunnel; routes differing in any part differ.
        Route route = new Route(tls, http, socket);
        assertTrue(route.isHttpProxy());
        assertNotEquals(route, new Route(plain, http, socket));
        assertNotEquals(route, new Route(tls, Proxy.NO_PROXY, socket));
        assertNotEquals(route, new Route(tls, http, InetSocketAddress.createUnresolved("example.com", 80)));
        // Even with the same three parts, an okhttp3.Route must not equal this class's Route.
        assertNotEquals(route, new okhttp3.Route(tls, http, socket));
    }

    @Test
    public void closingABodyClosesItsSourceQuietly() {
        // An array so the anonymous source can record its close.
        boolean[] closed = new boolean[1];
        BufferedSource source = Okio.buffer(new ForwardingSource(new Buffer()) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                throw new IOException("already gone");
            }
        });
        ResponseBody body = new RealResponseBody(MediaType.parse("text/plain"), 0, source);
        // close must return normally although the source's close throws IOException.
        body.close();
        assertTrue(closed[0]);
        // Okio's buffered source marks itself closed before closing the source it wraps, so isOpen
        // is false despite the exception.
        assertFalse(source.isOpen());
    }
}
