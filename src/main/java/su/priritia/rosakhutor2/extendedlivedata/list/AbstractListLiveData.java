/*
 * Base for list holders; its reset clears the value with LiveData.setValue, which must run on the
 * main thread.
 */
package su.priritia.rosakhutor2.extendedlivedata.list;

import java.util.List;

import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedLiveData;

public abstract class AbstractListLiveData<T> extends AbstractExtendedLiveData<List<T>> {
    @Override
    protected void resetValue() {
        liveData.setValue(null);
    }
}
