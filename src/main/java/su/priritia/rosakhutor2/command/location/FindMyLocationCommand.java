/*
 * Location lookup whose timeout, in milliseconds, is given by the caller at construction; execute
 * only delegates to the base search.
 */
package su.priritia.rosakhutor2.command.location;

import android.annotation.SuppressLint;
import android.location.LocationManager;

@SuppressLint("MissingPermission")
public class FindMyLocationCommand extends BaseFindLocationCommand {

    /**
     * Returned unchanged by getSearchingDuration and used as the search timeout.
     */
    private long searchDuration;

    public FindMyLocationCommand(LocationManager locationManager, long searchDuration) {
        super(locationManager);
        this.searchDuration = searchDuration;
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    protected long getSearchingDuration() {
        return searchDuration;
    }

}
