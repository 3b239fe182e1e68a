package su.priritia.rosakhutor2.util;

import android.support.annotation.NonNull;

/**
 * Interface definition for view that is capable of holding info about individual data item.
 *
 * @param <M> data model type
 */

public interface DataView<M> {

    /**
     * Binds one data item to the view.
     */
    void setData(@NonNull M data);

}
