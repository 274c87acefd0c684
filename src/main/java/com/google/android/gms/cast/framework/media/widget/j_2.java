/*
 * Controller listener that forwards media-controller events to the a_2 activity. a() and b() call
 * the activity's zzi and zzh, d() shows the loading text, and c() and e() are ignored. f() decides
 * whether the activity stays open, based on the client's k() and the activity's zzd flag.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.widget.TextView;

import com.topspeed.febbox2.R;

import castmedia.ControllerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class j_2 implements ControllerListener {
    public final a_2 a;

    public j_2(a_2 activity) {
        this.a = activity;
    }

    @Override
    public final void a() {
        a_2.zzi(this.a);
    }

    @Override
    public final void b() {
        a_2.zzh(this.a);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        TextView textView = a_2.zzd(this.a);
        // The text view from zzd is used without a null check, so it must exist whenever d() is
        // called.
        textView.setText(this.a.getResources().getString(R.string.cast_expanded_controller_loading));
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        a_2 activity = this.a;
        RemoteMediaClient remoteMediaClient = a_2.zze(activity);
        // With a client whose k() is true, zzd is reset to false and the activity is refreshed
        // through zzg and then zzi. Otherwise the activity finishes unless zzd is already set, for
        // example when there is no client at all.
        if (remoteMediaClient != null && remoteMediaClient.k()) {
            activity.zzd = false;
            a_2.zzg(activity);
            a_2.zzi(activity);
        } else if (!activity.zzd) {
            activity.finish();
        }
    }
}
