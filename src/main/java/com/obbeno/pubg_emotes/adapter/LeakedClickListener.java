/*
 * Handles a tap on a leaked emote image by starting EmoteVideo with an integer leakedEmote extra
 * chosen by the tapped item's drawable id. For pocket_money it also hides the badge and sets the
 * adapter's leakedState to 1. After the switch it queues SaveLeakedStateTask unless unlockedCount
 * is 1. The stored flag is whatever leakedState holds when that task runs.
 */
package com.obbeno.pubg_emotes.adapter;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.obbeno.pubg_emotes.EmoteVideo;
import com.obbeno.pubg_emotes.R;

final class LeakedClickListener implements View.OnClickListener {
    final LeakedEmoteAdapter.LeakedViewHolder holder;
    final LeakedEmoteAdapter adapter;

    LeakedClickListener(LeakedEmoteAdapter adapter, LeakedEmoteAdapter.LeakedViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void onClick(View view) {
        // e() is read at tap time. A value of -1 ignores the tap; any other value indexes the
        // adapter's items.
        if (holder.e() != -1) {
            int drawableId = adapter.items.get(holder.e()).drawableId;
            // Started only by a matching case. An id with no case starts nothing but still reaches
            // the save step.
            Intent intent = new Intent(adapter.context, EmoteVideo.class);
            // Each of the 18 cases puts a different leakedEmote value from 1 to 18, and only
            // pocket_money changes any state.
            switch (drawableId) {
                case R.drawable.dragonlee:
                    intent.putExtra("leakedEmote", 8);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.dance_step:
                    intent.putExtra("leakedEmote", 2);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.dance_jixiewu:
                    intent.putExtra("leakedEmote", 3);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.dance_yaolan:
                    intent.putExtra("leakedEmote", 4);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.dance_panama:
                    intent.putExtra("leakedEmote", 5);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.dance_taishi:
                    intent.putExtra("leakedEmote", 6);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.dance_shuaiquan:
                    intent.putExtra("leakedEmote", 7);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.annoying:
                    intent.putExtra("leakedEmote", 9);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.beg:
                    intent.putExtra("leakedEmote", 10);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.boast:
                    intent.putExtra("leakedEmote", 11);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.boast_2:
                    intent.putExtra("leakedEmote", 12);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.keep_silent:
                    intent.putExtra("leakedEmote", 13);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.loyalty:
                    intent.putExtra("leakedEmote", 14);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.run_run_run:
                    intent.putExtra("leakedEmote", 15);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.take_cover:
                    intent.putExtra("leakedEmote", 16);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.tea_bagging:
                    intent.putExtra("leakedEmote", 17);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.winner:
                    intent.putExtra("leakedEmote", 18);
                    adapter.context.startActivity(intent);
                    break;
                case R.drawable.pocket_money:
                    intent.putExtra("leakedEmote", 1);
                    adapter.context.startActivity(intent);
                    holder.newBadge.setVisibility(View.GONE);
                    // Set before the save task is queued below, so the write sees 1. Example: with
                    // l1 stored as 0, this tap saves 1, the next load gives unlockedCount 1, and
                    // later taps only log.
                    adapter.leakedState = 1;
                    break;
            }

            // Persist the seen flag unless it was already set when the flag was loaded.
            if (adapter.unlockedCount != 1) {
                // Saves leakedState whenever it was 0 when loaded, even if this click changed
                // nothing.
                AsyncTask.execute(new SaveLeakedStateTask(adapter));
            } else {
                // Nothing is written here; unlockedCount stays as computed when a holder was
                // created or its load finished.
                Log.d("leaked data", "Data Saved!");
            }
        }
    }
}
