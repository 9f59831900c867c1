// Stand-in for the Firebase app object (obfuscated, not served under this name).
package com.google.firebase;

public final class b_2 {
    private final boolean defaultApp;
    private final boolean dataCollectionDefaultEnabled;

    public b_2(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    /** Is this the default app. */
    public boolean e() {
        return defaultApp;
    }

    /** Is data collection on by default. */
    public boolean d() {
        return dataCollectionDefaultEnabled;
    }
}
