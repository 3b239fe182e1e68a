/*
 * Forwards each received broadcast to a settable handler and ignores the intent's contents. Until
 * a handler is set, broadcasts are dropped.
 */
package su.priritia.rosakhutor2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import su.priritia.rosakhutor2.util.handler.BaseHandler;

public class NetworkStateChangeReceiver extends BroadcastReceiver {
    private BaseHandler networkStateChangeHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (networkStateChangeHandler != null) {
            networkStateChangeHandler.handle();
        }
    }

    /**
     * Replacing the handler, or clearing it with null, takes effect from the next broadcast.
     */
    public void setNetworkStateChangeHandler(BaseHandler networkStateChangeHandler) {
        this.networkStateChangeHandler = networkStateChangeHandler;
    }
}
