package com.pelnolin.odiapaper;

import android.util.Log;

import h.f.a.c.m.f_2;

import k.p.b.g_2;

/**
 * Stateless, so one shared instance serves. The failure is only logged, never rethrown.
 */
public final class MyApplication$onCreate$2 implements f_2 {
    public static final MyApplication$onCreate$2 INSTANCE = new MyApplication$onCreate$2();

    @Override
    public final void onFailure(Exception it) {
        g_2.e(it, "it");
        Log.d("XXX_MyApplication", "Config params Failure: " + it);
    }
}
