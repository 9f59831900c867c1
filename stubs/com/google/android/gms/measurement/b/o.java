// Stand-in for the start values of the analytics measurement service (not rebuilt here).
package com.google.android.gms.measurement.b;

import android.os.Bundle;

public final class o {
    final long a;
    final long b;
    final boolean c;
    final String d;
    final Bundle e;

    public o(long a, long b, boolean c, String d, Bundle e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
