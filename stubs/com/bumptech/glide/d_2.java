// Stand-in for the image loader's entry class (obfuscated, not served under this name): one loader
// per process, keeping the drawables that it loaded in a memory cache by resource id.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.obbeno.pubg_emotes.custom_class.GlideRequests;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    private static final d_2 loader = new d_2();
    private final Map<Integer, Drawable> memoryCache = new HashMap<>();

    /** The one loader. */
    public static d_2 a(Context context) {
        return loader;
    }

    /** Requests for the given context. */
    public static GlideRequests b(Context context) {
        return new GlideRequests(context);
    }

    /** Empties the memory cache. */
    public synchronized void a() {
        memoryCache.clear();
    }

    /** The drawable of a resource id, from the memory cache or loaded into it. */
    public synchronized Drawable a(Context context, int resourceId) {
        return memoryCache.computeIfAbsent(resourceId, context::getDrawable);
    }
}
