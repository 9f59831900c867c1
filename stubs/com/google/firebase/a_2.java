// Stand-in for Firebase's data-collection change event payload (obfuscated, not served under this name).
package com.google.firebase;

public final class a_2 {
    /** Data collection is now enabled. */
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
