/*
 * Reverse-geocodes a coordinate pair with the platform Geocoder, using the application context and
 * default locale, and logs up to five matching addresses.
 */
package su.priritia.rosakhutor2.test;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.util.List;
import java.util.Locale;

import su.priritia.rosakhutor2.RosaKhutorApplication;

public class TestLogUtils {
    private static final String TAG = TestLogUtils.class.toString();

    public static void printAddressFromCoordinates(double latitude, double longitude) {
        Geocoder gcd = new Geocoder(RosaKhutorApplication.getContext(), Locale.getDefault());
        try {
            // getFromLocation is a blocking call that can need the network, and it asks for at
            // most five results.
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 5);

            Log.d(TAG, String.format("======== Addresses from point [%s, %s]: ==============", latitude, longitude));
            for (Address address : addresses) {
                printAddress(address);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void printAddress(Address address) {
        String streetName = address.getThoroughfare();
        String houseNumber = address.getPremises();

        // Missing street or premises parts appear as the text "null" in the log.
        Log.d(TAG, streetName + ", " + houseNumber);
    }

}
