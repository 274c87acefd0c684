/*
 * Click handler for the a_2 activity that acts only when the view from zzc is clickable and a
 * remote media client exists. The client's K() picks the path: when false, the static C() is
 * called; when true, a RequestRunnable of kind 6 for this client is handed to L.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import castmedia.RequestRunnable;

import checks.Preconditions;

public final class g_2 implements View.OnClickListener {
    public final a_2 a;

    public g_2(a_2 activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(View view) {
        a_2 activity = this.a;
        if (a_2.zzc(activity).isClickable()) {
            RemoteMediaClient remoteMediaClient = a_2.zze(activity);
            if (remoteMediaClient != null) {
                // Checked before the client is used, with a message stating that this must run on
                // the main thread.
                Preconditions.d("Must be called from the main thread.");
                if (!remoteMediaClient.K()) {
                    RemoteMediaClient.C();
                } else {
                    RemoteMediaClient.L(new RequestRunnable(remoteMediaClient, 6));
                }
            }
        }
    }
}
