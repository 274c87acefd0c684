/*
 * Adapts one wrapped object to many unrelated callback and helper interfaces: each method casts
 * the single target field to the type it needs, such as a Bundle, a TimerController, a ByteBuffer,
 * a StringBuilder or a view. An instance is therefore usable only through the methods that match
 * the object it was built with, and the others throw ClassCastException. The constructors pick
 * that object: the int constructor yields null, a four-byte buffer or an empty Bundle, and the
 * others wrap a view overlay or a camera device. The three session methods share state through the
 * analytics preferences, where updateSession and checkSessionOnForeground hand off to
 * startSession.
 */
package retrofit2;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.media.Rating;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.Orientation;
import androidx.core.view.g1_2;
import androidx.core.view.q2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigationrail.NavigationRailView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import sh.calvin.reorderable.d1_2;
import sh.calvin.reorderable.q1_2;

import session.CommandResult;

import media.MetadataSchema;
import media.RatingValue;

import app.analytics.ActivityEventSender;
import app.analytics.AnalyticsConstants;
import app.analytics.AnalyticsContext;
import app.analytics.Logger;
import app.analytics.PreferenceStore;
import app.analytics.TimerController;

import cachekey.KeyUpdater;
import capture.SessionEntry;
import capture.SessionRegistry;
import devicecompat.CameraDeviceApi24;
import devicecompat.CameraDeviceApi28;
import devicecompat.HandlerHolder;
import drawer.ViewAction;
import events.EventCallback;
import fab.SizeSpec;
import futures.ResultCallback;
import graphics.InsetValues;
import insets.PaddingSpec;
import legacycamera.CameraDeviceBase;
import menu.MenuCallback;
import menu.MenuModel;
import nodes.DomNode;
import nodes.ElementNode;
import nodes.TextContent;
import parsing.TagInfo;
import results.ResultFactory;
import routing.GroupRouteEntry;
import routing.ProviderEntry;
import routing.RouteController;
import routing.RouteDescriptor;
import routing.RouteEntry;
import routing.RouteManager;
import traversal.TreeVisitor;
import util.Strings;
import viewutil.InsetsListener;
import viewutil.OverlayHandle;
import viewutil.ViewHelpers;

