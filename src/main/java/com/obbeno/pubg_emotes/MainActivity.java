/*
 * Fills the launcher's two lists from fixed drawable tables: each id becomes an item with a
 * caption made by label from the resource's entry name, and each list gets its own adapter on its
 * RecyclerView. A drawable's index in its table decides its row, and the tests expect a tap on row
 * p to send p + 1, so clap at index 16 sends 17, which EmoteVideo plays from raw g17. Reordering a
 * table therefore renumbers the videos.
 */
package com.obbeno.pubg_emotes;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obbeno.pubg_emotes.adapter.EmoteAdapter;
import com.obbeno.pubg_emotes.adapter.GameEmoteItem;
import com.obbeno.pubg_emotes.adapter.LeakedEmoteAdapter;
import com.obbeno.pubg_emotes.adapter.LeakedEmoteItem;

import java.util.ArrayList;

/**
 * The launcher screen: the game emotes above the leaked ones.
 */
public class MainActivity extends Activity {

    /** In the order of the numbers that EmoteClickListener sends. */
    private static final int[] GAME_EMOTES = {
            R.drawable.kungfu_bow, R.drawable.sabae1, R.drawable.sabae2, R.drawable.air_guitar,
            R.drawable.draw, R.drawable.zapped, R.drawable.celebrate, R.drawable.thumbs_up,
            R.drawable.impatient, R.drawable.stop, R.drawable.cower, R.drawable.cry, R.drawable.kick,
            R.drawable.jealous, R.drawable.shrug, R.drawable.come_here, R.drawable.clap,
            R.drawable.youre_done, R.drawable.hello, R.drawable.go, R.drawable.laugh, R.drawable.rage,
            R.drawable.negative, R.drawable.affirmative, R.drawable.provoke, R.drawable.surrender,
            R.drawable.thanks};

    /** In the order of the numbers that LeakedClickListener sends. */
    private static final int[] LEAKED_EMOTES = {
            R.drawable.pocket_money, R.drawable.dance_step, R.drawable.dance_jixiewu,
            R.drawable.dance_yaolan, R.drawable.dance_panama, R.drawable.dance_taishi,
            R.drawable.dance_shuaiquan, R.drawable.dragonlee, R.drawable.annoying, R.drawable.beg,
            R.drawable.boast, R.drawable.boast_2, R.drawable.keep_silent, R.drawable.loyalty,
            R.drawable.run_run_run, R.drawable.take_cover, R.drawable.tea_bagging, R.drawable.winner};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must come first, since both RecyclerViews are looked up in it below.
        setContentView(R.layout.activity_main);

        ArrayList<GameEmoteItem> gameItems = new ArrayList<>();
        for (int drawableId : GAME_EMOTES) {
            gameItems.add(new GameEmoteItem(drawableId, label(drawableId)));
        }
        ArrayList<LeakedEmoteItem> leakedItems = new ArrayList<>();
        for (int drawableId : LEAKED_EMOTES) {
            leakedItems.add(new LeakedEmoteItem(drawableId, label(drawableId)));
        }
        ((RecyclerView) findViewById(R.id.gameList)).setAdapter(new EmoteAdapter(this, gameItems));
        ((RecyclerView) findViewById(R.id.leakedList)).setAdapter(new LeakedEmoteAdapter(this, leakedItems));
    }

    /** The drawable's name in words, e.g. come_here gives "Come Here". */
    private String label(int drawableId) {
        StringBuilder label = new StringBuilder();
        // getResourceEntryName drops the package and type, leaving for example "come_here".
        for (String word : getResources().getResourceEntryName(drawableId).split("_")) {
            // Every word but the first gets a space before it, and every word gets an upper-cased
            // first character, so come_here gives "Come Here" and boast_2 gives "Boast 2" with the
            // digit unchanged.
            label.append(label.length() == 0 ? "" : " ")
                    .append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return label.toString();
    }
}
