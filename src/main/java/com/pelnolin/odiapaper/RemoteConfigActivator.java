/*
 * Activates the most recently fetched Remote Config values once a fetch succeeds, so later reads
 * see them. It then logs a debug line.
 */
package com.pelnolin.odiapaper;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigActivator implements OnSuccessListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigActivator(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onSuccess(Void result) {
        // activate runs asynchronously, and the log does not wait for it. result is always null
        // because the task type is Void.
        remoteConfig.activate();
        Log.d("XXX_MyApplication", "Config params updated: " + result);
    }
}
