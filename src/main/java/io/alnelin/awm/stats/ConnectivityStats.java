/*
 * Holds a mutable snapshot of the app's connectivity: one IPv4 address, one IPv6 address and
 * separate Wi-Fi and cellular flags, each read and set through plain accessors with no checks.
 */
package io.alnelin.awm.stats;

import java.net.Inet4Address;
import java.net.Inet6Address;

/**
 * Represents the current state of the apps connectivity.
 */
public class ConnectivityStats {
    // IP addresses of the current network.
    private Inet6Address inet6Address;
    /**
     * Both addresses start null and stay null until their setters are called.
     */
    private Inet4Address inet4Address;

    /**
     * The two flags are independent, so both can be true or both false; each starts false.
     */
    private boolean isWifiConnected;
    private boolean isCellularConnected;

    public Inet6Address getInet6Address() {
        return inet6Address;
    }

    public void setInet6Address(Inet6Address inet6Address) {
        this.inet6Address = inet6Address;
    }

    public Inet4Address getInet4Address() {
        return inet4Address;
    }

    public void setInet4Address(Inet4Address inet4Address) {
        this.inet4Address = inet4Address;
    }

    public boolean isWifiConnected() {
        return isWifiConnected;
    }

    public void setWifiConnected(boolean wifiConnected) {
        isWifiConnected = wifiConnected;
    }

    public boolean isCellularConnected() {
        return isCellularConnected;
    }

    public void setCellularConnected(boolean cellularConnected) {
        isCellularConnected = cellularConnected;
    }
}
