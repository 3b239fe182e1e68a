/*
 * Shared base for route parts that keeps each part's position, links parts into a doubly linked
 * chain, and orders parts by position. It also rounds durations in seconds up to whole minutes.
 * Setting a next part also sets that part's back link, so a chain is built by calling setNextPart
 * forward along the route.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import android.support.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class BaseRoutePart implements RoutePart, Comparable<RoutePart> {

    private static final int SECONDS_IN_MINUTE = 60;

    private int position;
    /**
     * Both links are transient, so Java serialization leaves the chain out.
     */
    private transient BaseRoutePart nextPart;
    private transient BaseRoutePart previousPart;

    public BaseRoutePart(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public BaseRoutePart getNextPart() {
        return nextPart;
    }

    public void setNextPart(BaseRoutePart nextPart) {
        this.nextPart = nextPart;
        nextPart.setPreviousPart(this);
    }

    @Nullable
    public RoutePart getPreviousPart() {
        return previousPart;
    }

    public void setPreviousPart(BaseRoutePart previousPart) {
        this.previousPart = previousPart;
    }

    @Override
    public int compareTo(RoutePart o) {
        return getPosition() - o.getPosition();
    }

    /**
     * Zero or negative input gives 0; otherwise the value is rounded up to a whole minute and
     * still returned in seconds. For example, 45 gives 60, 120 gives 120, and 125 gives 180.
     */
    protected int getRoundedDuration(int durationInSeconds) {
        if (durationInSeconds <= 0) {
            return 0;
        }

        int minutes = durationInSeconds / SECONDS_IN_MINUTE;

        if (minutes == 0) {
            return SECONDS_IN_MINUTE;
        }

        if (durationInSeconds % SECONDS_IN_MINUTE == 0) {
            return minutes * SECONDS_IN_MINUTE;
        }

        return (minutes + 1) * SECONDS_IN_MINUTE;
    }

}
