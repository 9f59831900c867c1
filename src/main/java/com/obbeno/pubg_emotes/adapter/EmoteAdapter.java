package com.obbeno.pubg_emotes.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.b.i;
import com.obbeno.pubg_emotes.R;
import com.obbeno.pubg_emotes.custom_class.GlideRequests;

import java.util.ArrayList;

/**
 * Grid of emotes; three of them keep an opened flag stored in shared preferences.
 */
public final class EmoteAdapter extends RecyclerView.a_2 {

    /**
     * Each state is 0 until the emote is opened, then 1.
     */
    volatile int kungfuBowState;
    volatile int sabae1State;
    volatile int sabae2State;
    /**
     * Sum of the three flags; 3 means all were opened, e.g. states 1, 0, 1 give 2.
     */
    volatile int unlockedCount = 0;
    /**
     * Kept by reference; the caller's list is not copied.
     */
    final ArrayList<GameEmoteItem> items;
    final Context context;

    public EmoteAdapter(Context context, ArrayList<GameEmoteItem> paramItems) {
        this.context = context;
        this.items = paramItems;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.w a(ViewGroup parent) {
        // Fills the three state fields and unlockedCount on a background thread.
        AsyncTask.execute(new LoadGameEmoteStateTask(this));
        unlockedCount = kungfuBowState + sabae1State + sabae2State;
        return new EmoteViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_row_emote, parent, false));
    }

    @Override
    public final void a(RecyclerView.w holder) {
        EmoteViewHolder p = (EmoteViewHolder) holder;

        super.a(p);
        ((GlideRequests) d_2.b(p.itemView.getContext())).a(p.imageView);
        d_2.a(p.itemView.getContext()).a();
    }

    @Override
    public final void a(RecyclerView.w holder, int paramInt) {
        EmoteViewHolder p = (EmoteViewHolder) holder;
        Typeface overpass = Typeface.createFromAsset(this.context.getAssets(), "fonts/overpassb.ttf");
        Typeface gt = Typeface.createFromAsset(this.context.getAssets(), "fonts/gt.ttf");
        p.nameView.setTypeface(overpass);
        p.newBadge.setTypeface(gt);
        p.nameView.setText(items.get(paramInt).name);

        ((GlideRequests) d_2.b(p.itemView.getContext()))
                .b(Integer.valueOf(items.get(paramInt).drawableId))
                .b(0.5F).a(i.b).c().d()
                .a(p.imageView);
        // Show the "new" badge on emotes that have not been opened yet.
        p.newBadge.setVisibility(View.GONE);
        if (p.e() != -1) {
            // Only these three drawables are checked; other items keep the badge hidden.
            switch (items.get(p.e()).drawableId) {
                case R.drawable.kungfu_bow:
                    if (kungfuBowState == 0) {
                        p.newBadge.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.drawable.sabae1:
                    if (sabae1State == 0) {
                        p.newBadge.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.drawable.sabae2:
                    if (sabae2State == 0) {
                        p.newBadge.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // Replaces any listener set on this view by an earlier bind.
        p.imageView.setOnClickListener(new EmoteClickListener(this, p));
    }

    final class EmoteViewHolder extends RecyclerView.w {
        private final View itemView;
        private final ImageView imageView;
        private final TextView nameView;
        /**
         * Package-visible so the click listener can hide it.
         */
        final TextView newBadge;

        EmoteViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.imageView = (ImageView) itemView.findViewById(R.id.imageItem);
            this.nameView = (TextView) itemView.findViewById(R.id.itemName);
            this.newBadge = (TextView) itemView.findViewById(R.id.text_new);
        }
    }
}
