// Stand-in for the analytics measurement service's client (the service itself is not rebuilt).
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.b.aw;

public final class AppMeasurement {
    /** The measurement instance this client belongs to. */
    public final aw a;

    public AppMeasurement(aw measurement) {
        this.a = measurement;
    }
}
