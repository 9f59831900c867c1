package com.obbeno.pubg_emotes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the video of an emote: raw resource g<N> for "gameEmote" N, else l<N> for "leakedEmote" N.
 */
public class EmoteVideo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        int gameEmote = getIntent().getIntExtra("gameEmote", 0);
        String name = gameEmote != 0 ? "g" + gameEmote : "l" + getIntent().getIntExtra("leakedEmote", 0);
        int video = getResources().getIdentifier(name, "raw", getPackageName());
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video));
        videoView.start();
    }
}
