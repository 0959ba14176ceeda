package com.valnovan.ice.skater.skateboarding.games;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.game.AudioHolder;
import com.game.SkateGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/* The Android start runs the game, and back on the main menu finishes the activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void runsTheGameAndBackOnTheMenuFinishes() {
        // Skip loading the libGDX native libraries so the activity can start under Robolectric on
        // the host JVM.
        GdxNativesLoader.disableNativesLoading = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The activity itself is the libGDX application.
        assertSame(activity, Gdx.app);
        assertTrue(((AndroidApplication) Gdx.app).getApplicationListener() instanceof SkateGame);

        // MainMenuScreen2.show() (reached by back on the main menu) runs exactly this; the screen
        // itself needs loaded assets and GL, which never render under Robolectric.
        AudioHolder.instance.onMenuShown();
        // Back on the main menu must finish the activity, not just hide the screen.
        assertTrue(activity.isFinishing());
    }
}
