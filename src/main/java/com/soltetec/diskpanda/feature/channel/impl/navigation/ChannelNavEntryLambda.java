/*
 * One Function3 class serves three screen bodies: article detail content, a channel profile body
 * and music list detail scaffold content. Each constructor fixes the kind: 0, 1 or 2 in source
 * order 0, 2, 1. Each constructor stores eighteen captured values in the same shared fields, so a
 * field's real type depends on the kind, not on its name. invoke takes a receiver, a Composer and
 * an Integer and casts every field back to the type the chosen body expects. It forwards them in
 * the order the constructor received them.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Function;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileUiState;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailDisplayData;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function8;

import scope.ContentScope;

public final class ChannelNavEntryLambda implements Function3 {
    // Selects which screen body invoke dispatches to; the fields hold that body's captured values.
    public final int kind;
    /**
     * Holds the Navigator for kind 0, the ChannelProfileUiState for kind 1 and the
     * MusicListDetailInfo for kind 2; it is always the body's first argument.
     */
    public final Object navigator;
    /**
     * CommentComposerThemePort for kind 0, a Function4 for kind 1 and MusicListDetailDisplayData
     * for kind 2.
     */
    public final Object themePort;
    /**
     * CommentComposerInteractionPort for kind 0, a Function0 for kind 1 and a List for kind 2.
     */
    public final Object interactionPort;
    /**
     * This and the next two fields are typed precisely and passed without a cast, because every
     * kind stores a Function2 or Function1 here.
     */
    public final Function2 primaryAction;
    public final Function1 backAction;
    public final Function1 closeAction;
    /**
     * A Function1 for kinds 0 and 1 but a Function0 for kind 2, so it is declared as Function and
     * cast per branch.
     */
    public final Function loadAction;
    /**
     * Function1 for kinds 0 and 1, Function0 for kind 2.
     */
    public final Function refreshAction;
    public final Function2 dismissAction;
    /**
     * A Function1 for kinds 0 and 1, and the Android Context for kind 2.
     */
    public final Object shareAction;
    /**
     * A Function2 for kinds 0 and 1, and the MusicListDetailViewModel for kind 2.
     */
    public final Object pageState;
    /**
     * Function1 for kinds 0 and 1; SharedTransitionScope for kind 2.
     */
    public final Object tapAction;
    /**
     * Function1 for kinds 0 and 1; MusicListSharedElementFrom for kind 2.
     */
    public final Object longPressAction;
    /**
     * Function1 for kind 0, Function0 for kind 1, AnimatedVisibilityScope for kind 2.
     */
    public final Object pinAction;
    /**
     * Function2 for kind 0, Function0 for kind 1, and for kind 2 a MutableState read back as a
     * State.
     */
    public final Object composerFactory;
    /**
     * Function3 for kinds 0 and 2, Function0 for kind 1.
     */
    public final Function overlayAction;
    /**
     * Function5 for kind 0, Function0 for kind 1, MutableState for kind 2.
     */
    public final Object sharedElementState;
    /**
     * Function8 for kind 0, Function0 for kind 1, MutableState for kind 2.
     */
    public final Object transitionState;

    /**
     * Builds kind 0. Parameters land in fields by position, not by name, and invoke reads those
     * fields in the same order. For example, the Function1 named composer becomes loadAction and
     * reaches articleDetailContent as its seventh argument.
     */
    public ChannelNavEntryLambda(Navigator nav, CommentComposerThemePort theme, CommentComposerInteractionPort commentPort, Function2 share, Function1 quickBar, Function1 more, Function1 composer, Function1 slot, Function2 host, Function1 onClick, Function2 tts, Function1 edit, Function1 report, Function1 reset, Function2 afterDelete, Function3 handleShareLink, Function5 channelReviews, Function8 downloadForOffline) {
        this.kind = 0;
        this.navigator = nav;
        this.themePort = theme;
        this.interactionPort = commentPort;
        this.primaryAction = share;
        this.backAction = quickBar;
        this.closeAction = more;
        this.loadAction = composer;
        this.refreshAction = slot;
        this.dismissAction = host;
        this.shareAction = onClick;
        this.pageState = tts;
        this.tapAction = edit;
        this.longPressAction = report;
        this.pinAction = reset;
        this.composerFactory = afterDelete;
        this.overlayAction = handleShareLink;
        this.sharedElementState = channelReviews;
        this.transitionState = downloadForOffline;
    }

    /**
     * Builds kind 2, though declared second. The parameter order again equals the order in which
     * scaffoldContent receives the values, for example screenState as its seventh argument and
     * context as its thirteenth.
     */
    public ChannelNavEntryLambda(MusicListDetailInfo musicListDetailInfo, MusicListDetailDisplayData musicListDetailDisplayData, List list, Function3 overlayAction, Function2 primaryAction, MusicListDetailViewModel musicListDetailViewModel, MutableState screenState, Function2 dismissAction, Function0 loadAction, Function1 backAction, Function1 closeAction, Function0 refreshAction, Context context, SharedTransitionScope sharedTransitionScope, MusicListSharedElementFrom musicListSharedElementFrom, AnimatedVisibilityScope animatedVisibilityScope, MutableState sharedElementState, MutableState transitionState) {
        this.kind = 2;
        this.navigator = musicListDetailInfo;
        this.themePort = musicListDetailDisplayData;
        this.interactionPort = list;
        this.overlayAction = overlayAction;
        this.primaryAction = primaryAction;
        this.pageState = musicListDetailViewModel;
        this.composerFactory = screenState;
        this.dismissAction = dismissAction;
        this.loadAction = loadAction;
        this.backAction = backAction;
        this.closeAction = closeAction;
        this.refreshAction = refreshAction;
        this.shareAction = context;
        this.tapAction = sharedTransitionScope;
        this.longPressAction = musicListSharedElementFrom;
        this.pinAction = animatedVisibilityScope;
        this.sharedElementState = sharedElementState;
        this.transitionState = transitionState;
    }

    /**
     * Builds kind 1. The overloads differ in parameter types, so Java's overload choice alone
     * decides the kind. Here the receiver-side state comes first, followed by seventeen callbacks
     * in profileBody's argument order.
     */
    public ChannelNavEntryLambda(ChannelProfileUiState channelProfileUiState, Function1 backAction, Function1 closeAction, Function4 themePort, Function2 primaryAction, Function2 dismissAction, Function0 interactionPort, Function1 loadAction, Function0 composerFactory, Function1 refreshAction, Function1 shareAction, Function0 pinAction, Function0 overlayAction, Function1 tapAction, Function1 longPressAction, Function2 pageState, Function0 sharedElementState, Function0 transitionState) {
        this.kind = 1;
        this.navigator = channelProfileUiState;
        this.backAction = backAction;
        this.closeAction = closeAction;
        this.themePort = themePort;
        this.primaryAction = primaryAction;
        this.dismissAction = dismissAction;
        this.interactionPort = interactionPort;
        this.loadAction = loadAction;
        this.composerFactory = composerFactory;
        this.refreshAction = refreshAction;
        this.shareAction = shareAction;
        this.pinAction = pinAction;
        this.overlayAction = overlayAction;
        this.tapAction = tapAction;
        this.longPressAction = longPressAction;
        this.pageState = pageState;
        this.sharedElementState = sharedElementState;
        this.transitionState = transitionState;
    }

    /**
     * The receiver's type depends on the kind: ArticleDetailNavKey, LazyItemScope or ContentScope.
     * The Composer and the Integer are shared by all three, and the Integer is unboxed, so null
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ArticleDetailEntryProviderKt.articleDetailContent((Navigator) this.navigator, (CommentComposerThemePort) this.themePort, (CommentComposerInteractionPort) this.interactionPort, this.primaryAction, this.backAction, this.closeAction, (Function1) this.loadAction, (Function1) this.refreshAction, this.dismissAction, (Function1) this.shareAction, (Function2) this.pageState, (Function1) this.tapAction, (Function1) this.longPressAction, (Function1) this.pinAction, (Function2) this.composerFactory, (Function3) this.overlayAction, (Function5) this.sharedElementState, (Function8) this.transitionState, (ArticleDetailNavKey) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ChannelProfileScreenKt.profileBody((ChannelProfileUiState) this.navigator, this.backAction, this.closeAction, (Function4) this.themePort, this.primaryAction, this.dismissAction, (Function0) this.interactionPort, (Function1) this.loadAction, (Function0) this.composerFactory, (Function1) this.refreshAction, (Function1) this.shareAction, (Function0) this.pinAction, (Function0) this.overlayAction, (Function1) this.tapAction, (Function1) this.longPressAction, (Function2) this.pageState, (Function0) this.sharedElementState, (Function0) this.transitionState, (LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // kind is final and only constructors set it, to 0, 1 or 2, so this branch only ever
            // serves kind 2.
            default:
                // composerFactory was stored as a MutableState and is passed as a State, which
                // MutableState extends, so the body receives a read-only view.
                return MusicListDetailScreenKt.scaffoldContent((MusicListDetailInfo) this.navigator, (MusicListDetailDisplayData) this.themePort, (List) this.interactionPort, (Function3) this.overlayAction, this.primaryAction, (MusicListDetailViewModel) this.pageState, (State) this.composerFactory, this.dismissAction, (Function0) this.loadAction, this.backAction, this.closeAction, (Function0) this.refreshAction, (Context) this.shareAction, (SharedTransitionScope) this.tapAction, (MusicListSharedElementFrom) this.longPressAction, (AnimatedVisibilityScope) this.pinAction, (MutableState) this.sharedElementState, (MutableState) this.transitionState, (ContentScope) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
