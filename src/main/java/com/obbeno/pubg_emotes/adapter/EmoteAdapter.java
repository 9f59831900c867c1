/*
 * Binds a list of GameEmoteItem rows, each showing a name and its drawable, and gives three
 * specific emotes a "new" badge until they are opened. Their seen flags live in this adapter and
 * are shared with three classes. LoadGameEmoteStateTask fills them from preferences on a
 * background thread each time a holder is created, EmoteClickListener sets them to 1, and
 * SaveGameEmoteStateTask writes them back. Each bind attaches a fresh click listener tied to that
 * holder.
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

public final class EmoteAdapter extends RecyclerView.a_2 {

    /**
     * Seen flags: 0 shows the badge and 1 hides it. They are volatile because the load task writes
     * them on a worker thread while binds read them on the main thread.
     */
    volatile int kungfuBowState;
    volatile int sabae1State;
    volatile int sabae2State;
    /**
     * Sum of the three flags, from 0 to 3 when each flag is 0 or 1. At 3, clicks skip saving.
     */
    volatile int unlockedCount = 0;
    final ArrayList<GameEmoteItem> items;
    final Context context;

    public EmoteAdapter(Context context, ArrayList<GameEmoteItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final RecyclerView.w a(ViewGroup parent) {
        // Fills the three state fields and unlockedCount on a background thread.
        AsyncTask.execute(new LoadGameEmoteStateTask(this));
        // Summed right after the load is queued, so it usually reflects the flags from before that
        // load, and the task sums them again when done. Example: stored flags 1,1,0 with the
        // fields still at 0 give 0 here, then 2 after the load.
        unlockedCount = kungfuBowState + sabae1State + sabae2State;
        return new EmoteViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_row_emote, parent, false));
    }

    @Override
    public final void a(RecyclerView.w viewHolder) {
        EmoteViewHolder holder = (EmoteViewHolder) viewHolder;

        super.a(holder);
        d_2.b(holder.itemView.getContext()).a(holder.imageView);
        d_2.a(holder.itemView.getContext()).a();
    }

    @Override
    public final void a(RecyclerView.w viewHolder, int position) {
        EmoteViewHolder holder = (EmoteViewHolder) viewHolder;
        Typeface overpass = Typeface.createFromAsset(this.context.getAssets(), "fonts/overpassb.ttf");
        Typeface gt = Typeface.createFromAsset(this.context.getAssets(), "fonts/gt.ttf");
        holder.nameView.setTypeface(overpass);
        holder.newBadge.setTypeface(gt);
        holder.nameView.setText(items.get(position).name);

        d_2.b(holder.itemView.getContext())
                .b(items.get(position).drawableId)
                .b(0.5F).a(i.b).c().d()
                .a(holder.imageView);
        // Show the "new" badge on emotes that have not been opened yet.
        holder.newBadge.setVisibility(View.GONE);
        // When e() gives -1 the badge stays hidden; otherwise the value of e() indexes items.
        if (holder.e() != -1) {
            // Only these three drawables are checked; other items keep the badge hidden.
            switch (items.get(holder.e()).drawableId) {
                case R.drawable.kungfu_bow:
                    if (kungfuBowState == 0) {
                        holder.newBadge.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.drawable.sabae1:
                    if (sabae1State == 0) {
                        holder.newBadge.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.drawable.sabae2:
                    if (sabae2State == 0) {
                        holder.newBadge.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // The listener holds the holder, so it reads the holder's e() at click time rather than
        // using this position.
        holder.imageView.setOnClickListener(new EmoteClickListener(this, holder));
    }

    final class EmoteViewHolder extends RecyclerView.w {
        private final ImageView imageView;
        private final TextView nameView;
        final TextView newBadge;

        EmoteViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageItem);
            this.nameView = itemView.findViewById(R.id.itemName);
            this.newBadge = itemView.findViewById(R.id.text_new);
        }
    }
}
