package com.obbeno.pubg_emotes.adapter;

import android.content.SharedPreferences;

final class SaveLeakedStateTask implements Runnable {
    final LeakedEmoteAdapter adapter;

    SaveLeakedStateTask(LeakedEmoteAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Same file and key the load task reads; apply() returns before the disk write.
     */
    public final void run() {
        SharedPreferences.Editor localEditor = adapter.context.getSharedPreferences("L1", 0).edit();
        localEditor.putInt("l1", adapter.leakedState);
        localEditor.apply();
    }
}
