/*
 * Reads the three game emote seen flags from preferences into the adapter, then stores their sum
 * as unlockedCount. Runs on a worker thread whenever a holder is created.
 */
package com.obbeno.pubg_emotes.adapter;

import android.content.Context;
import android.content.SharedPreferences;

final class LoadGameEmoteStateTask implements Runnable {
    final EmoteAdapter adapter;

    LoadGameEmoteStateTask(EmoteAdapter adapter) {
        this.adapter = adapter;
    }

    public final void run() {
        // Each flag has its own preferences file. A missing key gives 0, so a fresh install shows
        // all three badges.
        SharedPreferences preferences = adapter.context.getSharedPreferences("G1", Context.MODE_PRIVATE);
        adapter.kungfuBowState = preferences.getInt("g1", 0);
        preferences = adapter.context.getSharedPreferences("G2", Context.MODE_PRIVATE);
        adapter.sabae1State = preferences.getInt("g2", 0);
        preferences = adapter.context.getSharedPreferences("G3", Context.MODE_PRIVATE);
        adapter.sabae2State = preferences.getInt("g3", 0);
        // Summed only after all three reads, so it matches the flags just loaded.
        adapter.unlockedCount = adapter.kungfuBowState + adapter.sabae1State + adapter.sabae2State;
    }
}
