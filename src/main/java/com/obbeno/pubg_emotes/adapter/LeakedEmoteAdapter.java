/*
 * Binds LeakedEmoteItem rows, each with a name and a drawable, and shows a "new" badge on the
 * pocket_money row until it has been opened. The single seen flag, leakedState, is shared with
 * three classes. LoadLeakedStateTask reads it from preferences on a worker thread each time a
 * holder is created, LeakedClickListener sets it to 1 on tap, and SaveLeakedStateTask writes it
 * back.
 */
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

import java.util.ArrayList;

public final class LeakedEmoteAdapter extends RecyclerView.a_2 {

    /**
     * 0 shows the pocket_money badge and 1 hides it. Volatile because the load task writes it off
     * the main thread.
     */
    volatile int leakedState;
    /**
     * Copy of leakedState taken when a holder is created and again when its load finishes; 1 means
     * already opened.
     */
    volatile int unlockedCount = 0;
    final Context context;
    final ArrayList<LeakedEmoteItem> items;

    public LeakedEmoteAdapter(Context context, ArrayList<LeakedEmoteItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.w a(ViewGroup parent) {
        // Fills leakedState and unlockedCount on a background thread.
        AsyncTask.execute(new LoadLeakedStateTask(this));
        // Copied right after the load is queued, so it may still hold the value from before that
        // load. The task copies it again when done.
        unlockedCount = leakedState;
        return new LeakedViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_row_emote, parent, false));
    }

    @Override
    public final void a(RecyclerView.w viewHolder) {
        LeakedViewHolder holder = (LeakedViewHolder) viewHolder;

        super.a(holder);
        d_2.b(holder.itemView.getContext()).a(holder.imageView);
        d_2.a(holder.itemView.getContext()).a();
    }

    @Override
    public final void a(RecyclerView.w viewHolder, int position) {
        LeakedViewHolder holder = (LeakedViewHolder) viewHolder;

        Typeface overpass = Typeface.createFromAsset(this.context.getAssets(), "fonts/overpassb.ttf");
        Typeface gt = Typeface.createFromAsset(this.context.getAssets(), "fonts/gt.ttf");
        holder.nameView.setTypeface(overpass);
        holder.newBadge.setTypeface(gt);
        holder.nameView.setText(items.get(position).name);

        d_2.b(holder.itemView.getContext())
                .b(items.get(position).drawableId)
                .b(0.5F).a(i.b).c().d()
                .a(holder.imageView);
        // Show the "new" badge until the pocket money emote has been opened.
        holder.newBadge.setVisibility(View.GONE);
        // The badge is shown only for pocket_money while the flag is 0, with e() used to index
        // items. A value of -1 skips the check.
        if (holder.e() != -1 &&
                items.get(holder.e()).drawableId == R.drawable.pocket_money && leakedState == 0) {
            holder.newBadge.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind, holding this holder so taps use its index at tap time.
        holder.imageView.setOnClickListener(new LeakedClickListener(this, holder));
    }

    final class LeakedViewHolder extends RecyclerView.w {
        private final ImageView imageView;
        private final TextView nameView;
        final TextView newBadge;

        LeakedViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageItem);
            this.nameView = itemView.findViewById(R.id.itemName);
            this.newBadge = itemView.findViewById(R.id.text_new);
        }
    }
}
