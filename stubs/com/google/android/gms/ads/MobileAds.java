// Stand-in for the ads initializer: it has nothing to load, so it calls the listener back at once.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.b.a.o;

public final class MobileAds {
    public static void initialize(Context context, o listener) {
        listener.a(new c.d.b.b.a.f0.a());
    }
}
