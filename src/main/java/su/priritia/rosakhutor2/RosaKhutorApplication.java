package su.priritia.rosakhutor2;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for the code that has no other way to reach one.
 */
public class RosaKhutorApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
