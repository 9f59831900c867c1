// Stand-in for the analytics measurement service (not rebuilt here): the one instance and its
// data-collection flag, nothing measured.
package com.google.android.gms.measurement.b;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public final class aw {
    private static aw instance;
    public final AppMeasurement h_3 = new AppMeasurement(this);
    private volatile boolean enabled;

    private aw(o start) {
        enabled = start.e.getBoolean("dataCollectionDefaultEnabled", true);
    }

    /** Makes the one instance from the start values on the first call; later calls return it. */
    public static synchronized aw a(Context context, o start) {
        if (instance == null) {
            instance = new aw(start);
        }
        return instance;
    }

    /** The instance made so far, or null. */
    public static synchronized aw instance() {
        return instance;
    }

    /** What sets the data-collection flag. */
    public aw d() {
        return this;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
