/*
 * Key-value storage contract for strings, ints, longs and booleans, with typed put and get
 * methods. Getters come with and without a caller-supplied default. Strings are the only type
 * whose values and results may be null.
 */
package su.priritia.rosakhutor2.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface DataContainer {

    void putString(@NonNull String key, @Nullable String value);

    void putInt(@NonNull String key, int value);

    void putLong(@NonNull String key, long value);

    void putBoolean(@NonNull String key, boolean value);

    @Nullable
    String getString(@NonNull String key);

    @Nullable
    String getString(@NonNull String key, @Nullable String defValue);

    int getInt(@NonNull String key, int defValue);

    int getInt(@NonNull String key);

    long getLong(@NonNull String key, long defValue);

    long getLong(@NonNull String key);

    /**
     * Unlike the other getters, boolean has no overload taking a default value.
     */
    boolean getBoolean(@NonNull String key);

}
