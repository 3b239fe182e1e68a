/*
 * Builder collects updates; build copies them, so later applies leave built profiles unchanged.
 */
package com.yandex.metrica.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppMetrica's user profile (see YandexMetrica): the attribute updates it was built
 * from.
 */
public class UserProfile {

    private final List<UserProfileUpdate> updates;

    private UserProfile(List<UserProfileUpdate> updates) {
        this.updates = updates;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return updates.toString();
    }

    public static class Builder {

        private final List<UserProfileUpdate> updates = new ArrayList<>();

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(new ArrayList<>(updates));
        }
    }
}
