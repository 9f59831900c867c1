// Stand-in for the publisher side of Firebase's event bus (obfuscated, not served under this name).
package com.google.firebase.a;

public interface c {
}
