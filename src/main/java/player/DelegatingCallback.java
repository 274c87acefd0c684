/*
 * Routes callbacks from many unrelated interfaces through one class: the int kind picks a branch
 * in the constructor and in the methods that switch on it, and target holds the object each
 * callback casts and acts on. Each method casts target to its own expected type, so an instance
 * only works for the callbacks matching what it was built with, and any other call throws
 * ClassCastException. The callbacks cover request results relayed to listener lists, surface and
 * player events, a billing activity result, adapter change notifications shifted by header count,
 * and window inset handling for an action mode view and its guard view. They also cover cast seek
 * bar seeks and delayed menu item posts on a handler.
 */
package player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.g1_2;
import androidx.core.view.q2;
import androidx.core.view.s1_2;
import androidx.core.view.w0_2;
import androidx.media3.exoplayer.m0_2;
import androidx.recyclerview.widget.v0_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.n0_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.topspeed.febbox2.R;

import player.a_2;
import player.d0_2;
import player.g0_2;
import player.l;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import r.j3_2;
import r.k3_2;
import r.s0_2;
import r.w1_2;
import r.z2_2;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and
 * {@code target} holds the object the callback works on.
 */
public class DelegatingCallback implements g0_2, fk.b_2, i0.a_2,
        h.b_2, androidx.core.view.b0_2, com.koushikdutta.async.v_2,
        fk.a_2, z2_2, yf.c_2, se.n_2, w1_2, v0_2, oq.f_2, s0_2,
        lc.a_2 {

    /**
     * Fixed for the life of the instance; besides the constructor it is read only by accept, h and
     * onApplyWindowInsets.
     */
    public final int kind;

    /**
     * Public and mutable; every callback reads it again on each call and casts it, so replacing it
     * changes what later calls act on.
     */
    public Object target;

    /**
     * Kind 11 creates an ad.l, 16 takes mj.a_2.e, 17 builds a pe.g_2 from the main looper, and 20
     * leaves target null. Every other kind gets a j4.i_2 on API 26 and above or a j4.h_2 below,
     * both given this instance.
     */
    public DelegatingCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                target = new ad.l();
                break;
            case 16:
                target = mj.a_2.e;
                break;
            case 17:
                target = pe.g_2.k(Looper.getMainLooper());
                break;
            case 20:
                break;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new j4.i_2(this);
                } else {
                    target = new j4.h_2(this);
                }
                break;
        }
    }

    /**
     * Always kind 3; t.a must be a play_billing s_2 or the cast throws.
     */
    public DelegatingCallback(a_2 t) {
        this.kind = 3;
        this.target = (com.google.android.gms.internal.play_billing.s_2) t.a;
    }

    public DelegatingCallback(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }

    /**
     * t.h.n() runs first in both outcomes. A non-null exception goes to t.g, while a null one sets
     * the r flag before t.n() is called.
     */
    @Override
    public void f(Exception e) {
        jk.c_2 t = (jk.c_2) target;
        t.h.n();
        if (e != null) {
            t.g(e);
        } else {
            t.r = true;
            t.n();
        }
    }

    /**
     * The result carries status code i and the extra value 2. If a result was already set, m0
     * throws IllegalStateException, which is only logged, so the listeners below are still told.
     * The listener list is a CopyOnWriteArrayList, so the loop walks a snapshot and changes made
     * during it do not throw.
     */
    @Override
    public void p(String s, long lg1, int i, Object o, long lg2, long lg3) {
        pe.z_2 t = (pe.z_2) target;
        try {
            t.m0(new pe.x_2(new Status(i, null, null, null), 2));
        } catch (IllegalStateException e) {
            se.b_2 t1 = pe.n_2.l;
            Object[] oo = new Object[0];
            Log.e(t1.a, t1.d("Result already set when calling onRequestCompleted", oo), e);
        }

        Iterator<pe.j_2> iterator = ((CopyOnWriteArrayList<pe.j_2>) t.q.i).iterator();

        while (iterator.hasNext()) {
            pe.j_2 t2 = iterator.next();
            t2.zza(s, lg1, i, lg2, lg3);
        }

    }

    /**
     * Same flow as p, but with fixed status code 2103 and extra value 1, and listeners receive
     * 2103 as their code.
     */
    @Override
    public void i(long lg1, long lg2, long lg3, String s) {
        pe.z_2 t = (pe.z_2) target;
        try {
            t.m0(new pe.x_2(new Status(2103, null, null, null), 1));
        } catch (IllegalStateException e) {
            se.b_2 t1 = pe.n_2.l;
            Object[] oo = new Object[0];
            Log.e(t1.a, t1.d("Result already set when calling onRequestReplaced", oo), e);
        }

        Iterator<pe.j_2> iterator = ((CopyOnWriteArrayList<pe.j_2>) t.q.i).iterator();

        while(iterator.hasNext()) {
            pe.j_2 t2 = (iterator.next());
            t2.zza(s, lg1, 2103, lg2, lg3);
        }

    }

    /**
     * Does nothing without surface I0. The timestamp is taken when posting, not when d0_2 runs. L0
     * is set even when t1.b is null and nothing is posted.
     */
    @Override
    public void c() {
        l t = (l) target;
        Surface s = t.I0;
        if (s != null) {
            yo.b0_2 t1 = t.r0;
            if (t1.b != null) {
                long lg = SystemClock.elapsedRealtime();
                Handler h = (Handler) t1.b;
                h.post(new d0_2(t1, s, lg));
            }
            t.L0 = true;
        }
    }

    /**
     * Hands the callback to the session's helper under the label "launchApplication".
     */
    @Override
    public void o(yf.h_2 callback) {
        oe.l t = (oe.l) target;
        oe.d_2 session = (oe.d_2) t.g;

        oe.d_2.i(session, "launchApplication", callback);
    }

    /**
     * Kind 25 runs target and ignores o. Other kinds pass o to qq.f_2.b with the message "value is
     * null", then wrap it in jq.k_2 for target.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 25:
                ((oq.a_2)target).run();
                break;
            default:
                oq.f_2 t = (oq.f_2) target;
                qq.f_2.b(o, "value is null");
                t.accept(new jq.k_2(o));
                break;
        }
    }

    @Override
    public void a(int i) {
    }

    /**
     * Builds a new rb.i_2 on every call from the target's c and d fields.
     */
    @Override
    public Object create() {
        a4.d_2 t = (a4.d_2) target;
        return new rb.i_2((rb.m_2) t.c, (gu.c_2) t.d);
    }

    /**
     * The result of the target's apply_2 is turned into a ListenableFuture by i0.h_2.c.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture apply (Object o) {
        return i0.h_2.c(((u.a_2)target).apply_2(o));
    }

    /**
     * maximumVelocity packs two values read by e3.q_2.b and e3.q_2.c. The !(x > 0) form also
     * reports NaN, since any comparison with NaN is false. Each value is passed to b of t.c and
     * t.d respectively, and the two results are combined by ca.a_2.d.
     */
    public long computeVelocity(long maximumVelocity) {
        ad.l t = (ad.l) target;
        if (!(e3.q_2.b(maximumVelocity) > 0.0F) || !(e3.q_2.c(maximumVelocity) > 0.0F)) {
            m2.a_2.c("maximumVelocity should be a positive value. You specified=" + e3.q_2.g(maximumVelocity));
        }
        return ca.a_2.d(((k2.c_2) t.c).b(e3.q_2.b(maximumVelocity)), ((k2.c_2) t.d).b(e3.q_2.c(maximumVelocity)));
    }

    /**
     * o must be a byte[]; the bytes are fed to s.e.i's update only while s.b is true, and s.c()
     * runs either way.
     */
    @Override
    public void G(Object o) {
        byte[] bo = (byte[]) o;
        c6.x_2 s = (c6.x_2) ((g4.b_2) target).b;

        if (s.b) {
            ((ik.d_2) s.e).i.update(bo, 0, bo.length);
        }

        s.c();
    }

    /**
     * Removes every callback and message on handler f whose token is this menu, which cancels a
     * delayed post made by q for the same token.
     */
    @Override
    public void k(q.l menu, MenuItem item) {
        Handler handler = ((q.f_2) target).f;
        handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Kind 1 passes field i of the hk.c_2 held in zc.d_2's b; other kinds pass target itself,
     * which must then be an o_2.
     */
    @Override
    public void h(com.koushikdutta.async.q_2 q, com.koushikdutta.async.o_2 sink) {
        switch (kind) {
            case 1 -> sink.c(((hk.c_2) (((zc.d_2)target).b)).i);
            default -> sink.c((com.koushikdutta.async.o_2) target);
        }
    }

    /**
     * Calls a() on player t.p only when it exists.
     */
    @Override
    public void n() {
        l t = (l) target;
        m0_2 eiplayer = t.p;
        if (eiplayer != null) {
            eiplayer.a();
        }
    }

    public j4.g_2 createNodeInfo(int id) {
        return null;
    }

    public j4.g_2 findFocus(int focus) {
        return null;
    }

    @Override
    public void d(int i) {

    }

    /**
     * A no-op until surface I0 is set.
     */
    @Override
    public void m() {
        l t = (l) target;
        if (t.I0 != null) {
            t.m0(0, 1);
        }
    }

    @Override
    public void b(int i, float f) {

    }

    @Override
    public void onVideoSizeChanged() {

    }

    public boolean onCommand(int i, int i1, Bundle bundle) {
        return false;
    }

    public void addExtraData(int id, j4.g_2 info, String key, Bundle arguments) {
    }

    /**
     * Extras come from the result intent, or are null without one. The billing response code is
     * read from the same intent by r_2.e, independently of resultCode. The activity finishes on
     * every path, including when the receiver is missing.
     */
    @Override
    public void onActivityResult(Object o) {
        ProxyBillingActivityV2 t = (ProxyBillingActivityV2) target;
        h.a_2 result = (h.a_2) o;
        t.getClass();
        Intent data = result.b;
        int resultCode = result.a;
        Bundle extras;
        if (data == null) {
            extras = null;
        } else {
            extras = data.getExtras();
        }

        // -1 is Activity.RESULT_OK, so any other code, including a cancel (0), adds the two error
        // keys to a new or existing bundle.
        if (resultCode != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            r_2.h("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", f3_2.ERROR_IN_ACTIVITY_RESULT.a());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }

        int responseCode = r_2.e("ProxyBillingActivityV2", data).a;
        ResultReceiver receiver = t.j;
        if (receiver != null) {
            receiver.send(responseCode, extras);
        } else {
            r_2.h("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
        }
        if (responseCode != 0) {
            r_2.h("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
        }

        t.finish();
    }

    /**
     * List positions are shifted past the header rows; with 2 headers, position 0 becomes adapter
     * position 2.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
        nc.e_2 t = (nc.e_2) target;
        t.notifyItemRangeChanged(position + t.getHeaderLayoutCount(), count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        nc.e_2 t = (nc.e_2) target;
        t.notifyItemRangeInserted(position + t.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        nc.e_2 t = (nc.e_2) target;
        // Both ends of the move are shifted by the same header count.
        t.notifyItemMoved(fromPosition + t.getHeaderLayoutCount(), toPosition + t.getHeaderLayoutCount());
    }

    @Override
    public void onRemoved(int position, int count) {
        nc.e_2 t = (nc.e_2) target;
        // When the module exists, reports c() true, and the adapter is now empty, one extra row is
        // removed. For example, position 0, count 3 and 1 header notify 4 rows from adapter
        // position 1.
        vc.b_2 loadMore = t.getMLoadMoreModule$com_github_CymChad_brvah();
        if (loadMore != null && loadMore.c()) {
            if (t.getItemCount() == 0) {
                t.notifyItemRangeRemoved(position + t.getHeaderLayoutCount(), count + 1);
                return;
            }
        }
        t.notifyItemRangeRemoved(position + t.getHeaderLayoutCount(), count);

    }

    @Override
    public q2 onApplyWindowInsets(View view, q2 insets) {
        switch (kind) {
            // Kind 5 stores bottom, left and right into m, n and o, calls e(), and returns the
            // insets unchanged.
            case 5:
                ih.e_2 t = (ih.e_2) target;
                t.m = insets.a();
                t.n = insets.b();
                t.o = insets.c();
                t.e();
                return insets;
            default:
                // Kept so the end can tell whether newTop was lowered and the insets must be
                // rebuilt.
                int systemTop = insets.d();
                k.a0_2 t1 = (k.a0_2) target;
                Context context = t1.k_3;
                int newTop = insets.d();
                View actionModeView = t1.v;
                boolean showGuard;
                // Margins are adjusted only when v exists with margin params; otherwise the guard
                // is hidden below.
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) t1.v.getLayoutParams();
                    boolean shown = t1.v.isShown();
                    boolean paramsChanged = true;
                    if (shown) {
                        // Both rects are allocated once and reused on later calls.
                        if (t1.c0 == null) {
                            t1.c0 = new Rect();
                            t1.d0 = new Rect();
                        }

                        Rect insetsRect = t1.c0;
                        Rect localRect = t1.d0;
                        insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                        ViewGroup subDecor = t1.A;
                        // API 29 and above uses j3_2.a; older versions call
                        // View.computeFitSystemWindows by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = k3_2.a;
                            j3_2.a(subDecor, insetsRect, localRect);
                        } else {
                            // The flag is set before the lookup, so a missing method is looked up
                            // only once; k3_2.b then stays null and later calls skip the
                            // invocation.
                            if (!k3_2.a) {
                                k3_2.a = true;

                                try {
                                    k3_2.b = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    if (!k3_2.b.isAccessible()) {
                                        k3_2.b.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }

                            Method computeMethod = k3_2.b;
                            if (computeMethod != null) {
                                try {
                                    computeMethod.invoke(subDecor, insetsRect, localRect);
                                } catch (Exception e) {
                                    // A failed invoke is only logged, and the rect keeps whatever
                                    // values it holds at that point.
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }

                        // After the computation, the rect's top, left and right become the view's
                        // new margins.
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        ViewGroup decor = t1.A;
                        WeakHashMap viewMap = g1_2.a;
                        // The guard's side margins follow the decor's root insets, or 0 when none
                        // are available.
                        q2 rootInsets = w0_2.a(decor);
                        int leftInset;
                        if (rootInsets == null) {
                            leftInset = 0;
                        } else {
                            leftInset = rootInsets.b();
                        }

                        int rightInset;
                        if (rootInsets == null) {
                            rightInset = 0;
                        } else {
                            rightInset = rootInsets.c();
                        }

                        boolean marginsChanged;
                        // Writing only on a difference keeps setLayoutParams from being called
                        // when nothing moved.
                        if (params.topMargin == top && params.leftMargin == left && params.rightMargin == right) {
                            marginsChanged = false;
                        } else {
                            params.topMargin = top;
                            params.leftMargin = left;
                            params.rightMargin = right;
                            marginsChanged = true;
                        }

                        // Created at most once, when a top margin exists. It starts GONE (8),
                        // spans the full width (-1 is MATCH_PARENT), is as tall as the top margin,
                        // and uses gravity 51, which is TOP (48) | LEFT (3).
                        if (top > 0 && t1.C == null) {
                            t1.C = new View(context);
                            t1.C.setVisibility(8);
                            FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, params.topMargin, 51);
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            t1.A.addView(t1.C, -1, guardParams);
                        } else {
                            // An existing guard is resized only when its height or side margins
                            // differ; a top of 0 shrinks it to height 0.
                            View existingGuard = t1.C;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                if (guardParams.height != params.topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                                    guardParams.height = params.topMargin;
                                    guardParams.leftMargin = leftInset;
                                    guardParams.rightMargin = rightInset;
                                    t1.C.setLayoutParams(guardParams);
                                }
                            }
                        }

                        View statusGuard = t1.C;
                        boolean hasGuard = statusGuard != null;

                        // The colour is chosen only while the guard is not VISIBLE (0).
                        if (hasGuard && statusGuard.getVisibility() != 0) {
                            View guard = t1.C;
                            // 0x2000 is the light status bar flag
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? context.getColor(R.color.abc_decor_view_status_guard_light)
                                    : context.getColor(R.color.abc_decor_view_status_guard));
                        }

                        // When H is false, an existing guard takes the top inset, so newTop drops
                        // to 0 for the rest of the hierarchy.
                        if (!t1.H && hasGuard) {
                            newTop = 0;
                        }

                        showGuard = hasGuard;
                        paramsChanged = marginsChanged;
                    } else if (params.topMargin != 0) {
                        params.topMargin = 0;
                        showGuard = false;
                    } else {
                        showGuard = false;
                        paramsChanged = false;
                    }

                    if (paramsChanged) {
                        t1.v.setLayoutParams(params);
                    }
                } else {
                    showGuard = false;
                }

                // Applied last so every path ends with a consistent state: VISIBLE (0) or GONE
                // (8).
                View guardView = t1.C;
                if (guardView != null) {
                    guardView.setVisibility(showGuard ? 0 : 8);
                }

                // Insets are rebuilt only when the top changed; for example, a system top of 63
                // consumed by the guard yields insets with top 0. The result of g1_2.k is
                // returned.
                return g1_2.k(view, systemTop != newTop ? insets.f(insets.b(), newTop, insets.c(), insets.a()) : insets);
        }
    }

    /**
     * When true, each observer in t.d triggers a call to helper.g0(), whose result is discarded,
     * before its f(); false does nothing.
     */
    public void updateActive(boolean b) {
        re.b_2 t = (re.b_2) target;
        if (b) {
            Iterator obsIterator = t.d.iterator();
            while (obsIterator.hasNext()) {
                n0_2 t1 = ((n0_2)obsIterator.next());
                a_2 helper = t.e;
                helper.g0();
                t1.f();
            }
            return;
        } else {
            t.getClass();
        }
    }

    /**
     * Every observer is flagged with b set and refreshed before the seek is sent. The seek goes
     * out only when a client exists and k() is true. The target is g0() plus the bar's progress;
     * for example, g0 10000 and progress 2500 give 12500. The flag sent with it needs both
     * client.m() and n0 on that position.
     */
    public void seekToProgress(CastSeekBar castseekb) {
        re.b_2 t = (re.b_2) target;
        t.getClass();
        int i = castseekb.getProgress();
        a_2 helper = t.e;
        Iterator obsIterator = t.d.iterator();

        while (obsIterator.hasNext()) {
            n0_2 t1 = (n0_2)obsIterator.next();
            t1.b = true;
            t1.f();
        }

        pe.n_2 client = t.h();
        if (client != null && client.k()) {
            long lg1 = helper.g0() + (long) i;
            boolean seekable = client.m() && helper.n0(lg1);
            client.x(new ne.q_2(lg1, seekable));
        }
        return;
    }

    @Override
    public void q(q.l token, q.n_2 command) {
        // A null token clears every pending callback and message on f, including posts for other
        // menus.
        q.f_2 t = (q.f_2) target;
        t.f.removeCallbacksAndMessages(null);
        int index;

        label27: {
            int i = 0;
            int size = t.h.size();

            while (true) {
                // A linear search by identity on each entry's b; no match gives -1 and nothing is
                // posted.
                if (i >= size) {
                    index = -1;
                    break label27;
                }

                if (token == ((q.e_2) t.h.get(i)).b) {
                    break;
                }

                ++i;
            }

            index = i;
        }

        if (index != -1) {
            // With entries [A, B, C], a match on B hands C to the post and a match on C hands
            // null.
            int offset = index + 1;
            q.e_2 entryToExecuteNext;
            if (offset < t.h.size()) {
                entryToExecuteNext = (q.e_2) t.h.get(offset);
            } else {
                entryToExecuteNext = null;
            }

            Handler handler = t.f;
            // Posted 200 ms ahead and tagged with the token, so k can cancel it for the same menu.
            handler.postAtTime(new s1_2(3, this, entryToExecuteNext, command, token, false), token, SystemClock.uptimeMillis() + 200L);
        }
    }
}
