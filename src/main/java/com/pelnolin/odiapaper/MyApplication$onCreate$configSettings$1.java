package com.pelnolin.odiapaper;

import h.f.c.j0.m_2;

import k.k_2;
import k.p.a.l_2;
import k.p.b.g_2;
import k.p.b.h_2;

public final class MyApplication$onCreate$configSettings$1 extends h_2 implements l_2<m_2.b, k_2> {
    public static final MyApplication$onCreate$configSettings$1 INSTANCE = new MyApplication$onCreate$configSettings$1();

    public MyApplication$onCreate$configSettings$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast makes any argument other than m_2.b throw ClassCastException.
        invoke((m_2.b) obj);
        return k_2.a;
    }

    /**
     * Leaves the builder untouched, so the settings keep the builder's initial values.
     */
    public final void invoke(m_2.b builder) {
        g_2.e(builder, "$receiver");
    }
}
