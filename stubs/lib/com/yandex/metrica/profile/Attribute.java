/*
 * Pairs a custom key with a string value.
 */
package com.yandex.metrica.profile;

/**
 * Stand-in for AppMetrica's profile attributes (see YandexMetrica).
 */
public class Attribute {

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static class StringAttribute {

        private final String key;

        StringAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }
}
