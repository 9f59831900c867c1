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
 * List of leaked emotes; only pocket money keeps an opened flag, stored in shared preferences.
 */
public final class LeakedEmoteAdapter extends RecyclerView.a_2 {

    /**
     * 0 until pocket money is opened, then 1.
     */
    volatile int leakedState;
    /**
     * Copy of leakedState taken when a holder is created and again when its load finishes; 1 means
     * already opened.
     */
    volatile int unlockedCount = 0;
    final Context context;
    /**
     * Kept by reference; the caller's list is not copied.
     */
    final ArrayList<LeakedEmoteItem> items;

    public LeakedEmoteAdapter(Context context, ArrayList<LeakedEmoteItem> paramItems) {
        this.context = context;
        this.items = paramItems;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.w a(ViewGroup parent) {
        // Fills leakedState and unlockedCount on a background thread.
        AsyncTask.execute(new LoadLeakedStateTask(this));
        unlockedCount = leakedState;
        return new LeakedViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_row_emote, parent, false));
    }

    @Override
    public final void a(RecyclerView.w holder) {
        LeakedViewHolder p = (LeakedViewHolder) holder;

        super.a(p);
        ((GlideRequests) d_2.b(p.itemView.getContext())).a(p.imageView);
        d_2.a(p.itemView.getContext()).a();
    }

    @Override
    public final void a(RecyclerView.w holder, int paramInt) {
        LeakedViewHolder p = (LeakedViewHolder) holder;

        Typeface overpass = Typeface.createFromAsset(this.context.getAssets(), "fonts/overpassb.ttf");
        Typeface gt = Typeface.createFromAsset(this.context.getAssets(), "fonts/gt.ttf");
        p.nameView.setTypeface(overpass);
        p.newBadge.setTypeface(gt);
        p.nameView.setText(items.get(paramInt).name);

        ((GlideRequests) d_2.b(p.itemView.getContext()))
                .b(Integer.valueOf(items.get(paramInt).drawableId))
                .b(0.5F).a(i.b).c().d()
                .a(p.imageView);
        // Show the "new" badge until the pocket money emote has been opened.
        p.newBadge.setVisibility(View.GONE);
        if (p.e() != -1 &&
                items.get(p.e()).drawableId == R.drawable.pocket_money && leakedState == 0) {
            p.newBadge.setVisibility(View.VISIBLE);
        }

        // Replaces any listener set on this view by an earlier bind.
        p.imageView.setOnClickListener(new LeakedClickListener(this, p));
    }

    final class LeakedViewHolder extends RecyclerView.w {
        private final View itemView;
        private final ImageView imageView;
        private final TextView nameView;
        /**
         * Package-visible so the click listener can hide it.
         */
        final TextView newBadge;

        LeakedViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.imageView = (ImageView) itemView.findViewById(R.id.imageItem);
            this.nameView = (TextView) itemView.findViewById(R.id.itemName);
            this.newBadge = (TextView) itemView.findViewById(R.id.text_new);
        }
    }
}
