/*
 * Static route helpers: merging runs of consecutive walking parts for display, turning walking
 * distance into duration, measuring a navigation leg as the sum of its segment lengths, and
 * estimating a lift's full duration from queue and travel time. Leg duration is derived from leg
 * distance through the shared walking speed constant.
 */
package su.priritia.rosakhutor2.routes;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.routes.NavigationLeg;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.MovingMode;
import su.priritia.rosakhutor2.routes.model.other.CompositeWalkingPartsInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class RouteUtils {

    /**
     * 5 * 60 = 300, which getFullDuration returns when queue and travel time add up to zero.
     */
    private static final int TEST_LIFT_DEFAULT_DURATION = 5 * 60;

    public static class Adapters {

        /**
         * Объединяет подряд идущие пешие части маршрута в составные, части на подъёмниках добавляет как есть.
         * @param route построенный маршрут.
         * @return готовый список подготовленных фрагментов.
         */
        @NonNull
        public static List<RoutePart> createBasePartsInfoForRoute(@NonNull ComplexRoute route) {
            List<RoutePart> basePartsInfo = new ArrayList<>();
            // Holds the walking run being collected; null means no run is open.
            CompositeWalkingPartsInfo walkingPartsInfo = null;
            for (RoutePart part : route.getRouteParts()) {
                // A lift part closes any open walking run first, so the run keeps its place before
                // the lift. Example: walk, walk, lift, walk gives composite(2), lift,
                // composite(1).
                if (part.getMovingMode() == MovingMode.LIFT) {
                    if (walkingPartsInfo != null) {
                        basePartsInfo.add(walkingPartsInfo);
                        walkingPartsInfo = null;
                    }
                    basePartsInfo.add(part);
                } else if (part.getItemType() == ItemType.ROUTE_PART_WALKING_AREA || part.getItemType() == ItemType.ROUTE_PART_WALKING_NAVIGATION_LEG) {
                    // A walking part opens a run if none is open. Parts matching neither branch
                    // are left out of the result.
                    if (walkingPartsInfo == null) walkingPartsInfo = new CompositeWalkingPartsInfo();

                    walkingPartsInfo.addPart(part);
                }
            }

            // A run still open at the end is flushed, so trailing walking is not lost.
            if (walkingPartsInfo != null) basePartsInfo.add(walkingPartsInfo);
            return basePartsInfo;
        }
    }

    public static class Common {
        public static int getWalkingDurationFromDistance(int distance) {
            // Divides by WALKING_SPEED and truncates toward zero: 100 gives 80, and 101 gives 80
            // (from 80.8).
            return (int) (distance / NavigationConstants.WALKING_SPEED);
        }
    }

    public static class Legs {

        public static int getNavigationLegDistance(@NonNull NavigationLeg leg) {
            int distance = 0;
            List<GeoPoint> points = leg.points;
            // With fewer than two points there is no segment, so the distance is 0.
            if (points != null && points.size() >= 2) {
                /*Цикл суммирует длину между очередной парой соседних точек*/
                for (int index = 0; index < points.size() - 1; index++) {
                    LatLngPoint firstPoint = points.get(index),
                            lastPoint = points.get(index + 1);
                    // Adds each neighbouring segment in turn; for points a, b, c the total is
                    // d(a,b) + d(b,c).
                    distance += Utils.Distance.getDistance(firstPoint, lastPoint);
                }
            }
            return distance;
        }

        public static int getNavigationLegDuration(@NonNull NavigationLeg leg) {
            int distance = getNavigationLegDistance(leg);
            return Common.getWalkingDurationFromDistance(distance);
        }
    }

    public static class Lifts {

        public static int getFullDuration(@NonNull Lift lift, boolean addAscentDuration) {
            // Queue value and travel time are added as is, and a null travel time counts as 0.
            // Example: queue 0 with a null travel time gives 0, so the 300 default is returned;
            // queue 120 with travel time 180 gives 300 directly.
            int fullDuration = lift.getQueueValue();
            int travelTime = lift.getTravelTime() != null ? lift.getTravelTime() : 0;

            fullDuration = fullDuration + travelTime;

            if (fullDuration == 0) fullDuration = getDefaultDuration();
            return fullDuration;
        }

        private static int getDefaultDuration() {
            return TEST_LIFT_DEFAULT_DURATION;
        }
    }
}
