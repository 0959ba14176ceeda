/*
 * Starts SkateGame on the desktop through the LWJGL3 backend, with a fixed window title and a
 * foreground frame rate capped at 60.
 */
package com.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/* Runs the game in an 800 x 480 window on the desktop. */
public final class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Ice Skater Skateboarding");
        config.setWindowedMode(800, 480);
        config.setForegroundFPS(60);
        // The Lwjgl3Application constructor runs the game loop and returns only once the window
        // closes.
        new Lwjgl3Application(new SkateGame(), config);
    }
}
