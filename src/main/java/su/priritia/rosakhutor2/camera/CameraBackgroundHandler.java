/*
 * Owns one HandlerThread and a Handler on its looper. Both are created on demand and torn down by
 * quitting the thread and joining it.
 */
package su.priritia.rosakhutor2.camera;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraBackgroundHandler {

    private static final String THREAD_NAME = "CameraBackground";

    private HandlerThread backgroundHandlerThread;
    private Handler backgroundHandler;

    public Handler getBackgroundHandler() {
        return backgroundHandler;
    }

    public void startBackgroundThread() {
        // Repeated start calls reuse the running thread.
        if (backgroundHandler != null) {
            return;
        }
        backgroundHandlerThread = new HandlerThread(THREAD_NAME);
        backgroundHandlerThread.start();
        backgroundHandler = new Handler(backgroundHandlerThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (backgroundHandlerThread == null) {
            return;
        }
        // quitSafely lets messages already due finish; if join is interrupted, both fields stay
        // set and the old handler is still returned.
        backgroundHandlerThread.quitSafely();
        try {
            backgroundHandlerThread.join();
            backgroundHandlerThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


}
