/*
 * Holds one shared set of app-wide objects behind a lazily created singleton that is reached
 * through getInstance. The three container and handler getters each build their object on first
 * call and then hand back the same reference. The webcam stream cache is never built here:
 * getWebcamStreamsCache returns null until setWebcamStreamsCache has supplied one.
 */
package su.priritia.rosakhutor2.common;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler;

public class Components {

    private CommonComponentsContainer commonComponentsContainer;
    private CommonLiveDatasContainer commonLiveDatasContainer;
    private MainApiRequestHandler mainApiRequestHandler;
    private SimpleCache webcamStreamsCache;

    private static Components instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private Components(){

    }

    public CommonComponentsContainer commonComponentsContainer() {
        if (commonComponentsContainer == null) {
            commonComponentsContainer = new CommonComponentsContainer();
        }
        return commonComponentsContainer;
    }

    public CommonLiveDatasContainer commonLiveDatasContainer() {
        if (commonLiveDatasContainer == null) {
            commonLiveDatasContainer = new CommonLiveDatasContainer();
        }
        return commonLiveDatasContainer;
    }


    public MainApiRequestHandler mainApiRequestHandler() {
        if (mainApiRequestHandler == null) {
            mainApiRequestHandler = new MainApiRequestHandler();
        }
        return mainApiRequestHandler;
    }

    public SimpleCache getWebcamStreamsCache() {
        return webcamStreamsCache;
    }

    public void setWebcamStreamsCache(SimpleCache webcamStreamsCache) {
        this.webcamStreamsCache = webcamStreamsCache;
    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static Components getInstance() {
        if (instance == null)
            instance = new Components();
        return instance;
    }

}
