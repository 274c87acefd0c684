/*
 * Serves the a_2 activity both as a session listener and as an image-load callback. Of the session
 * events only the end of a session has an effect, which closes the activity; the other callbacks
 * only cast their argument. A loaded bitmap replaces the view returned by zzb with the image view
 * returned by zza, which then shows it.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.CastSession;
import castframework.Session;
import castframework.SessionManagerListener;
import castimage.ImageCallback;

public final class f_2 implements ImageCallback, SessionManagerListener {
    public final a_2 a;

    public f_2(a_2 activity) {
        this.a = activity;
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        CastSession cs = (CastSession) session;
        // The activity finishes whatever error code the session ended with.
        this.a.finish();
    }

    @Override
    public void onSessionEnding(Session session) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionResumed(Session session, boolean paused) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionStarting(Session session) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void onSessionSuspended(Session session, int error) {
        CastSession cs = (CastSession) session;
    }

    @Override
    public void u(Bitmap bitmap) {
        // A null bitmap leaves both views as they were.
        if (bitmap != null) {
            a_2 activity = this.a;
            if (a_2.zzb(activity) != null) {
                // Visibility 8 is View.GONE, so the hidden view takes up no layout space; 0 below
                // is View.VISIBLE.
                a_2.zzb(activity).setVisibility(8);
            }
            if (a_2.zza(activity) != null) {
                a_2.zza(activity).setVisibility(0);
                a_2.zza(activity).setImageBitmap(bitmap);
            }
        }
    }
}
