/*
 * Adapts an RxJava Observer so that an optional ApiRequestHandler is told when a request starts,
 * loads or fails, while subclasses only implement onDataLoaded to receive each item. Every
 * callback checks the handler for null, so an observer built with the no-argument constructor
 * skips all reporting and only delivers data and logs errors.
 */
package su.priritia.rosakhutor2.network.observers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import su.priritia.rosakhutor2.network.loader.ApiRequestHandler;

/**
 * Базовый обзервер
 * Принимает на вход ApiRequestHandler (опциональный) и информирует его о текущем состоянии подключения
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    private static final String TAG = "SimpleObserver";
    /**
     * Stays null unless the second constructor is used; each callback below then skips its handler
     * call.
     */
    @Nullable
    private ApiRequestHandler apiRequestHandler;

    public SimpleObserver() {
    }

    public SimpleObserver(ApiRequestHandler apiRequestHandler) {
        this.apiRequestHandler = apiRequestHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (apiRequestHandler != null) {
            apiRequestHandler.handleStart(this);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        if (apiRequestHandler != null) {
            apiRequestHandler.handleLoaded(this);
        }
        onDataLoaded(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ", e);
        if (apiRequestHandler != null) {
            apiRequestHandler.handleError(this, e);
        }
    }

    /**
     * Also reports loaded when the stream ends with no items, so the handler still leaves its
     * started state.
     */
    @Override
    public void onComplete() {
        if (apiRequestHandler != null) {
            apiRequestHandler.handleLoaded(this);
        }
    }

    protected abstract void onDataLoaded(@NonNull T t);
}
