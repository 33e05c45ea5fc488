package com.pelnolin.odiapaper;

import android.content.Context;

import h.c.a.b;
import h.c.a.f_2;
import h.c.a.n.a;
import h.f.c.k0.i_2;

import java.io.InputStream;

public class MyAppGlideModule extends a {
    @Override
    public void registerComponents(Context context, b glide, f_2 registry) {
        // Pairs i_2 with InputStream through a new a_2 factory.
        registry.c(i_2.class, InputStream.class, new h.d.a.c.a.a.a_2());
    }
}
