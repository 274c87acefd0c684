/*
 * Adapts two screen calls into one two-argument function that takes a Composer and a boxed int, so
 * either screen can be passed wherever a Function2 is expected. The first constructor captures the
 * channel screen's inputs and sets switchId to 0; the second captures the movie list detail inputs
 * and sets it to 1. Both constructors write into the same loosely typed fields, and invoke reads
 * switchId to decide how to cast them back and which screen function to call. Every field is final
 * and set once, so repeated invoke calls forward the same captured values together with that
 * call's composer and int.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailKind;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailViewModel;

/**
 * A new branch needs its own constructor that sets a new switchId and a matching case in invoke,
 * because invoke's default branch treats every id other than 0 as the movie list detail case.
 */
public final class ChannelDetailRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Declared as Object because each constructor stores a different type here. The real type
     * follows only from switchId, and a value of the wrong type surfaces as a ClassCastException
     * inside invoke rather than at construction.
     */
    public final Object kind;
    public final Object iconSet;
    public final Object animation;
    public final Object seed;
    /**
     * Passed unchanged to whichever screen function invoke calls; both branches take it as a plain
     * boolean, so it needs no cast.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final Object viewModel;
    /**
     * This field is declared as kotlin.Function, but it holds a kotlin.jvm.functions.Function2 in branch 0 and a kotlin.jvm.functions.Function5 in branch
     * 1. invoke casts it accordingly.
     */
    public final kotlin.Function modifier;
    /**
     * Typed Function2 in both constructors, so both branches pass it straight through without a
     * cast.
     */
    public final kotlin.jvm.functions.Function2 child;
    public final Object owner;
    /**
     * widthPx, heightPx and paddingPx are forwarded unchanged by both branches as the three ints
     * just before the composer argument.
     */
    public final int widthPx;
    public final int heightPx;
    public final int paddingPx;
    /**
     * 0 selects the channel screen and 1 the movie list detail screen; only the two constructors
     * set it, and each sets a fixed value.
     */
    public final int switchId;

    /**
     * In this overload seed holds the ChannelViewModel and owner holds the article slot. kind,
     * iconSet, animation and viewModel all hold kotlin.jvm.functions.Function1 callbacks rather than what their names
     * suggest.
     */
    public ChannelDetailRenderer(kotlin.jvm.functions.Function0 onOpen, boolean flag, ChannelViewModel channelViewModel, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function2 child, kotlin.jvm.functions.Function3 articleSlot, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 kind, kotlin.jvm.functions.Function2 modifier, kotlin.jvm.functions.Function1 iconSet, kotlin.jvm.functions.Function1 animation, kotlin.jvm.functions.Function1 viewModel, int widthPx, int heightPx, int paddingPx) {
        // Fixed at 0, so invoke casts seed to ChannelViewModel and owner to Function3.
        this.switchId = 0;
        this.onOpen = onOpen;
        this.flag = flag;
        this.seed = channelViewModel;
        this.onClose = onClose;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.child = child;
        this.owner = articleSlot;
        this.onDelete = onDelete;
        this.kind = kind;
        this.modifier = modifier;
        this.iconSet = iconSet;
        this.animation = animation;
        this.viewModel = viewModel;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.paddingPx = paddingPx;
    }

    /**
     * In this overload modifier stores the kotlin.jvm.functions.Function5 detail action and owner stores the real Compose
     * modifier. The names are swapped relative to their contents.
     */
    public ChannelDetailRenderer(MovieListDetailSeed movieListDetailSeed, MovieListDetailKind movieListDetailKind, boolean flag, MovieListDetailIconSet movieListDetailIconSet, AnimatedVisibilityScope animationScope, MovieListDetailViewModel movieListDetailViewModel, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function5 detailAction, kotlin.jvm.functions.Function2 child, Modifier owner, int widthPx, int heightPx, int paddingPx) {
        // Fixed at 1, which invoke handles in its default branch.
        this.switchId = 1;
        this.seed = movieListDetailSeed;
        this.kind = movieListDetailKind;
        this.flag = flag;
        this.iconSet = movieListDetailIconSet;
        this.animation = animationScope;
        this.viewModel = movieListDetailViewModel;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onDelete = onDelete;
        this.modifier = detailAction;
        this.child = child;
        this.owner = owner;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.paddingPx = paddingPx;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Dispatch uses only the captured id; in both branches the two arguments are the same kind
        // of value, a Composer followed by a boxed int.
        switch (this.switchId) {
            case 0:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.seed;
                kotlin.jvm.functions.Function3 articleSlot = (kotlin.jvm.functions.Function3) this.owner;
                kotlin.jvm.functions.Function1 kindCallback = (kotlin.jvm.functions.Function1) this.kind;
                kotlin.jvm.functions.Function2 modifierCallback = (kotlin.jvm.functions.Function2) this.modifier;
                kotlin.jvm.functions.Function1 iconSetCallback = (kotlin.jvm.functions.Function1) this.iconSet;
                kotlin.jvm.functions.Function1 animationCallback = (kotlin.jvm.functions.Function1) this.animation;
                kotlin.jvm.functions.Function1 viewModelCallback = (kotlin.jvm.functions.Function1) this.viewModel;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                // A null or non-Integer second argument fails here with a NullPointerException or
                // ClassCastException before any screen function is called; otherwise the int is
                // forwarded as the last argument without change.
                int changed = ((java.lang.Integer) secondArg).intValue();
                // Many adjacent parameters share the kotlin.jvm.functions.Function1 type, so a reordering would compile
                // but would route the wrong callback. The order must match channelScreen exactly.
                Object screen = ChannelScreenKt.channelScreen(this.onOpen, this.flag, channelViewModel, this.onClose, this.onLoad, this.onRefresh, this.child, articleSlot, this.onDelete, kindCallback, modifierCallback, iconSetCallback, animationCallback, viewModelCallback, this.widthPx, this.heightPx, this.paddingPx, composer, changed);
                return screen;
            // Any switchId other than 0 lands here; given the two constructors, that means only 1.
            default:
                MovieListDetailSeed movieListDetailSeed = (MovieListDetailSeed) this.seed;
                MovieListDetailKind movieListDetailKind = (MovieListDetailKind) this.kind;
                MovieListDetailIconSet movieListDetailIconSet = (MovieListDetailIconSet) this.iconSet;
                AnimatedVisibilityScope animationScope = (AnimatedVisibilityScope) this.animation;
                MovieListDetailViewModel movieListDetailViewModel = (MovieListDetailViewModel) this.viewModel;
                kotlin.jvm.functions.Function5 detailAction = (kotlin.jvm.functions.Function5) this.modifier;
                Modifier detailModifier = (Modifier) this.owner;
                androidx.compose.runtime.Composer detailComposer = (androidx.compose.runtime.Composer) firstArg;
                int detailChanged = ((java.lang.Integer) secondArg).intValue();
                // Unlike branch 0, the onRefresh Function1 comes before onLoad here, matching the
                // order the detail function expects; the composer and int again come last, and the
                // result is returned as is.
                Object detailScreen = MovieListDetailScreenKt.recomposeMovieListDetailScreen(movieListDetailSeed, movieListDetailKind, this.flag, movieListDetailIconSet, animationScope, movieListDetailViewModel, this.onOpen, this.onClose, this.onRefresh, this.onLoad, this.onDelete, detailAction, this.child, detailModifier, this.widthPx, this.heightPx, this.paddingPx, detailComposer, detailChanged);
                return detailScreen;
        }
    }
}
