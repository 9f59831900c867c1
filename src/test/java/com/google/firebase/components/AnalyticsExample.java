package com.google.firebase.components;

import com.google.android.gms.measurement.b.aw;
import com.google.firebase.a.a_2;
import com.google.firebase.analytics.connector.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Does the analytics runtime's part: makes the event bus, gets the connector for the default app
 * and dispatches a data-collection change. Run with: mvn -q test -Dtest=AnalyticsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsExample {

    @Test
    public void run() {
        o bus = new o(Runnable::run);
        b_2.a(new com.google.firebase.b_2(true, true), RuntimeEnvironment.getApplication(), bus);
        System.out.println("measurement enabled before: " + aw.instance().isEnabled());

        a_2<com.google.firebase.a_2> change = new a_2<>(com.google.firebase.a_2.class, new com.google.firebase.a_2(false));
        for (Map.Entry<com.google.firebase.a.b_2<Object>, Executor> entry : bus.a(change)) {
            entry.getValue().execute(() -> o.access$1100(entry, change));
        }
        System.out.println("measurement enabled after: " + aw.instance().isEnabled());
    }
}
