package com.yandex.metrica;

import android.util.Log;

import java.util.Map;

import com.yandex.metrica.profile.UserProfile;

/**
 * Stand-in for Yandex AppMetrica (the real library refuses to report until it is activated with
 * an API key for its servers, which can't be had here): events and profiles go to the log.
 */
public class YandexMetrica {

    private static final String TAG = "AppMetrica";

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        Log.d(TAG, "event " + eventName + " " + attributes);
    }

    public static void setUserProfileID(String profileId) {
        Log.d(TAG, "profile id " + profileId);
    }

    public static void reportUserProfile(UserProfile profile) {
        Log.d(TAG, "profile " + profile);
    }
}
