package com.obbeno.pubg_emotes.adapter;

import android.content.SharedPreferences;

final class LoadGameEmoteStateTask implements Runnable {
    final EmoteAdapter adapter;

    LoadGameEmoteStateTask(EmoteAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each flag sits in its own preferences file, G1 to G3; a missing key reads as 0, meaning not
     * yet opened.
     */
    public final void run() {
        SharedPreferences localSharedPreferences = adapter.context.getSharedPreferences("G1", 0);
        adapter.kungfuBowState = localSharedPreferences.getInt("g1", 0);
        localSharedPreferences = adapter.context.getSharedPreferences("G2", 0);
        adapter.sabae1State = localSharedPreferences.getInt("g2", 0);
        localSharedPreferences = adapter.context.getSharedPreferences("G3", 0);
        adapter.sabae2State = localSharedPreferences.getInt("g3", 0);
        adapter.unlockedCount = adapter.kungfuBowState + adapter.sabae1State + adapter.sabae2State;
    }
}
