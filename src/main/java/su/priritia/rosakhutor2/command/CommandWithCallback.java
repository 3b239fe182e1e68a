/*
 * Base for commands that report one typed result: a caller sets a callback, and subclasses hand
 * results to callResult, which does nothing while no callback is set.
 */
package su.priritia.rosakhutor2.command;

import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.util.callback.Callback;
import su.priritia.rosakhutor2.util.command.BaseCommand;

public abstract class CommandWithCallback<T> implements BaseCommand {

    @Nullable
    protected Callback<T> callback;

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    protected void callResult(T t) {
        if (callback != null) {
            callback.onEvent(t);
        }
    }

}
