/*
 * Value object pairing an okhttp Address with a proxy and a socket address. Equality, hashing and
 * the HTTP-proxy test are all derived from these three fields.
 */
package http;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

import javax.annotation.Nullable;

public final class Route {
    public final okhttp3.Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(okhttp3.Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // The address and the socket address must not be null, or a NullPointerException is thrown
        // with the given message. The proxy is not checked.
        Objects.requireNonNull(address, "address == null");
        Objects.requireNonNull(socketAddress, "inetSocketAddress == null");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public boolean isHttpProxy() {
        // This is true only when the address has an SSL socket factory and the proxy type is HTTP.
        // A plain-HTTP address through an HTTP proxy gives false.
        return this.address.sslSocketFactory() != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Route)) {
            return false;
        }
        Route other = (Route) obj;
        // All three fields must be equal. Any non-Route, including null, has already returned
        // false.
        if (other.address.equals(this.address) && other.proxy.equals(this.proxy) && other.socketAddress.equals(this.socketAddress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 527 is 17*31, so this is the usual 17/31 hash over address, proxy and socketAddress.
        // Equal routes therefore hash alike.
        return ((((527 + this.address.hashCode()) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    public String toString() {
        // Only the socket address is shown; the address and the proxy are left out.
        return "Route{" + this.socketAddress + "}";
    }
}
