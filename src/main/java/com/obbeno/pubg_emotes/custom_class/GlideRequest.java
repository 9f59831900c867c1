package com.obbeno.pubg_emotes.custom_class;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.b.i;

/**
 * A request for one drawable, loaded through the image loader's memory cache. Thumbnails, the disk
 * cache and animations are not kept here: those options only return the request.
 */
public final class GlideRequest {
    private final Context context;
    private final int resourceId;
    private boolean centerCrop;

    GlideRequest(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    /** Thumbnail size. */
    public GlideRequest b(float sizeMultiplier) {
        return this;
    }

    /** Disk-cache strategy. */
    public GlideRequest a(i strategy) {
        return this;
    }

    /** Centre-crop. */
    public GlideRequest c() {
        centerCrop = true;
        return this;
    }

    /** No animation. */
    public GlideRequest d() {
        return this;
    }

    /** Puts the drawable into the view. */
    public void a(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageDrawable(d_2.a(context).a(context, resourceId));
    }
}
