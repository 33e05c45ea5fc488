// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfigSettings and its Builder;
// the app keeps the builder's initial values, so there is nothing to hold.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
