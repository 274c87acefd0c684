/*
 * Packs many unrelated deferred actions into one Runnable type. The constructor fixes a target and
 * a kind, and run casts target to the type that kind expects and performs that single action. A
 * target of the wrong type fails with ClassCastException only when run executes. Kinds 5, 7 and 17
 * clear the fields they act on, so running the same instance twice does nothing further for them.
 */
package com.soltetec.diskpanda.core.network.session;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.g1_2;
import androidx.compose.ui.platform.a3_2;
import androidx.concurrent.futures.i_2;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlayKt;
import com.soltetec.diskpanda.platform.tts.MicrosoftPresenter;
import com.soltetec.diskpanda.platform.tts.MicrosoftPresenter$init$1;
import com.soltetec.diskpanda.platform.tts.XfOnlinePresenter2;
import com.soltetec.diskpanda.platform.tts.XfOnlinePresenter2$init$1;
import com.soltetec.diskpanda.platform.update.UpdateChecker;

import d.j_2;
import d.n_2;

import d0.d_2;

import e0.a1_2;
import e0.n0_2;
import e0.v0_2;

import player.s_2;

import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

import k6.w_2;

import kotlin.collections.EmptyList;

import l4.f_2;

import l6.d0_2;

import n0.k_2;

/**
 * Runnable that performs one of several unrelated actions on {@code target}, selected by {@code kind}.
 */
public final class SwitchRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public SwitchRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}


	@Override
	public final void run() {
		switch(kind) {
			case 0:
			FebBoxSessionRefreshCoordinator.launchScheduledRefresh((FebBoxSessionRefreshCoordinator)target);
			return;
			case 1:
			SubtitleListOverlayKt.updateOverlayState((g1_2)target);
			return;
			case 2:
			MicrosoftPresenter$init$1.notifyReadComplete((MicrosoftPresenter)target);
			return;
			case 3:
			XfOnlinePresenter2$init$1.notifyReadComplete((XfOnlinePresenter2)target);
			return;
			case 4:
			UpdateChecker.runUpdateCheck((FragmentActivity)target);
			return;
			case 5:
			// Kind 5 runs the stored Runnable at most once: it is cleared after running, so a
			// later run finds null and skips; if the Runnable throws, the field stays set.
			j_2 holder = (d.j_2)target;
			Runnable runnable = holder.b;
			if (runnable != null) {
				runnable.run();
				holder.b = null;
			}
			return;
			case 6:
			n_2.a((d.n_2)target);
			return;
			case 7:
			d_2 owner = (d0.d_2)target;
			// Kind 7 completes g with null and then clears it, so the completion happens only on
			// the first run.
			i_2 completer = owner.g;
			if (completer != null) {
				completer.a(null);
				owner.g = null;
			}
			return;
			case 8:
			n0_2 controller = (e0.n0_2)target;
			// Under the lock on u, w is cleared and any pending v is taken and nulled before f
			// receives it, so a given pending value is passed to f once.
			synchronized (controller.u) {
				controller.w = null;
				v0_2 pending = controller.v;
				if (pending != null) {
					controller.v = null;
					controller.f(pending);
				}
			}
			return;
			case 9:
			((e0.g1_2)target).o();
			return;
			case 10:
			zc.b_2 callback = (zc.b_2)((a1_2)target).b;
			// getClass is called only to dereference the callback; it throws NullPointerException
			// when b is null and otherwise does nothing.
			callback.getClass();
			return;
			case 11:
			((f0.d_2)target).c();
			return;
			case 12:
			a3_2 state = (a3_2)target;
			// Clears c first. If the drag helper exists and h(true) returns true, state.c is
			// called with b; otherwise, when the behaviour's h field equals 2, f is called with b.
			// With neither, nothing more happens.
			state.c = false;
			SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)state.e;
			r4.d_2 dragHelper = sideSheetBehavior.i;
			if (dragHelper != null && dragHelper.h(true)) {
				state.c(state.b);
			} else if (sideSheetBehavior.h == 2) {
				sideSheetBehavior.f(state.b);
			}
			return;
			case 13:
			((h7.d_2)target).g.n();
			return;
			case 14:
			((s_2)target).k--;
			return;
			case 15:
			((ScheduledFuture)target).cancel(true);
			return;
			case 16:
			((i_2)target).a(null);
			return;
			case 17:
			SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView)target;
			Surface surface = sphericalGLSurfaceView.h;
			if (surface != null) {
				// Each listener in a gets q0(null) before anything is released, and only when a
				// surface exists; the texture and surface are then released and both fields
				// nulled, so a repeat run does nothing.
				Iterator it = sphericalGLSurfaceView.a.iterator();
				while (it.hasNext()) {
					((g0_2)it.next()).a.q0(null);
				}
			}
			SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
			if (surfaceTexture != null) {
				surfaceTexture.release();
			}
			if (surface != null) {
				surface.release();
			}
			sphericalGLSurfaceView.g = null;
			sphericalGLSurfaceView.h = null;
			return;
			case 18:
			((i4.a_2)target).accept(new WindowLayoutInfo(EmptyList.INSTANCE));
			return;
			case 19:
			((CarouselLayoutManager)target).F();
			return;
			case 20:
			w_2 collector = (k6.w_2)target;
			k6.a_2 eventTime = collector.h();
			collector.p(eventTime, 1028, new k6.s_2(eventTime, 1));
			collector.f.d();
			return;
			case 21:
			lp.a_2 item = (lp.a_2)target;
			item.b.b(item);
			return;
			case 22:
			View view = ((f_2)target).a;
			ViewParent parent = view.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup)parent).removeView(view);
			}
			return;
			case 23:
			d0_2 tracker = (l6.d0_2)target;
			// Calls u.c and resets the counter only once l0_2 reaches 300000; below that, the run
			// leaves it unchanged.
			if (tracker.l0_2 >= 300000) {
				tracker.u.c();
				tracker.l0_2 = 0;
			}
			return;
			case 24:
			((lh.d_2)target).s(true);
			return;
			case 25:
			lh.i_2 delegate = (lh.i_2)target;
			boolean popupShowing = delegate.h.isPopupShowing();
			// The popup state is read once and used both for s and for m, so both see the same
			// value.
			delegate.s(popupShowing);
			delegate.m = popupShowing;
			return;
			case 26:
			((TextInputLayout)target).d.requestLayout();
			return;
			case 27:
			k_2 resource = (n0.k_2)target;
			resource.close();
			return;
			case 28:
			n0.c_2 task = (n0.c_2)target;
			task.j = true;
			task.c();
			return;
			default:
			ev.d_2 map = (ev.d_2)((gu.c_2)target).d;
			// A null map is skipped; otherwise b is called on every value in iteration order.
			if (map != null) {
				Iterator it2 = map.values().iterator();
				while (it2.hasNext()) {
					((n0.j_2)it2.next()).b();
				}
			}
			return;
		}

	}

}
