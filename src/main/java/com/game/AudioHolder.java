package com.game;

import com.b.a.a.a.d.Callback;

/* What the platform's start hands the game: back on the main menu ends the app through its callback. */
public final class AudioHolder {
    public static AudioHolder instance;

    private final Callback exit;

    public AudioHolder(Callback exit) {
        this.exit = exit;
    }

    public void onMenuShown() {
        exit.call();
    }
}
