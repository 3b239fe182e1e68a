package com.yandex.metrica.profile;

/**
 * Stand-in for AppMetrica's profile attribute update (see YandexMetrica): a key and its value.
 */
public class UserProfileUpdate {

    private final String key;
    private final String value;

    /**
     * Holds a plain string key and value, unlike AppMetrica, whose updates are generic and built
     * through Attribute.
     */
    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
