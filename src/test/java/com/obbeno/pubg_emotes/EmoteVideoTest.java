/*
 * Starts EmoteVideo with a single extra and reads the URI its VideoView was given, checking that
 * the number picks raw g<N> for gameEmote and l<N> for leakedEmote.
 */
package com.obbeno.pubg_emotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmoteVideoTest {

    private static String playedUri(String extra, int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmoteVideo.class).putExtra(extra, number);
        EmoteVideo video = Robolectric.buildActivity(EmoteVideo.class, intent).setup().get();
        // EmoteVideo makes the VideoView its whole content view, so it is the content frame's
        // first child.
        ViewGroup content = video.findViewById(android.R.id.content);
        return shadowOf((VideoView) content.getChildAt(0)).getVideoURIString();
    }

    @Test
    public void playsTheVideoOfTheGivenNumber() {
        assertEquals("android.resource://com.obbeno.pubg_emotes/" + R.raw.g17, playedUri("gameEmote", 17));
        // Without a gameEmote extra the default 0 applies, so the leaked name l1 is used.
        assertEquals("android.resource://com.obbeno.pubg_emotes/" + R.raw.l1, playedUri("leakedEmote", 1));
    }
}