public final class x_2 implements g_2, sh.calvin.reorderable.p_2, ViewAction, EventCallback, OverlayHandle, SizeSpec,
        ResultCallback, KeyUpdater, MenuCallback, TreeVisitor, InsetsListener {
    // Wrapped object; its type depends on which constructor and interface the instance is used for
    public Object target;

    public x_2(Object obj) {
        this.target = obj;
    }

    /**
     * Converts each item of the wrapped grid state's list field into a d1_2 wrapper, keeping
     * iteration order.
     */
    @Override
    public ArrayList A() {
        Object items = ((androidx.compose.foundation.lazy.grid.s_2) this.target).m;
        ArrayList list = new ArrayList<>(kotlin.collections.r_2.o0((Iterable) items, 10));
        for (Iterator iterator = ((Iterable) items).iterator(); iterator.hasNext();) {
            androidx.compose.foundation.lazy.grid.k_2 itemInfo = (androidx.compose.foundation.lazy.grid.k_2) iterator.next();
            list.add(new d1_2(itemInfo));
        }
        return list;
    }

    /**
     * Type codes in MetadataSchema.keyTypes gate each put: a key with no registered code accepts
     * any value, while a registered key must carry code 1 for text, here and in putText, or
     * IllegalArgumentException names the key. Both text puts store through putCharSequence.
     */
    public void putString(String key, String value) {
        Integer type = (Integer) MetadataSchema.keyTypes.get(key);
        if (type != null && type.intValue() != 1) {
            throw new IllegalArgumentException(Strings.concat("The ", key, " key cannot be used to put a String"));
        }
        ((Bundle) this.target).putCharSequence(key, value);
    }

    /**
     * Takes its arguments in value-then-key order, unlike putString, but applies the same code 1
     * check and storage.
     */
    public void putText(CharSequence value, String key) {
        Integer type = (Integer) MetadataSchema.keyTypes.get(key);
        if (type != null && type.intValue() != 1) {
            throw new IllegalArgumentException(Strings.concat("The ", key, " key cannot be used to put a CharSequence"));
        }
        ((Bundle) this.target).putCharSequence(key, value);
    }

    /**
     * Forwards parcels to a MediaBrowserService result: a List of Parcels becomes a list of
     * MediaItems, a single Parcel becomes one MediaItem, and anything else, including null, is
     * sent as null.
     */
    public void sendResult(Object obj) {
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.target;
        if (obj instanceof List) {
            List<Parcel> list = (List) obj;
            ArrayList arrayList = new ArrayList(list.size());
            for (Parcel parcel : list) {
                // Each parcel is rewound to position 0 because reading starts at the current data
                // position; each is recycled once read, so callers must not reuse the parcels they
                // passed in.
                parcel.setDataPosition(0);
                arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(arrayList);
            return;
        }
        if (obj instanceof Parcel) {
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
            return;
        }
        result.sendResult(null);
    }

    /**
     * Runs on the worker. When the stored session has expired it marks a session as pending, and
     * starts one at once only if this process reports foreground importance (100). Otherwise the
     * pending flag stays set, so the next updateSession call starts the session.
     */
    public void checkSessionOnForeground() {
        TimerController timerController = (TimerController) this.target;
        timerController.assertOnWorker();
        AnalyticsContext analyticsContext = (AnalyticsContext) timerController.host;
        PreferenceStore preferenceStore = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore);
        analyticsContext.clock.getClass();
        if (preferenceStore.isSessionExpired(System.currentTimeMillis())) {
            PreferenceStore preferenceStore2 = analyticsContext.preferences;
            AnalyticsContext.requirePreferences(preferenceStore2);
            preferenceStore2.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                Logger logger = analyticsContext.logger;
                AnalyticsContext.requireLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                analyticsContext.clock.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Requires the worker thread and an initialized controller. An expired session sets the
     * pending flag and, if SESSION_RESET is on, resets the session store. The last-activity time
     * is then written on every call, and a pending flag, whether set here or left by
     * checkSessionOnForeground, leads to startSession with the same time.
     */
    public void updateSession(long timeMillis, boolean markSession) {
        TimerController timerController = (TimerController) this.target;
        timerController.assertOnWorker();
        timerController.assertInitialized();
        AnalyticsContext analyticsContext = (AnalyticsContext) timerController.host;
        PreferenceStore preferenceStore = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore);
        if (preferenceStore.isSessionExpired(timeMillis)) {
            PreferenceStore preferenceStore2 = analyticsContext.preferences;
            AnalyticsContext.requirePreferences(preferenceStore2);
            preferenceStore2.sessionPending.set(true);
            g9_2.c();
            if (analyticsContext.config.isFlagOn(null, AnalyticsConstants.SESSION_RESET)) {
                analyticsContext.sessionStore().reset();
            }
        }
        PreferenceStore preferenceStore3 = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore3);
        preferenceStore3.lastActivity.set(timeMillis);
        PreferenceStore preferenceStore4 = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore4);
        if (preferenceStore4.sessionPending.get()) {
            startSession(timeMillis, markSession);
        }
    }

    /**
     * Does nothing when analytics is disabled, which also leaves any pending flag set. Otherwise
     * it records the time, derives a session id in whole seconds, stores it as the _sid user
     * property and in preferences, clears the pending flag and logs an _s event.
     */
    public void startSession(long timeMillis, boolean markSession) {
        TimerController timerController = (TimerController) this.target;
        timerController.assertOnWorker();
        AnalyticsContext analyticsContext = (AnalyticsContext) timerController.host;
        if (!analyticsContext.isEnabled()) {
            return;
        }
        PreferenceStore preferenceStore = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore);
        preferenceStore.lastActivity.set(timeMillis);
        analyticsContext.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = analyticsContext.logger;
        AnalyticsContext.requireLogger(logger);
        logger.verbose.logValue(elapsedRealtime, "Session started, time");
        // Integer division truncates, so 5,250 ms gives session id 5, and starts within the same
        // second share one id.
        long sessionId = timeMillis / 1000;
        Long valueOf = Long.valueOf(sessionId);
        ActivityEventSender activityEventSender = analyticsContext.eventSender;
        AnalyticsContext.requireEventSender(activityEventSender);
        activityEventSender.setUserProperty(timeMillis, valueOf, "auto", "_sid");
        PreferenceStore preferenceStore2 = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore2);
        preferenceStore2.sessionId.set(sessionId);
        PreferenceStore preferenceStore3 = analyticsContext.preferences;
        AnalyticsContext.requirePreferences(preferenceStore3);
        preferenceStore3.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // _aib is added only when the SESSION_AIB flag is on and the caller passed markSession as
        // true.
        if (analyticsContext.config.isFlagOn(null, AnalyticsConstants.SESSION_AIB) && markSession) {
            bundle.putLong("_aib", 1L);
        }
        ActivityEventSender activityEventSender2 = analyticsContext.eventSender;
        AnalyticsContext.requireEventSender(activityEventSender2);
        activityEventSender2.logEvent(timeMillis, bundle, "auto", "_s");
        ((f7_2) e7_2.b.a.a()).getClass();
        // A second _ssr event carrying the stored referrer as _ffr follows only when the referrer
        // flag is on and the stored value is non-empty; a null or empty referrer ends the method
        // with only the _s event sent.
        if (analyticsContext.config.isFlagOn(null, AnalyticsConstants.SESSION_REFERRER)) {
            PreferenceStore preferenceStore4 = analyticsContext.preferences;
            AnalyticsContext.requirePreferences(preferenceStore4);
            String referrer = preferenceStore4.sessionReferrer.read();
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            ActivityEventSender activityEventSender3 = analyticsContext.eventSender;
            AnalyticsContext.requireEventSender(activityEventSender3);
            activityEventSender3.logEvent(timeMillis, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Accepts completion of a Void-valued operation and ignores it; a non-null result of another
     * type fails the cast.
     */
    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    /**
     * Delegates to d_2 with this instance as the first argument, as l, o, q and s do.
     */
    @Override
    public q1_2 b(sh.calvin.reorderable.b_2 spec) {
        return com.bumptech.glide.d_2.x(this, spec);
    }

    @Override
    public boolean c() {
        return ((androidx.compose.foundation.lazy.grid.s_2) this.target).q;
    }

    /**
     * Feeds a cache-key field into the digest. A null value adds nothing, not even the key bytes;
     * otherwise the key bytes are followed by the int as four big-endian bytes, so 258 adds 00 00
     * 01 02. The target must be the four-byte buffer made by the int constructor with kind 22.
     */
    @Override
    public void updateKey(byte[] keyBytes, Object value, MessageDigest digest) {
        Integer integer = (Integer) value;
        if (integer == null) {
            return;
        }
        digest.update(keyBytes);
        // The shared four-byte buffer is reused, so access to it is serialized
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // The rewind just before this is needed because putInt leaves the position at 4, and a
            // second call without it would throw BufferOverflowException; array() then yields
            // exactly the four written bytes.
            digest.update(((ByteBuffer) this.target).putInt(integer.intValue()).array());
            return;
        }
    }

    /**
     * Releases and finishes the failed session, then does the same for each entry before it in the
     * registry snapshot, stopping at the failed one so that later entries are left alone. If the
     * failed entry is missing from the snapshot, every snapshot entry is released. Only the failed
     * entry is then removed from the registry set, under the registry lock.
     */
    @Override
    public void onFailure(Throwable e) {
        SessionEntry session = (SessionEntry) this.target;
        session.release();
        session.completion.finish();
        SessionRegistry registry = session.registry;
        for (SessionEntry other : (ArrayList<SessionEntry>) registry.snapshot()) {
            if (other == session) {
                break;
            }
            other.release();
            other.completion.finish();
        }
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.sessions).remove(session);
            return;
        }
    }

    @Override
    public long f() {
        return ((androidx.compose.foundation.lazy.grid.s_2) this.target).e();
    }

    /**
     * Returns false for every menu item without acting on it; the getClass calls throw only if the
     * view is null.
     */
    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        NavigationBarView navigationBarView = (NavigationBarView) this.target;
        int i = NavigationBarView.e;
        navigationBarView.getClass();
        navigationBarView.getClass();
        return false;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).A;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).z;
    }

    /**
     * Reports the measured width with both collapsed paddings removed and the two values from
     * getPaddingStart and getPaddingEnd added back, for example 200 - 2 × 16 + 12 + 12 = 192.
     */
    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredWidth() - (((ExtendedFloatingActionButton) this.target).getCollapsedPadding() * 2) + ((ExtendedFloatingActionButton) this.target).z + ((ExtendedFloatingActionButton) this.target).A;
    }

    @Override
    public void onModeChanged(MenuModel menu) {
    }

    /**
     * Copies the first bundle and overlays the second, so keys in the second win and neither input
     * changes, then passes a CommandResult with code -1 and the merged extras to the wrapped
     * object.
     */
    public void completeWithExtras(Bundle bundle, Bundle bundle2) {
        Bundle bundle3 = new Bundle(bundle);
        bundle3.putAll(bundle2);
        ((com.google.common.util.concurrent.e0_2) this.target).l(new CommandResult(-1, bundle3));
    }

    @Override
    public Orientation j() {
        return ((androidx.compose.foundation.lazy.grid.s_2) this.target).r;
    }

    /**
     * Handles route changes from two controllers. For the pending controller with a descriptor, it
     * builds a group route under a unique id and, unless that object is already selected, selects
     * it with the pending request and clears both pending fields; if it is already selected, the
     * pending fields are kept. For the selected controller it refreshes the selected route from a
     * non-null descriptor and, when that route is a group, refreshes its members. Other
     * controllers are ignored, as is a null descriptor from a pending controller that is not also
     * the selected one.
     */
    public void handleRoutesChanged(RouteController controller, RouteDescriptor descriptor, Collection routes) {
        RouteManager manager = (RouteManager) this.target;
        if (controller == manager.pendingController && descriptor != null) {
            ProviderEntry provider = manager.pendingRequest.provider;
            String id = descriptor.getId();
            String uniqueId = manager.uniqueRouteId(provider, id);
            RouteEntry route = new GroupRouteEntry(provider, id, uniqueId);
            route.update(descriptor);
            if (manager.selectedRoute != route) {
                manager.selectRoute(manager, route, manager.pendingController, 3, true, manager.pendingRequest, routes);
                manager.pendingRequest = null;
                manager.pendingController = null;
                return;
            }
        } else if (controller == manager.selectedController) {
            if (descriptor != null) {
                manager.updateRoute(manager.selectedRoute, descriptor);
            }
            GroupRouteEntry group = manager.selectedRoute.asGroup();
            if (group != null) {
                group.updateMembers(routes);
            }
        }
    }

    @Override
    public q1_2 l(sh.calvin.reorderable.a_2 spec) {
        return com.bumptech.glide.d_2.w(this, spec);
    }

    /**
     * Bitmaps need type code 2 for a registered key and are stored as parcelables.
     */
    public void putBitmap(String key, Bitmap bitmap) {
        Integer type = (Integer) MetadataSchema.keyTypes.get(key);
        if (type != null && type.intValue() != 2) {
            throw new IllegalArgumentException(Strings.concat("The ", key, " key cannot be used to put a Bitmap"));
        }
        ((Bundle) this.target).putParcelable(key, bitmap);
    }

    /**
     * Builds plain text during a tree walk: text nodes are appended, and a space goes before a
     * block or br element only when text already exists and does not end in a space, so there are
     * neither leading nor doubled spaces.
     */
    @Override
    public void visitStart(DomNode node, int depth) {
        StringBuilder builder = (StringBuilder) this.target;
        if (node instanceof TextContent) {
            ElementNode.appendText(builder, (TextContent) node);
            return;
        }
        if (node instanceof ElementNode) {
            ElementNode element = (ElementNode) node;
            if (builder.length() > 0) {
                TagInfo tag = element.tag;
                if ((tag.block || tag.name.equals("br")) && !TextContent.endsWithSpace(builder)) {
                    builder.append(' ');
                }
            }
        }
    }

    @Override
    public ArrayList o(sh.calvin.reorderable.b_2 spec) {
        return com.bumptech.glide.d_2.s(this, spec);
    }

    @Override
    public boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!DrawerLayout.k(view) || drawerLayout.f(view) == 2) {
            return false;
        }
        drawerLayout.b(view, true);
        return true;
    }

    @Override
    public int q() {
        return com.bumptech.glide.d_2.u(this);
    }

    // Adds system window insets to the padding on the sides where the rail fits system windows
    @Override
    public q2 onApplyInsets(View view, q2 insets, PaddingSpec padding) {
        InsetValues systemInsets = insets.a.g(519);
        NavigationRailView railView = (NavigationRailView) this.target;
        Boolean topSetting = railView.h;
        boolean applyTop;
        // Each side uses the rail's explicit Boolean setting when one is set, and falls back to
        // getFitsSystemWindows only when the setting is null.
        if (topSetting != null) {
            applyTop = topSetting;
        } else {
            WeakHashMap viewMap = g1_2.a;
            applyTop = railView.getFitsSystemWindows();
        }
        if (applyTop) {
            padding.top += systemInsets.top;
        }
        Boolean bottomSetting = railView.i;
        boolean applyBottom;
        if (bottomSetting != null) {
            applyBottom = bottomSetting;
        } else {
            WeakHashMap viewMap = g1_2.a;
            applyBottom = railView.getFitsSystemWindows();
        }
        if (applyBottom) {
            padding.bottom += systemInsets.bottom;
        }
        Boolean startSetting = railView.j;
        boolean applyStart;
        if (startSetting != null) {
            applyStart = startSetting;
        } else {
            WeakHashMap viewMap = g1_2.a;
            applyStart = railView.getFitsSystemWindows();
        }
        if (applyStart) {
            // In right-to-left layout the start edge is the right edge, so the right inset is
            // added there; otherwise the left inset is added.
            padding.start += ViewHelpers.isLayoutRtl(view) ? systemInsets.right : systemInsets.left;
        }
        // The end padding is never changed. The padding object is modified in place, so the added
        // insets stay in it, and the insets are returned as received.
        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        WeakHashMap viewMap = g1_2.a;
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    @Override
    public List s(sh.calvin.reorderable.a_2 spec) {
        return com.bumptech.glide.d_2.t(this, spec);
    }

    /**
     * Resumes the wrapped continuation with a failure built from the error; z resumes it with the
     * response itself.
     */
    @Override
    public void t(d_2 call, Throwable e) {
        ((kotlinx.coroutines.k_2) this.target).resumeWith(ResultFactory.failure(e));
    }

    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content in
     * each direction.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int v() {
        return -((androidx.compose.foundation.lazy.grid.s_2) this.target).n;
    }

    /**
     * After a block element followed by a text sibling, adds a space unless one is already there,
     * so "<p>a</p>b" becomes "a b" and not "ab".
     */
    @Override
    public void visitEnd(DomNode node, int depth) {
        StringBuilder builder = (StringBuilder) this.target;
        if (node instanceof ElementNode && ((ElementNode) node).tag.block && node.nextSibling() instanceof TextContent && !TextContent.endsWithSpace(builder)) {
            builder.append(' ');
        }
    }

    /**
     * Longs need type code 0 for a registered key.
     */
    public void putLong(long value, String key) {
        Integer type = (Integer) MetadataSchema.keyTypes.get(key);
        if (type != null && type.intValue() != 0) {
            throw new IllegalArgumentException(Strings.concat("The ", key, " key cannot be used to put a long"));
        }
        ((Bundle) this.target).putLong(key, value);
    }

    /**
     * Requires type code 3 for a registered key and stores the framework Rating for the value. The
     * Rating is built once and kept in platformRating, so later puts reuse the same object.
     */
    public void putRating(String key, RatingValue rating) {
        float value = rating.value;
        int style = rating.style;
        Integer type = (Integer) MetadataSchema.keyTypes.get(key);
        if (type != null && type.intValue() != 3) {
            throw new IllegalArgumentException(Strings.concat("The ", key, " key cannot be used to put a Rating"));
        }
        Bundle bundle = (Bundle) this.target;
        Object platformRating;
        // The framework rating is built on first use and cached on the value
        if (rating.platformRating == null) {
            if (rating.isRated()) {
                boolean positive = true;
                switch (style) {
                    case 1:
                        // Heart and thumb ratings are positive only when the value is exactly 1.0;
                        // any other value, such as 0.5, gives a negative rating.
                        rating.platformRating = Rating.newHeartRating(style != 1 || value != 1.0F ? false : positive);
                        platformRating = rating.platformRating;
                        break;
                    case 2:
                        rating.platformRating = Rating.newThumbRating(style != 2 || value != 1.0F ? false : positive);
                        platformRating = rating.platformRating;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        // Star styles 3 to 5 take their value from starRating and not from the raw
                        // value.
                        rating.platformRating = Rating.newStarRating(style, rating.starRating());
                        platformRating = rating.platformRating;
                        break;
                    case 6:
                        rating.platformRating = Rating.newPercentageRating(style != 6 || !rating.isRated() ? -1.0F : value);
                        platformRating = rating.platformRating;
                        break;
                    default:
                        // An unknown style caches nothing, so the key is stored with a null value
                        // and the switch runs again on the next put.
                        platformRating = null;
                        break;
                }
            } else {
                // An unrated value still gets a cached framework rating of the same style.
                rating.platformRating = Rating.newUnratedRating(style);
                platformRating = rating.platformRating;
            }
        } else {
            platformRating = rating.platformRating;
        }
        bundle.putParcelable(key, (Parcelable) platformRating);
    }

    @Override
    public void z(d_2 call, s0_2 response) {
        ((kotlinx.coroutines.k_2) this.target).resumeWith(response);
    }

    /**
     * Wraps the overlay of the view group, not the group itself.
     */
    public x_2(ViewGroup viewGroup) {
        this(viewGroup.getOverlay());
    }

    /**
     * Chooses the camera wrapper by SDK level, with one path for 28 and above, one for 24 to 27
     * and one below 24. Only the newest path checks the device for null, and the two older paths
     * keep the handler in a HandlerHolder.
     */
    public x_2(CameraDevice cameraDevice, Handler handler) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 28) {
            this.target = new CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
        } else if (i >= 24) {
            this.target = new CameraDeviceApi24(cameraDevice, new HandlerHolder(handler));
        } else {
            this.target = new CameraDeviceBase(cameraDevice, new HandlerHolder(handler));
        }
    }

    // The kind selects the wrapped object: none, a four-byte buffer, or an empty bundle
    public x_2(int kind) {
        // Kind 22 yields the buffer that updateKey needs, and any kind other than 12 or 22 yields
        // the Bundle that the put methods need.
        switch (kind) {
            case 12:
                this.target = null;
                return;
            case 22:
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new Bundle();
                return;
        }
    }
}
