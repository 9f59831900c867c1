/*
 * Builds at most one instance per process, wrapping the AppMeasurement taken from aw.a, using
 * double-checked locking on the class. When app.e() is true, the creating call also puts app.d()
 * into the bundle under dataCollectionDefaultEnabled. In that case it also registers a handler
 * with the publisher that passes each event's boolean to the singleton's measurement object while
 * holding the same class lock.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.o;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.b.aw;
import com.google.firebase.a.d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements a_2
{
    /**
     * Volatile so that the unlocked null check sees the instance only after its constructor has
     * finished.
     */
    private static volatile a_2 b;
    private final AppMeasurement c;
    final Map<String, Object> a;

    private b_2(AppMeasurement appMeasurement) {
        o.a(appMeasurement);
        this.c = appMeasurement;
        this.a = new ConcurrentHashMap<>();
    }

    public static a_2 a(com.google.firebase.b_2 app, Context context, d publisher) {
        o.a(app);
        o.a(context);
        o.a(publisher);
        o.a(context.getApplicationContext());
        if (b == null) {
            synchronized (b_2.class) {
                // Rechecked under the lock so that two threads which both saw null cannot each
                // build an instance.
                if (b == null) {
                    Bundle bundle = new Bundle(1);
                    if (app.e()) {
                        // Forward data collection changes to the measurement instance.
                        publisher.a(com.google.firebase.a_2.class, Runnable::run, event -> {
                            boolean enabled = event.b.a;
                            // Takes the class lock, which the creating call holds until b is
                            // assigned, so a handler run on another thread during creation waits
                            // for it.
                            synchronized (b_2.class) {
                                ((b_2) b).c.a.d().a(enabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.d());
                    }
                    b_2.b = new b_2(aw.a(context, new com.google.android.gms.measurement.b.o(0L, 0L, true, null, bundle)).h_3);
                    return b_2.b;
                }
            }
        }
        return b_2.b;
    }
}
