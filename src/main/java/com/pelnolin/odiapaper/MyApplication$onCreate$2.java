package com.pelnolin.odiapaper;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one shared instance serves. The failure is only logged, never rethrown.
 */
public final class MyApplication$onCreate$2 implements OnFailureListener {
    public static final MyApplication$onCreate$2 INSTANCE = new MyApplication$onCreate$2();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("XXX_MyApplication", "Config params Failure: " + it);
    }
}
