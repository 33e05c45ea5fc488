package com.pelnolin.odiapaper;

import android.util.Log;

import h.f.a.c.m.g_2;
import h.f.c.j0.h_2;

public final class MyApplication$onCreate$1<TResult> implements g_2<Void> {
    public final h_2 $remoteConfig;

    public MyApplication$onCreate$1(h_2 remoteConfig) {
        $remoteConfig = remoteConfig;
    }

    @Override
    public final void onSuccess(Void result) {
        $remoteConfig.a();
        // A Void result can only be null, so this log always shows "null".
        Log.d("XXX_MyApplication", "Config params updated: " + result);
    }
}
