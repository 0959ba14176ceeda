package com.valnovan.ice.skater.skateboarding.games;

import com.b.a.a.a.d.Callback;

/* Callback that finishes the main activity when invoked. */
public final class ActivityFinisher implements Callback {

    MainActivity activity;

    public ActivityFinisher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        activity.finish();
    }
}
