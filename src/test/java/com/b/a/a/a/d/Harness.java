package com.b.a.a.a.d;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.game.SkateGame;
import com.game.screens.MainMenuScreen2;
import java.nio.IntBuffer;

/* Runs the game's own SkateGame on the headless backend with a mocked GL, screen and touch, frame by frame. */
public final class Harness {
    public static SkateGame game;
    static Input input;
    static int touchX, touchY;
    static boolean touched, justTouched;

    private Harness() {
    }

    /* Starts the game once and renders until loading ends; every call after the first clears the kept settings and returns to the main menu. */
    public static SkateGame start() {
        if (game == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate stops the headless loop from rendering on its own, so the game only
            // advances when frames() calls render.
            config.updatesPerSecond = -1;
            config.preferencesDirectory = ".prefs/skate-test/";
            // The empty listener only sets up Gdx.app, files and preferences. The game below is
            // created and rendered by hand.
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            // Every GL handle comes back as 1 and both status queries write 1. A zero handle or
            // status would make shader compile and link checks report failure.
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            when(gl.glGenTexture()).thenReturn(1);
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.gl = Gdx.gl20 = gl;
            Graphics graphics = mock(Graphics.class);
            // 800 x 480 is the screen that tap() flips y against.
            when(graphics.getWidth()).thenReturn(800);
            when(graphics.getHeight()).thenReturn(480);
            when(graphics.getBackBufferWidth()).thenReturn(800);
            when(graphics.getBackBufferHeight()).thenReturn(480);
            when(graphics.getDeltaTime()).thenReturn(1 / 60f);
            Gdx.graphics = graphics;
            input = mock(Input.class);
            // These answers read the static fields on each call, so tap() and hold() take effect
            // without new stubbing.
            when(input.getX()).thenAnswer(call -> touchX);
            when(input.getY()).thenAnswer(call -> touchY);
            when(input.isTouched()).thenAnswer(call -> touched);
            when(input.justTouched()).thenAnswer(call -> justTouched);
            Gdx.input = input;
            // Cleared before create(), so the first start loads from empty settings.
            Gdx.app.getPreferences("SkateBoardPref").clear();
            game = new SkateGame();
            game.create();
            // This stops on the main menu or after 2000 frames. StartTest then asserts which
            // screen was reached.
            for (int i = 0; i < 2000 && !(screen() instanceof MainMenuScreen2); i++)
                frames(1);
            return game;
        }
        // Later starts keep the loaded game but wipe both the settings and their stored copy.
        GameSettings.preferences.clear();
        GameSettings.preferences.flush();
        restart();
        return game;
    }

    /* What a new start finds: the main menu, with everything loaded again from the kept settings. */
    public static MainMenuScreen2 restart() {
        MainMenuScreen2 menu = new MainMenuScreen2(game, game.batch);
        game.setScreen(menu);
        return menu;
    }

    public static GameScreen screen() {
        return ((GameApp) game).screen;
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.render();
            // Cleared after each frame, so one tap counts as just touched for a single frame only.
            justTouched = false;
        }
    }

    /* A touch at (x, y) on the 800 x 480 screen, y up, held for one frame and let go. */
    public static void tap(float x, float y) {
        touchX = (int) x;
        // Flips y-up to the input's y-down. For example, tap(700, 70) gives touchY 410.
        touchY = (int) (480 - y);
        touched = justTouched = true;
        frames(1);
        // touched is dropped after the frame, so the tap does not turn into a hold.
        touched = false;
    }

    /* Holds the touch down (true) or lets it go (false), without a new tap. */
    public static void hold(boolean down) {
        touched = down;
    }
}
