/*
 * Writes the adapter's leakedState to key l1 of preferences file L1, where LoadLeakedStateTask
 * reads it. apply() commits in memory at once and to disk in the background.
 */
package com.obbeno.pubg_emotes.adapter;

import android.content.Context;
import android.content.SharedPreferences;

final class SaveLeakedStateTask implements Runnable {
    final LeakedEmoteAdapter adapter;

    SaveLeakedStateTask(LeakedEmoteAdapter adapter) {
        this.adapter = adapter;
    }

    public final void run() {
        SharedPreferences.Editor editor = adapter.context.getSharedPreferences("L1", Context.MODE_PRIVATE).edit();
        editor.putInt("l1", adapter.leakedState);
        editor.apply();
    }
}
