/*
 * Drives one camera2 device from opening to a running preview. openCamera picks a preview size,
 * fits the TextureView and its buffer, then asks CameraManager to open the device; onOpened builds
 * a session over the preview and ImageReader surfaces, and onConfigured starts the repeating
 * preview request. State goes DEFAULT, then OPEN on onOpened, then CAPTURE on onConfigured, and
 * back to DEFAULT on disconnect or closeCamera, each change reported to the optional handler.
 * Device and session callbacks arrive on the background Handler passed in, so fields change on
 * that thread.
 */
package su.priritia.rosakhutor2.camera;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

import su.priritia.rosakhutor2.camera.helpers.CameraUtils;
import su.priritia.rosakhutor2.camera.view.AutoFitTextureView;
import su.priritia.rosakhutor2.util.handler.DataHandler;

@SuppressLint("MissingPermission")
public class MainCameraDeviceController {

    /**
     * Preview size used when the camera reports no stream configuration map.
     */
    private static final int IMAGE_DEFAULT_WIDTH = 1920;
    private static final int IMAGE_DEFAULT_HEIGHT = 1080;

    /**
     * Class.toString gives the "class " prefix followed by the full class name.
     */
    private static final String TAG = MainCameraDeviceController.class.toString();

    /**
     * Set in onOpened and cleared by closeCamera or onDisconnected; null means no open device.
     */
    private CameraDevice cameraDevice;
    @NonNull
    private CameraManager cameraManager;
    @NonNull
    private String cameraID;
    /**
     * Set only once a session is configured; closeCamera closes and clears it.
     */
    private CameraCaptureSession captureSession;

    /**
     * Stored by openCamera before the device is requested, so it is present when the session and
     * takePicture use its surface.
     */
    private ImageReader imageReader;

    /**
     * Computed by setPreviewSize and then read for the texture buffer size and the view's aspect
     * ratio.
     */
    private Size previewSize;

    /**
     * Every change goes through setCameraState, so the handler sees each transition.
     */
    @NonNull
    private CameraState cameraState = CameraState.DEFAULT;
    private DataHandler<CameraState> cameraStateChangeHandler;

    public MainCameraDeviceController(@NonNull CameraManager cameraManager,
                                      @NonNull String cameraID) {
        this.cameraManager = cameraManager;
        this.cameraID = cameraID;
    }

    /**
     * previewSize must be chosen before the aspect ratio and buffer size use it, and the preview
     * Surface is made before the device is requested because the device callback captures it. The
     * view must already have its SurfaceTexture, since it is used without a null check.
     * CameraAccessException comes from reading characteristics or opening the device.
     */
    public void openCamera(@NonNull AutoFitTextureView textureView,
                           int width, int height,
                           int maxWidth, int maxHeight,
                           int maxRatio,
                           @NonNull ImageReader imageReader,
                           @NonNull Handler backgroundHandler) throws CameraAccessException {
        Log.d(TAG,
                String.format("openCamera: previewLayoutWidth = %d, previewLayoutHeight = %d, maxWidth = %d, maxHeight = %d",
                        width,
                        height,
                        maxWidth,
                        maxHeight));
        this.imageReader = imageReader;

        setPreviewSize(width, height, maxWidth, maxHeight, maxRatio);
        Log.i(TAG, String.format("openCamera previewSize = %d, %d", previewSize.getWidth(), previewSize.getHeight()));

        // Orientation is read from the view's current resource configuration.
        boolean isLandscape = textureView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setAutoFitTextureViewRatio(textureView, isLandscape);

        // получаем поверхность TextureView, чтобы использовать ее как поверхность для CaptureRequest.Builder
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // настраиваем размер буфера текстуры в соответствии с размерами первью
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

        // This one Surface is both a session output and the target of the repeating preview
        // request.
        Surface previewSurface = new Surface(texture);

        // Returns at once; the device arrives later in onOpened on backgroundHandler.
        cameraManager.openCamera(cameraID, createCameraDeviceStateCallback(previewSurface, backgroundHandler), backgroundHandler);

    }

