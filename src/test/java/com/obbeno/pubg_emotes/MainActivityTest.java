/*
 * Runs MainActivity under Robolectric and checks the lists' rows, captions and images, and which
 * rows show the NEW badge. It also checks the number a tap sends, what a tap writes to shared
 * preferences and whether a new screen reads it back, that the badge follows the item a reused row
 * holds, and that destroying the screen clears row images and the image cache. Loads and saves run
 * as AsyncTask work, so the tests call awaitTasks before reading badges or preferences.
 */
package com.obbeno.pubg_emotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.obbeno.pubg_emotes.adapter.EmoteAdapter;
import com.obbeno.pubg_emotes.adapter.GameEmoteItem;
import com.obbeno.pubg_emotes.adapter.LeakedEmoteAdapter;
import com.obbeno.pubg_emotes.adapter.LeakedEmoteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Waits for the load and save tasks queued so far: AsyncTask runs them one at a time, in order. */
    private static void awaitTasks() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AsyncTask.execute(latch::countDown);
        // Fails the test when the queue has not drained within ten seconds, instead of letting it
        // read half-loaded state.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitTasks();
        return activity;
    }

    private static View row(MainActivity activity, int list, int position) {
        return ((ViewGroup) activity.findViewById(list)).getChildAt(position);
    }

    private static boolean badgeShows(View row) {
        return row.findViewById(R.id.text_new).getVisibility() == View.VISIBLE;
    }

    /** Taps the row's image and returns the number sent under the extra, or -1 when nothing started. */
    private static int tap(MainActivity activity, View row, String extra) {
        row.findViewById(R.id.imageItem).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A start without the extra would give 0, so only -1 means that nothing was started.
        return started == null ? -1 : started.getIntExtra(extra, 0);
    }

    @Test
    public void gameListShowsNewOnlyOnTheTrackedEmotes() throws InterruptedException {
        MainActivity activity = start();
        ViewGroup list = activity.findViewById(R.id.gameList);
        assertEquals(27, list.getChildCount());
        View comeHere = list.getChildAt(15);
        assertEquals("Come Here", ((TextView) comeHere.findViewById(R.id.itemName)).getText().toString());
        ImageView image = comeHere.findViewById(R.id.imageItem);
        // Robolectric's drawable shadow records the resource the drawable came from, which ties
        // the image to come_here.
        assertEquals(R.drawable.come_here, shadowOf(image.getDrawable()).getCreatedFromResId());
        for (int position = 0; position < 27; position++) {
            // Only the first three game emotes, kungfu_bow, sabae1 and sabae2, may show the badge.
            assertEquals("row " + position, position < 3, badgeShows(list.getChildAt(position)));
        }
    }

    @Test
    public void tappingAGameEmoteStartsItsVideoAndSavesATrackedOne() throws InterruptedException {
        MainActivity activity = start();
        // Row p sends p + 1: row 16, clap, sends 17.
        assertEquals(17, tap(activity, row(activity, R.id.gameList, 16), "gameEmote"));
        View sabae1 = row(activity, R.id.gameList, 1);
        assertEquals(2, tap(activity, sabae1, "gameEmote"));
        // The save runs as a background task, so it must end before the badge and preferences are
        // read.
        awaitTasks();
        assertTrue(!badgeShows(sabae1) && badgeShows(row(activity, R.id.gameList, 0)));
        // Emote number 2 is stored as 1 under key g2 in its own file G2, while G1, for the
        // untapped emote 1, keeps the default 0.
        assertEquals(1, activity.getSharedPreferences("G2", Context.MODE_PRIVATE).getInt("g2", 0));
        assertEquals(0, activity.getSharedPreferences("G1", Context.MODE_PRIVATE).getInt("g1", 0));
    }

    @Test
    public void leakedListShowsNewOnPocketMoneyUntilOpened() throws InterruptedException {
        MainActivity activity = start();
        ViewGroup list = activity.findViewById(R.id.leakedList);
        assertEquals(18, list.getChildCount());
        assertEquals("Boast 2", ((TextView) list.getChildAt(11).findViewById(R.id.itemName)).getText().toString());
        for (int position = 0; position < 18; position++) {
            assertEquals("row " + position, position == 0, badgeShows(list.getChildAt(position)));
        }
        assertEquals(1, tap(activity, list.getChildAt(0), "leakedEmote"));
        awaitTasks();
        assertTrue(!badgeShows(list.getChildAt(0)));
        assertEquals(1, activity.getSharedPreferences("L1", Context.MODE_PRIVATE).getInt("l1", 0));
    }

    @Test
    public void aNewScreenShowsNoBadgeOnAnOpenedEmote() throws InterruptedException {
        MainActivity first = start();
        tap(first, row(first, R.id.gameList, 0), "gameEmote");
        tap(first, row(first, R.id.leakedList, 0), "leakedEmote");
        awaitTasks();

        // Built in steps so that the tasks queued during create end before visible() attaches the
        // window and binds the rows.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        awaitTasks();
        MainActivity second = controller.start().postCreate(null).resume().visible().get();
        // Row 0 was opened on the first screen; row 1 was not, so it keeps its badge.
        assertTrue(!badgeShows(row(second, R.id.gameList, 0)) && badgeShows(row(second, R.id.gameList, 1)));
        assertTrue(!badgeShows(row(second, R.id.leakedList, 0)));
    }

    @Test
    public void aRowReboundToAnotherEmoteDropsItsBadge() throws InterruptedException {
        MainActivity activity = start();
        ArrayList<GameEmoteItem> game = new ArrayList<>(Collections.singletonList(new GameEmoteItem(R.drawable.kungfu_bow, "")));
        ArrayList<LeakedEmoteItem> leaked = new ArrayList<>(Collections.singletonList(new LeakedEmoteItem(R.drawable.pocket_money, "")));
        // setAdapter creates these rows at once, but they are bound only when the list is added to
        // the window below.
        RecyclerView gameList = new RecyclerView(activity, null);
        gameList.setAdapter(new EmoteAdapter(activity, game));
        RecyclerView leakedList = new RecyclerView(activity, null);
        leakedList.setAdapter(new LeakedEmoteAdapter(activity, leaked));
        awaitTasks();
        ViewGroup screen = activity.findViewById(android.R.id.content);
        screen.addView(gameList);
        screen.addView(leakedList);
        assertTrue(badgeShows(gameList.getChildAt(0)) && badgeShows(leakedList.getChildAt(0)));

        game.set(0, new GameEmoteItem(R.drawable.clap, ""));
        leaked.set(0, new LeakedEmoteItem(R.drawable.winner, ""));
        // Removing the lists detaches and recycles their rows, and adding them back rebinds the
        // same rows to the swapped items.
        screen.removeAllViews();
        screen.addView(gameList);
        screen.addView(leakedList);
        // clap and winner carry no badge, so the badge shown before must not stay with the reused
        // row.
        assertTrue(!badgeShows(gameList.getChildAt(0)));
        assertTrue(!badgeShows(leakedList.getChildAt(0)));
    }

    @Test
    public void destroyedScreenRecyclesItsRows() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        awaitTasks();
        View row = row(activity, R.id.gameList, 0);
        ImageView image = row.findViewById(R.id.imageItem);
        Drawable loaded = image.getDrawable();
        assertNotNull(loaded);
        // Destroying detaches the window, which runs the adapters' recycle hook on every row.
        controller.pause().stop().destroy();

        assertNull(image.getDrawable());
        assertNull(((ImageView) row(activity, R.id.leakedList, 17).findViewById(R.id.imageItem)).getDrawable());
        ImageView probe = new ImageView(activity);
        d_2.b(activity).b(R.drawable.kungfu_bow).a(probe);
        // The cache returns the same Drawable while it holds the id, so a new object shows that
        // the cache was emptied.
        assertNotSame("memory cache emptied", loaded, probe.getDrawable());
        // Recycled rows have position -1, and a tap on one must start nothing.
        assertEquals(-1, tap(activity, row, "gameEmote"));
    }
}
