// Stand-in for a Firebase event handler (obfuscated, not served under this name).
package com.google.firebase.a;

public interface b_2<T> {
    void a(a_2<T> event);
}
