// Stand-in for the analytics connector's interface (obfuscated, not served under this name).
package com.google.firebase.analytics.connector;

public interface a_2 {
}
