package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.animation.o0_2;
import androidx.compose.ui.r_2;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailKind;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailViewModel;

/**
 * One class serves two lambdas. With switchId 0 it renders the channel screen, and with 1 it
 * renders the movie-list detail screen. Several fields hold unrelated types depending on the
 * branch.
 */
public final class ChannelDetailRenderer implements pr.n_2 {
    public final Object kind;
    public final Object iconSet;
    public final Object animation;
    public final Object seed;
    public final boolean flag;
    public final pr.a_2 onOpen;
    public final pr.a_2 onClose;
    public final pr.a_2 onLoad;
    public final pr.k_2 onRefresh;
    public final pr.k_2 onDelete;
    public final Object viewModel;
    /**
     * This field is declared as br.e_2, but it holds a pr.n_2 in branch 0 and a pr.q_2 in branch
     * 1. invoke casts it accordingly.
     */
    public final br.e_2 modifier;
    public final pr.n_2 child;
    public final Object owner;
    public final int widthPx;
    public final int heightPx;
    public final int paddingPx;
    public final int switchId;

    /**
     * In this overload seed holds the ChannelViewModel and owner holds the article slot. kind,
     * iconSet, animation and viewModel all hold pr.k_2 callbacks rather than what their names
     * suggest.
     */
    public ChannelDetailRenderer(pr.a_2 onOpen, boolean flag, ChannelViewModel channelViewModel, pr.a_2 onClose, pr.a_2 onLoad, pr.k_2 onRefresh, pr.n_2 child, pr.o_2 articleSlot, pr.k_2 onDelete, pr.k_2 kind, pr.n_2 modifier, pr.k_2 iconSet, pr.k_2 animation, pr.k_2 viewModel, int widthPx, int heightPx, int paddingPx) {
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
     * In this overload modifier stores the pr.q_2 detail action and owner stores the real Compose
     * modifier. The names are swapped relative to their contents.
     */
    public ChannelDetailRenderer(MovieListDetailSeed movieListDetailSeed, MovieListDetailKind movieListDetailKind, boolean flag, MovieListDetailIconSet movieListDetailIconSet, o0_2 animationScope, MovieListDetailViewModel movieListDetailViewModel, pr.a_2 onOpen, pr.a_2 onClose, pr.k_2 onRefresh, pr.a_2 onLoad, pr.k_2 onDelete, pr.q_2 detailAction, pr.n_2 child, r_2 owner, int widthPx, int heightPx, int paddingPx) {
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

    /**
     * The arguments are the Compose composer and the boxed changed-bits int. A null secondArg
     * would throw when it is unboxed.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.switchId) {
            case 0:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.seed;
                pr.o_2 articleSlot = (pr.o_2) this.owner;
                pr.k_2 kindCallback = (pr.k_2) this.kind;
                pr.n_2 modifierCallback = (pr.n_2) this.modifier;
                pr.k_2 iconSetCallback = (pr.k_2) this.iconSet;
                pr.k_2 animationCallback = (pr.k_2) this.animation;
                pr.k_2 viewModelCallback = (pr.k_2) this.viewModel;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) firstArg;
                int changed = ((java.lang.Integer) secondArg).intValue();
                // Many adjacent parameters share the pr.k_2 type, so a reordering would compile
                // but would route the wrong callback. The order must match channelScreen exactly.
                Object screen = ChannelScreenKt.channelScreen(this.onOpen, this.flag, channelViewModel, this.onClose, this.onLoad, this.onRefresh, this.child, articleSlot, this.onDelete, kindCallback, modifierCallback, iconSetCallback, animationCallback, viewModelCallback, this.widthPx, this.heightPx, this.paddingPx, composer, changed);
                return screen;
            // The default branch serves switchId 1. Every cast mirrors an assignment in the second
            // constructor.
            default:
                MovieListDetailSeed movieListDetailSeed = (MovieListDetailSeed) this.seed;
                MovieListDetailKind movieListDetailKind = (MovieListDetailKind) this.kind;
                MovieListDetailIconSet movieListDetailIconSet = (MovieListDetailIconSet) this.iconSet;
                o0_2 animationScope = (o0_2) this.animation;
                MovieListDetailViewModel movieListDetailViewModel = (MovieListDetailViewModel) this.viewModel;
                pr.q_2 detailAction = (pr.q_2) this.modifier;
                r_2 detailModifier = (r_2) this.owner;
                androidx.compose.runtime.o_2 detailComposer = (androidx.compose.runtime.o_2) firstArg;
                int detailChanged = ((java.lang.Integer) secondArg).intValue();
                Object detailScreen = MovieListDetailScreenKt.recomposeMovieListDetailScreen(movieListDetailSeed, movieListDetailKind, this.flag, movieListDetailIconSet, animationScope, movieListDetailViewModel, this.onOpen, this.onClose, this.onRefresh, this.onLoad, this.onDelete, detailAction, this.child, detailModifier, this.widthPx, this.heightPx, this.paddingPx, detailComposer, detailChanged);
                return detailScreen;
        }
    }
}
