/*
 * Timer task that binds one activity to one remote media client. Each run posts a b_2 of kind 1,
 * which runs a_2.zzf with this activity and client on the main thread.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Looper;

import com.google.android.gms.internal.cast.q0_2;

import java.util.TimerTask;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class h_2 extends TimerTask {
    public final RemoteMediaClient a;
    public final a_2 b;

    public h_2(a_2 activity, RemoteMediaClient client) {
        this.a = client;
        this.b = activity;
    }

    // Hands the work over to the main thread.
    @Override
    public final void run() {
        // Kind 1 sends b_2 to its default branch, which reads b and a from this task; a new
        // handler is built on each run.
        new q0_2(Looper.getMainLooper(), 0).post(new b_2(this, 1));
    }
}
