/*
 * One listener class serves three kinds of target, chosen by a. Kind 0 targets an a_2 activity,
 * where only e() acts and calls zzg. Kind 1 targets an h0_2, where only g() acts and calls its
 * f(). Kind 2 targets a CastSession and relays each callback to the session's own listeners. Any
 * other kind, and any callback with no branch for the current kind, does nothing.
 */
package com.google.android.gms.cast.framework.media.widget;

import com.google.android.gms.internal.cast.h0_2;

import java.util.HashSet;
import java.util.Iterator;

import castapi.MediaStatusEvent;
import castapi.SessionEventListener;
import com.google.android.gms.cast.framework.CastSession;

// With a == 2 every event is forwarded to a copy of the session's listener set.
public final class i_2 extends SessionEventListener {
    public final Object b;
    public final int a;

    public i_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void a(int status) {
        switch (a) {
            case 2:
                CastSession cs = (CastSession) this.b;
                // The loop walks a copy, so listeners that add or remove entries in cs.d while
                // being called do not disturb it; changes take effect on the next event. HashSet
                // order is unspecified, so listeners are called in no fixed order.
                Iterator it = new HashSet(cs.d).iterator();
                while (it.hasNext()) {
                    SessionEventListener listener = (SessionEventListener) it.next();
                    listener.a(status);
                }
                return;
            // Kinds 0 and 1 ignore this event.
            default:
        }
    }

    @Override
    public void b(int applicationStatus) {
        switch (a) {
            case 2:
                CastSession cs = (CastSession) this.b;
                // The session handles the application status itself, first through CastSession.h
                // and then through cs.b, and only after that are its listeners told.
                CastSession.h(cs, applicationStatus);
                cs.b(applicationStatus);
                Iterator it = new HashSet(cs.d).iterator();
                while (it.hasNext()) {
                    SessionEventListener listener = (SessionEventListener) it.next();
                    listener.b(applicationStatus);
                }
                return;
            default:
        }
    }

    @Override
    public void c(MediaStatusEvent event) {
        switch (a) {
            case 2:
                CastSession cs = (CastSession) this.b;
                Iterator it = new HashSet(cs.d).iterator();
                while (it.hasNext()) {
                    SessionEventListener listener = (SessionEventListener) it.next();
                    listener.c(event);
                }
                return;
            default:
        }
    }

    @Override
    public void d() {
        switch (a) {
            case 2:
                CastSession cs = (CastSession) this.b;
                Iterator it = new HashSet(cs.d).iterator();
                while (it.hasNext()) {
                    SessionEventListener listener = (SessionEventListener) it.next();
                    listener.d();
                }
                return;
            default:
        }
    }

    @Override
    public void e() {
        switch (a) {
            case 0:
                // Only kind 0 reacts here; its target must be an a_2 or the cast fails.
                a_2.zzg((a_2) this.b);
                return;
            default:
        }
    }

    @Override
    public void f(int status) {
        switch (a) {
            case 2:
                CastSession cs = (CastSession) this.b;
                Iterator it = new HashSet(cs.d).iterator();
                while (it.hasNext()) {
                    SessionEventListener listener = (SessionEventListener) it.next();
                    listener.f(status);
                }
                return;
            default:
        }
    }

    @Override
    public void g() {
        switch (a) {
            // Kind 1 reacts only to g(), by calling f() on the h0_2 target.
            case 1:
                ((h0_2) this.b).f();
                return;
            case 2:
                CastSession cs = (CastSession) this.b;
                Iterator it = new HashSet(cs.d).iterator();
                while (it.hasNext()) {
                    SessionEventListener listener = (SessionEventListener) it.next();
                    listener.g();
                }
                return;
            default:
        }
    }
}
