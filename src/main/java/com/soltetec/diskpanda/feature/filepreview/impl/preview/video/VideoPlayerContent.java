/*
 * Captures the arguments of one of two composable bodies and replays them as a three-argument
 * function taking a scope, a Composer and a changed mask. Kind 0 comes from the first constructor
 * and forwards to the bound TV player surface lambda inside a BoxWithConstraintsScope. Kind 1
 * comes from the second constructor and forwards to MovieDetailScreenKt.defaultWrapLine inside a
 * LazyItemScope. Most fields are typed Object because each slot carries unrelated values per kind,
 * so invoke recasts every slot by kind. For that reason the stored types and the kind must come
 * from the same constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlayerExpansion;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort;
import com.soltetec.diskpanda.feature.theater.impl.compose.TheaterWindowState;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailInfo;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

public final class VideoPlayerContent implements Function3 {
    // Selects which composable this content lambda invokes.
    public final int kind;
    /**
     * Holds an Animatable for kind 0 and a MovieDetailInfo for kind 1.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * Holds a Function2 content lambda for kind 0 and a TheaterWindowState for kind 1.
     */
    public final Object content;
    public final Object platformPort;
    /**
     * From this slot on, most Object fields hold the named Android or state object for kind 0 but
     * a Function0 or Function1 callback for kind 1. The casts in invoke give the exact type of
     * each slot per kind.
     */
    public final Object context;
    public final Object owner;
    public final Object model;
    public final String title;
    public final String subtitle;
    public final boolean active;
    public final Object playerState;
    public final Object headline;
    public final Object caption;
    public final Object hint;
    public final Object tag;
    /**
     * A Float for kind 0 and a Function1 for kind 1.
     */
    public final Object ratio;
    public final Object listener;
    public final Object surfaceState;
    public final Object expansion;
    public final Object visibilityState;
    /**
     * The booleans enabled, active and selected are forwarded directly in both kinds without any
     * cast.
     */
    public final boolean selected;

    /**
     * Fixes kind to 0 and stores each parameter in the slot of the same name.
     */
    public VideoPlayerContent(Animatable target, boolean enabled, Function2 content,
            MetadataDetailPanePlatformPort platformPort, Context context, LifecycleOwner owner, FilePreviewModel model,
            String title, String subtitle, boolean active, MutableState playerState, String headline, String caption,
            String hint, String tag, Float ratio, BoundTvPlayerSurfaceKt$BoundTvPlayerSurface$expandListener$1$1 listener,
            MutableState surfaceState, FileSwitchPlayerExpansion expansion, MutableState visibilityState, boolean selected) {
        kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.platformPort = platformPort;
        this.context = context;
        this.owner = owner;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.active = active;
        this.playerState = playerState;
        this.headline = headline;
        this.caption = caption;
        this.hint = hint;
        this.tag = tag;
        this.ratio = ratio;
        this.listener = listener;
        this.surfaceState = surfaceState;
        this.expansion = expansion;
        this.visibilityState = visibilityState;
        this.selected = selected;
    }

    /**
     * The scope argument is a BoxWithConstraintsScope for kind 0 and a LazyItemScope for kind 1; calling with
     * the other scope type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // Each slot is cast back to the type this kind's constructor stored; a slot
                    // holding another type fails here with ClassCastException.
                    Animatable target = (Animatable) this.target;
                    Function2 content = (Function2) this.content;
                    MetadataDetailPanePlatformPort platformPort = (MetadataDetailPanePlatformPort) this.platformPort;
                    Context context = (Context) this.context;
                    LifecycleOwner owner = (LifecycleOwner) this.owner;
                    FilePreviewModel model = (FilePreviewModel) this.model;
                    MutableState playerState = (MutableState) this.playerState;
                    String headline = (String) this.headline;
                    String caption = (String) this.caption;
                    String hint = (String) this.hint;
                    String tag = (String) this.tag;
                    Float ratio = (Float) this.ratio;
                    // The field holds the concrete expand-listener type but is handed on as
                    // SimplePlayerController.SimplePlayerListener, which that type must implement
                    // for the assignment to compile.
                    SimplePlayerController.SimplePlayerListener listener = (BoundTvPlayerSurfaceKt$BoundTvPlayerSurface$expandListener$1$1) this.listener;
                    MutableState surfaceState = (MutableState) this.surfaceState;
                    FileSwitchPlayerExpansion expansion = (FileSwitchPlayerExpansion) this.expansion;
                    MutableState visibilityState = (MutableState) this.visibilityState;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // Unboxing a null changed argument throws NullPointerException.
                    int intValue = (Integer) changedArg;
                    // Captured values go in the first constructor's parameter order, followed by
                    // the scope, composer and changed mask from invoke.
                    return BoundTvPlayerSurfaceKt.invokeBoundTvPlayerSurfaceLambda(target, enabled, content,
                            platformPort, context, owner, model, title, subtitle, active, playerState, headline,
                            caption, hint, tag, ratio, listener, surfaceState, expansion, visibilityState, selected,
                            scope, composer, intValue);
                }
            default:
                {
                    // Any kind other than 0 lands here, so the slots are reread with the types the
                    // second constructor stored.
                    MovieDetailInfo detailInfo = (MovieDetailInfo) this.target;
                    TheaterWindowState windowState = (TheaterWindowState) this.content;
                    // For kind 1 the platformPort slot holds the AnimatedVisibilityScope scope, not a detail-pane
                    // port.
                    AnimatedVisibilityScope transitionScope = (AnimatedVisibilityScope) this.platformPort;
                    Function0 context = (Function0) this.context;
                    Function0 owner = (Function0) this.owner;
                    Function0 model = (Function0) this.model;
                    Function0 headline = (Function0) this.headline;
                    Function0 caption = (Function0) this.caption;
                    Function0 hint = (Function0) this.hint;
                    Function0 tag = (Function0) this.tag;
                    Function1 playerState = (Function1) this.playerState;
                    Function0 surfaceState = (Function0) this.surfaceState;
                    Function1 visibilityState = (Function1) this.visibilityState;
                    Function1 ratio = (Function1) this.ratio;
                    Function0 listener = (Function0) this.listener;
                    Function0 expansion = (Function0) this.expansion;
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Arguments follow the second constructor's parameter order exactly, then the
                    // item scope, composer and changed mask.
                    return MovieDetailScreenKt.defaultWrapLine(detailInfo, windowState, transitionScope, enabled,
                            active, selected, title, subtitle, context, owner, model, headline, caption, hint, tag,
                            playerState, surfaceState, visibilityState, ratio, listener, expansion, itemScope,
                            composer, intValue);
                }
        }
    }

    /**
     * Fixes kind to 1. Parameter names follow the shared slots rather than what they carry:
     * platformPort receives an AnimatedVisibilityScope, and context, owner and model receive
     * Function0 callbacks.
     */
    public VideoPlayerContent(MovieDetailInfo target, TheaterWindowState content, AnimatedVisibilityScope platformPort, boolean enabled,
            boolean active, boolean selected, String title, String subtitle, Function0 context, Function0 owner,
            Function0 model, Function0 headline, Function0 caption, Function0 hint, Function0 tag,
            Function1 playerState, Function0 surfaceState, Function1 visibilityState, Function1 ratio,
            Function0 listener, Function0 expansion) {
        kind = 1;
        this.target = target;
        this.content = content;
        this.platformPort = platformPort;
        this.enabled = enabled;
        this.active = active;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.context = context;
        this.owner = owner;
        this.model = model;
        this.headline = headline;
        this.caption = caption;
        this.hint = hint;
        this.tag = tag;
        this.playerState = playerState;
        this.surfaceState = surfaceState;
        this.visibilityState = visibilityState;
        this.ratio = ratio;
        this.listener = listener;
        this.expansion = expansion;
    }
}
