/*
 * Draws each lift's line on the map once, as soon as the lift list first arrives. execute()
 * subscribes to the LiveData for the given lifecycle. The first non-null list becomes one
 * PolylineOptionsInfo per lift that has a usable line, and the whole batch goes to the MapWrapper
 * in one addPolylines call. The observer then unsubscribes itself.
 */
package su.priritia.rosakhutor2.map.command;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.map.helpers.polylines.PolylineOptionsUtils;
import su.priritia.rosakhutor2.map.model.options.PolylineOptionsInfo;
import su.priritia.rosakhutor2.map.wrappers.MapWrapper;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.util.command.BaseCommand;

public class SetLiftLinesToMapWrapperCommand implements BaseCommand {
    @NonNull
    private MapWrapper mapWrapper;
    @NonNull
    private LifecycleOwner lifecycleOwner;
    @NonNull
    private MutableLiveData<List<Lift>> liftsLiveData;

    public SetLiftLinesToMapWrapperCommand(@NonNull MapWrapper mapWrapper,
                                           @NonNull LifecycleOwner lifecycleOwner,
                                           @NonNull MutableLiveData<List<Lift>> liftsLiveData) {
        this.mapWrapper = mapWrapper;
        this.lifecycleOwner = lifecycleOwner;
        this.liftsLiveData = liftsLiveData;
    }

    @Override
    public void execute() {
        // An anonymous class is used rather than a lambda so that this inside onChanged is the
        // observer itself, which removeObserver needs. LiveData also drops the observer when the
        // lifecycle is destroyed.
        liftsLiveData.observe(lifecycleOwner, new Observer<List<Lift>>() {
            @Override
            public void onChanged(@Nullable List<Lift> lifts) {
                // A null value leaves the observer attached, so the command keeps waiting. An
                // empty list still counts and leads to an empty addPolylines call.
                if (lifts != null) {
                    setLifts(lifts);
                    liftsLiveData.removeObserver(this);
                }
            }
        });
    }

    private void setLifts(@NonNull List<Lift> lifts) {
        ArrayList<PolylineOptionsInfo> polylinesToAdd = new ArrayList<>();
        for (Lift lift : lifts) {
            addPolylineForLift(lift, polylinesToAdd);
        }

        setContentToMap(polylinesToAdd);
    }

    private void addPolylineForLift(@NonNull Lift lift, @NonNull List<PolylineOptionsInfo> polylinesToAdd) {
        // A polyline needs at least two points, so a lift with no line or a single point is
        // skipped silently.
        if (lift.getLine() == null || lift.getLine().size() < 2) {
            return;
        }

        // The ArrayList constructor copies the points, so the polyline does not share the lift's
        // own list.
        ArrayList linePoints = new ArrayList<>(lift.getLine());

        int color = Utils.Colors.parseColor(PolylineOptionsUtils.Lifts.getColorForLift(MapObjectState.getLiftState(lift), false));
        float alpha = PolylineOptionsUtils.getDefaultAlpha();

        // Drawn at twice the default lift width, e.g. a default of 3 gives 6.
        float width = PolylineOptionsUtils.Lifts.getLiftDefaultWidth() * 2;

        PolylineOptionsInfo item = new PolylineOptionsInfo(linePoints, color, alpha, width);
        polylinesToAdd.add(item);
    }

    private void setContentToMap(@NonNull List<PolylineOptionsInfo> polylinesToAdd) {
        mapWrapper.addPolylines(polylinesToAdd);
    }
}
