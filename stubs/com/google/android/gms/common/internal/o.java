// Stand-in for Google Play services' precondition helper (obfuscated, not served under this name).
package com.google.android.gms.common.internal;

public final class o {
    /** Refuses null with a NullPointerException, else returns the reference. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
