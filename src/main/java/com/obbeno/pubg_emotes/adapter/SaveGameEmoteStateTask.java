/*
 * Writes the adapter's three seen flags back to the same files and keys the load task reads, each
 * through its own editor.
 */
package com.obbeno.pubg_emotes.adapter;

import android.content.Context;
import android.content.SharedPreferences;

final class SaveGameEmoteStateTask implements Runnable {
    final EmoteAdapter adapter;

    SaveGameEmoteStateTask(EmoteAdapter adapter) {
        this.adapter = adapter;
    }

    public final void run() {
        SharedPreferences.Editor editor = adapter.context.getSharedPreferences("G1", Context.MODE_PRIVATE).edit();
        // Values are read from the adapter when this runs. apply() updates the in-memory
        // preferences at once and saves to disk in the background, so a following load sees the
        // value.
        editor.putInt("g1", adapter.kungfuBowState);
        editor.apply();
        editor = adapter.context.getSharedPreferences("G2", Context.MODE_PRIVATE).edit();
        editor.putInt("g2", adapter.sabae1State);
        editor.apply();
        editor = adapter.context.getSharedPreferences("G3", Context.MODE_PRIVATE).edit();
        editor.putInt("g3", adapter.sabae2State);
        editor.apply();
    }
}
