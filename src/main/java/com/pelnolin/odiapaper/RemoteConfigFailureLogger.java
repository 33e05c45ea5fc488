/*
 * Logs a failed Remote Config fetch at debug level with the exception's text. It leaves the
 * current config as it was, and one shared instance serves as the listener.
 */
package com.pelnolin.odiapaper;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFailureLogger implements OnFailureListener {
    public static final RemoteConfigFailureLogger INSTANCE = new RemoteConfigFailureLogger();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("XXX_MyApplication", "Config params Failure: " + it);
    }
}
