package com.obbeno.pubg_emotes.adapter;

import android.content.SharedPreferences;

final class SaveGameEmoteStateTask implements Runnable {
    final EmoteAdapter adapter;

    SaveGameEmoteStateTask(EmoteAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Same files and keys the load task reads. apply() updates memory at once and writes to disk
     * in the background.
     */
    public final void run() {
        SharedPreferences.Editor localEditor = adapter.context.getSharedPreferences("G1", 0).edit();
        localEditor.putInt("g1", adapter.kungfuBowState);
        localEditor.apply();
        localEditor = adapter.context.getSharedPreferences("G2", 0).edit();
        localEditor.putInt("g2", adapter.sabae1State);
        localEditor.apply();
        localEditor = adapter.context.getSharedPreferences("G3", 0).edit();
        localEditor.putInt("g3", adapter.sabae2State);
        localEditor.apply();
    }
}
