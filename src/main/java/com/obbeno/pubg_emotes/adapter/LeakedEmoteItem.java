/*
 * Holds one leaked emote row's drawable resource id and display name, both fixed at construction.
 */
package com.obbeno.pubg_emotes.adapter;

public final class LeakedEmoteItem {

    final int drawableId;
    final String name;

    public LeakedEmoteItem(int imageId, String name) {
        this.drawableId = imageId;
        this.name = name;
    }
}
