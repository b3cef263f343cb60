/* Stand-in for the SDK's network check: keeps what the check found in the SDK's environment. */
package network;

import android.content.Context;

import env.Env;

public final class NetworkStateCheck {
    public Context context;

    public void onNetworkChecked(boolean available) {
        Env.get().networkAvailable = available;
    }
}
