/*
 * Reads the pocket_money seen flag from preferences file L1 into the adapter and copies it to
 * unlockedCount.
 */
package com.obbeno.pubg_emotes.adapter;

import android.content.Context;
import android.content.SharedPreferences;

final class LoadLeakedStateTask implements Runnable {
    final LeakedEmoteAdapter adapter;

    LoadLeakedStateTask(LeakedEmoteAdapter adapter) {
        this.adapter = adapter;
    }

    public final void run() {
        SharedPreferences preferences = adapter.context.getSharedPreferences("L1", Context.MODE_PRIVATE);
        // A missing key gives 0, so the badge shows until a save writes 1.
        adapter.leakedState = preferences.getInt("l1", 0);
        adapter.unlockedCount = adapter.leakedState;
    }
}
