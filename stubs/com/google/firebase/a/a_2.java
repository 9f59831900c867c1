// Stand-in for a Firebase event (obfuscated, not served under this name): its type and payload.
package com.google.firebase.a;

public final class a_2<T> {
    public final Class<T> a;
    public final T b;

    public a_2(Class<T> type, T payload) {
        this.a = type;
        this.b = payload;
    }
}
