/*
 * Acts as the one-argument function that configures a Remote Config settings builder.
 * MyApplication passes its builder in before calling build.
 */
package com.pelnolin.odiapaper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast makes any argument other than a settings builder throw ClassCastException.
        invoke((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FirebaseRemoteConfigSettings.Builder builder) {
        // This only checks the builder for null and sets nothing, so the built settings keep the
        // library defaults.
        Intrinsics.checkNotNullParameter(builder, "$receiver");
    }
}
