/*
 * Contract for a lifecycle-aware map host that runs posted or delayed runnables and exposes its
 * MapViewModel.
 */
package su.priritia.rosakhutor2.map;

import android.arch.lifecycle.LifecycleOwner;

import su.priritia.rosakhutor2.viewmodel.MapViewModel;

public interface MapScreen extends LifecycleOwner {

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delay);

    MapViewModel getMapViewModel();

}
