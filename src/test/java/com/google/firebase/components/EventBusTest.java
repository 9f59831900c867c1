/*
 * Checks subscription and lookup on the bus. For a String event, bus.a(event) must return each
 * handler subscribed under String once, with its executor, or with the bus's own executor when
 * none was given. A second subscription of the same handler must only replace its executor, and a
 * null argument must be refused with nothing subscribed. Both executors run tasks inline, so the
 * handlers have run by the time the assertions look.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.a.a_2;
import com.google.firebase.a.b_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventBusTest {
    private final Executor own = Runnable::run;
    /**
     * A separate lambda from own, so the two compare unequal and the map at the end tells which
     * executor each handler got.
     */
    private final Executor given = Runnable::run;
    private final o bus = new o(own);
    private final a_2<String> event = new a_2<>(String.class, "payload");

    @Test
    public void subscribedHandlersAreFoundAndCalled() {
        List<String> calls = new ArrayList<>();
        b_2<String> first = e -> calls.add("first " + e.b);
        b_2<Object> second = e -> calls.add("second " + e.b);
        bus.a(String.class, first);
        bus.a(String.class, given, second);

        Map<Object, Executor> executors = new HashMap<>();
        for (Map.Entry<b_2<Object>, Executor> entry : bus.a(event)) {
            executors.put(entry.getKey(), entry.getValue());
            entry.getValue().execute(() -> o.access$1100(entry, event));
        }
        assertEquals(Map.of(first, own, second, given), executors);
        // Each handler must run exactly once, in either order.
        assertTrue(calls.containsAll(List.of("first payload", "second payload")) && calls.size() == 2);
    }

    @Test
    public void subscribingAgainReplacesTheExecutor() {
        b_2<String> handler = e -> { };
        bus.a(String.class, handler);
        bus.a(String.class, given, handler);
        Map.Entry<b_2<Object>, Executor> only = bus.a(event).iterator().next();
        assertEquals(1, bus.a(event).size());
        assertEquals(given, only.getValue());
    }

    @Test
    public void anEventOfAnUnknownTypeFindsNoHandler() {
        bus.a(Integer.class, e -> { });
        // A handler subscribed for Integer must not receive the String event.
        assertTrue(bus.a(event).isEmpty());
    }

    @Test
    public void nullArgumentsAreRefused() {
        b_2<String> handler = e -> { };
        assertThrows(NullPointerException.class, () -> bus.a(null, given, handler));
        assertThrows(NullPointerException.class, () -> bus.a(String.class, null, handler));
        assertThrows(NullPointerException.class, () -> bus.a(String.class, given, null));
        assertTrue(bus.a(event).isEmpty());
    }
}
