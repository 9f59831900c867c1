package com.obbeno.pubg_emotes.custom_class;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image loader's requests for one context, generated into the app's package.
 */
public final class GlideRequests {
    private final Context context;

    public GlideRequests(Context context) {
        this.context = context;
    }

    /** Starts a request for a drawable resource. */
    public GlideRequest b(Integer resourceId) {
        return new GlideRequest(context, resourceId);
    }

    /** Clears a view: drops the image a request put into it. */
    public void a(ImageView view) {
        view.setImageDrawable(null);
    }
}
