package ads.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

// Stores the latest NetworkCapabilities on the monitor under its class lock and clears
// them when the network is lost.
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (NetworkMonitor.class) {
            this.monitor.capabilities = capabilities;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.monitor.capabilities = null;
        }
    }
}
