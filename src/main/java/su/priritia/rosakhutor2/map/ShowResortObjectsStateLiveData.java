/*
 * Boolean LiveData toggle for showing resort objects; an unset value counts as hidden, so the
 * first changeState shows them.
 */
package su.priritia.rosakhutor2.map;

import android.arch.lifecycle.MutableLiveData;

public class ShowResortObjectsStateLiveData extends MutableLiveData<Boolean> {

    public void changeState() {
        setValue(!isShow());
    }

    public boolean isShow() {
        return (getValue() != null && getValue());
    }

}