    /**
     * Falls back to 1920x1080 when no configuration map exists. Otherwise
     * CameraUtils.chooseOptimalSize picks from the SurfaceTexture output sizes, given the layout
     * size, the maximum bounds and ratio, and the sensor orientation.
     */
    private void setPreviewSize(int width, int height, int maxWidth, int maxHeight, int maxRatio) throws CameraAccessException {
        Log.d(TAG, "setPreviewSize start");
        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraID);
        StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        if (map == null) {
            Log.d(TAG, "setPreviewSize map == null");
            previewSize = new Size(IMAGE_DEFAULT_WIDTH, IMAGE_DEFAULT_HEIGHT);
            return;
        }
        Integer sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // A missing sensor orientation is treated as 0 degrees.
        sensorOrientation = sensorOrientation == null ? 0 : sensorOrientation;
        previewSize = CameraUtils.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                width, height, maxWidth, maxHeight, maxRatio, sensorOrientation);
    }

    /**
     * In landscape the view gets the preview's width to height, and in portrait the two are
     * swapped; for a 1920x1080 preview, portrait sets the ratio to 1080:1920.
     */
    private void setAutoFitTextureViewRatio(@NonNull AutoFitTextureView textureView, boolean isLandscape) {
        int orientation = isLandscape ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        // в зависимости от ориентации меняем местами ширину и высоту
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
        } else {
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
        }
    }

    /**
     * Closes the device before the session and always ends in DEFAULT, so the handler is notified
     * even when nothing was open.
     */
    public void closeCamera() {
        Log.d(TAG, "closeCamera()");
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        setCameraState(CameraState.DEFAULT);
    }

    public CameraState cameraState() {
        return cameraState;
    }

    public void setCameraStateChangeHandler(DataHandler<CameraState> cameraStateChangeHandler) {
        this.cameraStateChangeHandler = cameraStateChangeHandler;
    }

    /**
     * Returns early unless both device and session exist, which first happens in onConfigured. The
     * single request, built from the preview template, targets only the ImageReader surface. The
     * completion callback only calls super, so the picture reaches the caller only through the
     * ImageReader.
     */
    public void takePicture(@NonNull Handler backgroundHandler) {
        if (cameraDevice == null || captureSession == null) {
            return;
        }
        try {
            CaptureRequest.Builder captureBuilder
                    = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureBuilder.addTarget(imageReader.getSurface());
            CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                               @NonNull CaptureRequest request,
                                               @NonNull TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                }
            };
            captureSession.capture(captureBuilder.build(), captureCallback, backgroundHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs from onOpened after cameraDevice is set. The repeating request targets only the preview
     * surface, with continuous-picture autofocus. The session also lists the ImageReader surface
     * so takePicture can target it later in the same session.
     */
    private void createCameraPreviewSession(@NonNull Surface previewSurface, @NonNull Handler backgroundHandler) {
        Log.d(TAG, "createCameraPreviewSession()");
        try {
            // создаем запрос для осуществления захвата изображений
            final CaptureRequest.Builder captureRequestBuilder =
                    cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // говорим, что целью захвата является наша textureView
            captureRequestBuilder.addTarget(previewSurface);
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            List<Surface> targets = Arrays.asList(previewSurface, imageReader.getSurface());
            // создаем сессию захвата для нашего запроса
            cameraDevice.createCaptureSession(targets, createCameraCaptureSessionStateCallback(captureRequestBuilder), backgroundHandler);


        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * The builder is captured so the repeating request is built only once the session exists.
     */
    private CameraCaptureSession.StateCallback createCameraCaptureSessionStateCallback(CaptureRequest.Builder captureRequestBuilder) {
        return new CameraCaptureSession.StateCallback() {

            @Override
            public void onConfigured(@NonNull CameraCaptureSession session) {
                Log.i(TAG, "CameraCaptureSession.StateCallback onConfigured");
                // Stored before the request starts so that takePicture and closeCamera can reach
                // the session.
                captureSession = session;
                // The request is passed no callback or handler, so per-frame results are not
                // observed; if it throws, the trace is printed and the state still becomes
                // CAPTURE.
                try {
                    // запускаем непрерывный захват изображений для нашей textureView
                    captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }


                setCameraState(CameraState.CAPTURE);
            }

            // Only logs; no state change is reported and captureSession is not assigned.
            @Override
            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                Log.i(TAG, "CameraCaptureSession.StateCallback onConfigureFailed");

            }
        };
    }

    /**
     * The preview surface and handler are captured so onOpened can start the session on the same
     * background thread.
     */
    private CameraDevice.StateCallback createCameraDeviceStateCallback(@NonNull final Surface previewSurface,
                                                                       @NonNull final Handler backgroundHandler) {
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {
                cameraDevice = camera;
                // OPEN is reported before the session is requested, so the handler sees OPEN and
                // then, once configured, CAPTURE.
                setCameraState(CameraState.OPEN);
                Log.i(TAG, "CameraDevice.StateCallback onOpened camera  with id:" + cameraDevice.getId());
                createCameraPreviewSession(previewSurface, backgroundHandler);
            }

            // Closes the lost device and clears the field; captureSession is left for closeCamera
            // to clear.
            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
                setCameraState(CameraState.DEFAULT);
                camera.close();
                Log.i(TAG, "CameraDevice.StateCallback onDisconnected camera  with id:" + camera.getId());
                cameraDevice = null;
            }

            // Errors are only logged; the device is not closed and the state is not changed here.
            @Override
            public void onError(@NonNull CameraDevice camera, int error) {
                Log.i(TAG, "error! camera id:" + camera.getId() + " error:" + error);
            }
        };
    }


    /**
     * The field is updated before the handler runs, so cameraState() already returns the new value
     * inside it; the handler runs on the caller's thread, the background thread for camera
     * callbacks.
     */
    private void setCameraState(CameraState cameraState) {
        this.cameraState = cameraState;
        if (cameraStateChangeHandler != null) {
            cameraStateChangeHandler.handle(cameraState);
        }
    }


}
