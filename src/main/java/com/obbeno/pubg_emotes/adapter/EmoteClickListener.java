/*
 * Handles a tap on an emote image by looking up the tapped item's drawable id and starting
 * EmoteVideo with an integer gameEmote extra chosen for that drawable. For the kungfu_bow, sabae1
 * and sabae2 emotes it also hides the row's badge and sets the adapter's matching seen flag to 1.
 * After the switch it queues SaveGameEmoteStateTask unless the adapter's unlockedCount is 3. The
 * flags written are whatever the adapter holds when that task runs.
 */
package com.obbeno.pubg_emotes.adapter;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.obbeno.pubg_emotes.EmoteVideo;
import com.obbeno.pubg_emotes.R;

final class EmoteClickListener implements View.OnClickListener {
    final EmoteAdapter.EmoteViewHolder holder;
    final EmoteAdapter adapter;

    EmoteClickListener(EmoteAdapter adapter, EmoteAdapter.EmoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void onClick(View view) {
        // e() is read at tap time. A value of -1 makes the tap do nothing; any other value indexes
        // the adapter's items.
        if (holder.e() != -1) {
            int drawableId = adapter.items.get(holder.e()).drawableId;
            // Built before the switch but started only by a matching case. A drawable id with no
            // case starts nothing, yet still reaches the save step below.
            Intent intent = new Intent(adapter.context, EmoteVideo.class);
            // Each of the 27 cases puts a different gameEmote value from 1 to 27. Drawables
            // without a case get no extra.
            switch (drawableId) {
                case R.drawable.clap:
                    intent.putExtra("gameEmote", 17);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.come_here:
                    intent.putExtra("gameEmote", 16);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.youre_done:
                    intent.putExtra("gameEmote", 18);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.go:
                    intent.putExtra("gameEmote", 20);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.hello:
                    intent.putExtra("gameEmote", 19);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.laugh:
                    intent.putExtra("gameEmote", 21);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.rage:
                    intent.putExtra("gameEmote", 22);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.negative:
                    intent.putExtra("gameEmote", 23);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.affirmative:
                    intent.putExtra("gameEmote", 24);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.provoke:
                    intent.putExtra("gameEmote", 25);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.surrender:
                    intent.putExtra("gameEmote", 26);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.thanks:
                    intent.putExtra("gameEmote", 27);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.celebrate:
                    intent.putExtra("gameEmote", 7);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.zapped:
                    intent.putExtra("gameEmote", 6);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.air_guitar:
                    intent.putExtra("gameEmote", 4);
                    adapter.context.startActivity(intent);
                    // Hides the badge but sets no flag. EmoteAdapter's bind never shows the badge
                    // for this drawable, so it stays hidden when the row is rebound.
                    holder.newBadge.setVisibility(View.GONE);
                    break;
                case R.drawable.sabae1:
                    intent.putExtra("gameEmote", 2);
                    adapter.context.startActivity(intent);
                    holder.newBadge.setVisibility(View.GONE);
                    // Set before the save task is queued below, so that task sees the new value.
                    adapter.sabae1State = 1;
                    break;
                case R.drawable.sabae2:
                    intent.putExtra("gameEmote", 3);
                    adapter.context.startActivity(intent);
                    holder.newBadge.setVisibility(View.GONE);
                    adapter.sabae2State = 1;
                    break;
                case R.drawable.thumbs_up:
                    intent.putExtra("gameEmote", 8);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.draw:
                    intent.putExtra("gameEmote", 5);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.kungfu_bow:
                    intent.putExtra("gameEmote", 1);
                    adapter.context.startActivity(intent);
                    holder.newBadge.setVisibility(View.GONE);
                    // Same order as the sabae cases: the flag is set first, then the shared save
                    // step writes g1 as 1.
                    adapter.kungfuBowState = 1;
                    break;
                case R.drawable.impatient:
                    intent.putExtra("gameEmote", 9);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.stop:
                    intent.putExtra("gameEmote", 10);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.jealous:
                    intent.putExtra("gameEmote", 14);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.kick:
                    intent.putExtra("gameEmote", 13);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.shrug:
                    intent.putExtra("gameEmote", 15);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.cower:
                    intent.putExtra("gameEmote", 11);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.cry:
                    intent.putExtra("gameEmote", 12);
                    adapter.context.startActivity(intent);
                    break;
            }

            // Persist the seen flags unless all three were already seen when the flags were loaded.
            if (adapter.unlockedCount != 3) {
                // The task reads all three flags when it runs on a worker thread and writes every
                // one of them. Example: flags loaded as 1,1,0 give unlockedCount 2. Tapping sabae2
                // sets its flag to 1 and saves 1,1,1, and the next load makes unlockedCount 3,
                // after which taps stop saving.
                AsyncTask.execute(new SaveGameEmoteStateTask(adapter));
            } else {
                // Nothing is written here. unlockedCount is not changed by clicks, so this branch
                // holds until a new holder or its load recomputes it.
                Log.d("in-game data", "Data Saved!");
            }
        }
    }
}
