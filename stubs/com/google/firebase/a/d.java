// Stand-in for the subscriber side of Firebase's event bus (obfuscated, not served under this name).
package com.google.firebase.a;

import java.util.concurrent.Executor;

public interface d {
    /** Subscribes the handler to events of the type, run on the executor. */
    <T> void a(Class<T> type, Executor executor, b_2<? super T> handler);

    /** Subscribes the handler to events of the type, run on the bus's own executor. */
    <T> void a(Class<T> type, b_2<? super T> handler);
}
