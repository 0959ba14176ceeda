package com.valnovan.ice.skater.skateboarding.games;

import android.os.Bundle;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.game.AudioHolder;
import com.game.SkateGame;

/* The Android start: runs the game; back on the main menu finishes this activity. */
public final class MainActivity extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioHolder.instance = new AudioHolder(new ActivityFinisher(this));
        initialize(new SkateGame(), new AndroidApplicationConfiguration());
    }
}
