// Stand-in for the image loader's disk-cache strategy (obfuscated, not served under this name).
// There is no disk cache here: the strategy is only handed on by a request.
package com.bumptech.glide.load.b;

public final class i {
    /** The strategy that the adapters ask for. */
    public static final i b = new i();
}
