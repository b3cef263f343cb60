// Stand-in for a network library's connectivity callback, with the manager it is registered on.
package network;

import android.net.ConnectivityManager;

public class NetworkCallbackHolder extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;

    public NetworkCallbackHolder(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
