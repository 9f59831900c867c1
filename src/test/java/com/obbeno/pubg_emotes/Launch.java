/*
 * Runs MainActivity in two steps, create and then start through visible, with a wait between them
 * for queued background tasks, so the rows are bound after those tasks end. It then prints each
 * row's caption with its badge and draws the window's decor view into a bitmap.
 */
package com.obbeno.pubg_emotes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would, prints both lists and saves a picture of the screen to
 * target/screen.png. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        CountDownLatch loaded = new CountDownLatch(1);
        // AsyncTask.execute queues on the serial executor, so this countdown runs after the tasks
        // queued during create.
        AsyncTask.execute(loaded::countDown);
        // The result is not checked: after ten seconds the run goes on regardless.
        loaded.await(10, TimeUnit.SECONDS);
        // visible() attaches the window, which binds the rows.
        MainActivity activity = controller.start().postCreate(null).resume().visible().get();

        for (int list : new int[] {R.id.gameList, R.id.leakedList}) {
            ViewGroup rows = activity.findViewById(list);
            System.out.println(list == R.id.gameList ? "Game emotes:" : "Leaked emotes:");
            for (int position = 0; position < rows.getChildCount(); position++) {
                View row = rows.getChildAt(position);
                boolean badge = row.findViewById(R.id.text_new).getVisibility() == View.VISIBLE;
                System.out.println("  " + ((TextView) row.findViewById(R.id.itemName)).getText() + (badge ? "  [NEW]" : ""));
            }
        }

        View screen = activity.getWindow().getDecorView();
        // The decor view must be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG ignores the quality value, and try-with-resources closes the file even if
            // writing fails.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
