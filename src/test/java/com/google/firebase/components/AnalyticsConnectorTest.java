/*
 * Checks what the connector from b_2.a does to the measurement instance aw. Its start flag must
 * follow the default app's data-collection setting, later data-collection events must switch it,
 * and a non-default app subscribes nothing. Every dispatch runs inline, so each assertion sees its
 * effect at once.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.measurement.b.aw;
import com.google.firebase.a.a_2;
import com.google.firebase.analytics.connector.b_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final o bus = new o(Runnable::run);

    /** The connector and the measurement keep one instance each in a static field: start each test without. */
    @Before
    public void forgetTheSharedInstances() throws ReflectiveOperationException {
        // aw.a builds only while its static is null, so without this reset a test would inherit
        // the previous test's instance and flag.
        for (Field field : new Field[] {b_2.class.getDeclaredField("b"), aw.class.getDeclaredField("instance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private void dispatch(boolean enabled) {
        a_2<com.google.firebase.a_2> change = new a_2<>(com.google.firebase.a_2.class, new com.google.firebase.a_2(enabled));
        for (Map.Entry<com.google.firebase.a.b_2<Object>, Executor> entry : bus.a(change)) {
            entry.getValue().execute(() -> o.access$1100(entry, change));
        }
    }

    @Test
    public void theDefaultAppsConnectorForwardsDataCollectionChanges() {
        Object connector = b_2.a(new com.google.firebase.b_2(true, false), context, bus);
        assertFalse("start bundle carries the app's default", aw.instance().isEnabled());
        // Another app in a second call must still get the first connector.
        assertSame(connector, b_2.a(new com.google.firebase.b_2(false, true), context, bus));
        dispatch(true);
        assertTrue(aw.instance().isEnabled());
        dispatch(false);
        assertFalse(aw.instance().isEnabled());
    }

    @Test
    public void anotherAppSubscribesNothing() {
        b_2.a(new com.google.firebase.b_2(false, false), context, bus);
        assertTrue(bus.a(new a_2<>(com.google.firebase.a_2.class, null)).isEmpty());
        // aw reads dataCollectionDefaultEnabled with a default of true, so a start bundle without
        // that key leaves it enabled.
        assertTrue("no start value: enabled", aw.instance().isEnabled());
    }
}
