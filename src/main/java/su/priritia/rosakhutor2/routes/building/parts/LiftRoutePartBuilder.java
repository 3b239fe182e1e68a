/*
 * Turns a lift part description into a single LiftRoutePart emitted by a cold Observable, so
 * nothing is built until subscription and each subscription builds it again. The part's direction
 * and duration come from the description's station flag, with the duration taken from
 * RouteUtils.Lifts.getFullDuration. A description of any other type ends the stream with a
 * LIFT_PART_NOT_CREATED error instead of an item.
 */
package su.priritia.rosakhutor2.routes.building.parts;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.routes.RouteUtils;
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.building.parts.LiftRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class LiftRoutePartBuilder implements RoutePartBuilder {

    @NonNull
    private MutableLiveData<List<Lift>> liftsLiveData;

    public LiftRoutePartBuilder(@NonNull MutableLiveData<List<Lift>> liftsLiveData) {
        this.liftsLiveData = liftsLiveData;
    }

    @Override
    public Observable<RoutePart> buildRoutePart(int index, @NonNull RoutePartInfo routePartInfo) {
        return Observable.create(emitter -> {
            // The type check guards the cast below; a description of another type would otherwise
            // throw ClassCastException inside the emitter.
            if (routePartInfo.routePartType() != RoutePartType.LIFT) {
                callLiftError(emitter);
                return;
            }

            LiftRoutePart liftRoutePart = createLiftRoutePart(index, (LiftRoutePartInfo) routePartInfo);
            if (liftRoutePart == null) {
                callLiftError(emitter);
                return;
            }

            emitter.onNext(liftRoutePart);
            emitter.onComplete();
        });
    }

    private static void callLiftError(ObservableEmitter<RoutePart> emitter) {
        emitter.onError(new BuildRouteException(RouteExceptionCode.LIFT_PART_NOT_CREATED));
    }

    @Nullable
    private LiftRoutePart createLiftRoutePart(int index, LiftRoutePartInfo liftRoutePartInfo) {
        Lift lift = liftRoutePartInfo.getLift();
        return new LiftRoutePart(index,
                lift,
                !liftRoutePartInfo.isUpperStation(),
                RouteUtils.Lifts.getFullDuration(lift, !liftRoutePartInfo.isUpperStation()));
    }

    @Nullable
    private Lift getLiftById(int liftId) {
        return TransformUtils.getItemByParam(liftsLiveData.getValue(), lift -> lift.getId() == liftId);
    }
}
