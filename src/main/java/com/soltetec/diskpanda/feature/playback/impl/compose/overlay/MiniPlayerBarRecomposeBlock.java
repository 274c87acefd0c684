/*
 * Captures the arguments of one of thirteen composable calls so the call can be run again later as
 * a Function2 that takes a Composer and an Integer flags value. Each constructor fixes kind and
 * packs its arguments into six untyped slots plus modifier, changed and changedDefault. invoke
 * switches on kind, casts each slot back to the type that constructor stored, and forwards the
 * values with the two incoming arguments appended last. The slot layout differs per constructor,
 * so a constructor and its case in invoke must be changed together.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import androidx.navigation3.runtime.NavKey;

import com.soltetec.diskpanda.core.data.session.AccountSessionState;
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRootNavHostHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.tags.MusicTagsScreenKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.playback.impl.episode.PlayableFileRowState;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebViewModel;
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.share.api.navigation.CopyLinkNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.SharedLinkNavKey;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderFileListContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared restart block: kind selects which composable is called again on recomposition.
public final class MiniPlayerBarRecomposeBlock implements Function2 {
    /**
     * Selects the case in invoke. Every constructor fixes it except the DiskPandaNavKey one, which
     * takes it as a parameter and so serves both kinds 5 and 7.
     */
    public final int kind;
    /**
     * The six slots hold arguments as Object, in an order chosen per constructor rather than by
     * parameter position; for example the kind 4 constructor stores items in sixth and callback in
     * fourth. Every constructor assigns all six, since they are final.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Modifier, changed and changedDefault keep the same fields in every kind and are passed
     * through unchanged, each at the position its target function takes it.
     */
    public final Modifier modifier;
    /**
     * Change bit masks captured from the original call; they are stored as given and not altered
     * here.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Kind 9: the six arguments land in slots first to sixth in parameter order, and case 9 reads
     * them back in that same order.
     */
    public MiniPlayerBarRecomposeBlock(AnimatedVisibilityScope visibilityScope, TheaterFolderViewModel viewModel, Function1 firstCallback, Function2 content, Function1 secondCallback, Function1 thirdCallback, Modifier modifier, int changed, int changedDefault) {
        this.kind = 9;
        this.first = visibilityScope;
        this.second = viewModel;
        this.third = firstCallback;
        this.fourth = content;
        this.fifth = secondCallback;
        this.sixth = thirdCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 4: query, items, action and callback go to third, sixth, fifth and fourth. Case 4 reads
     * them back as String, List, Function0 and Function1 in that order, so the target sees the
     * sequence the constructor received.
     */
    public MiniPlayerBarRecomposeBlock(SharedTransitionScope transitionScope, AnimatedVisibilityScope visibilityScope, String query, List items, Function0 action, Function1 callback, Modifier modifier, int changed, int changedDefault) {
        this.kind = 4;
        this.first = transitionScope;
        this.second = visibilityScope;
        this.third = query;
        this.sixth = items;
        this.fifth = action;
        this.fourth = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 10: content is stored in fourth and action in fifth, and the nav host port goes to
     * sixth. Case 10 passes modifier ahead of that port, matching this constructor's parameter
     * order.
     */
    public MiniPlayerBarRecomposeBlock(NavKey route, AccountSessionState sessionState, LoginGoogleSignInHostPort googleSignInHostPort, Function0 action, Function2 content, Modifier modifier, LoginRootNavHostHostPort navHostHostPort, int changed, int changedDefault) {
        this.kind = 10;
        this.first = route;
        this.second = sessionState;
        this.third = googleSignInHostPort;
        this.fifth = action;
        this.fourth = content;
        this.modifier = modifier;
        this.sixth = navHostHostPort;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kinds 5 and 7 share this constructor. Key and viewModel fill first and second, the two
     * actions fifth and sixth, and the two callbacks third and fourth. Case 5 casts key and
     * viewModel to CopyLinkNavKey and CopyLinkViewModel, and case 7 casts them to SharedLinkNavKey
     * and SharedLinkViewModel. Any other kind value sends these slots to a case whose casts don't
     * match this layout.
     */
    public MiniPlayerBarRecomposeBlock(DiskPandaNavKey key, ViewModel viewModel, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Modifier modifier, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.first = key;
        this.second = viewModel;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 11: the four actions are spread over fifth, sixth, second and third, and the host port
     * sits in fourth. Case 11 restores them as four Function0 values, followed by modifier and
     * then the port.
     */
    public MiniPlayerBarRecomposeBlock(MusicPlayChromeUiState uiState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, MusicPlayChromeHostPort hostPort, int changed, int changedDefault) {
        this.kind = 11;
        this.first = uiState;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.second = thirdAction;
        this.third = fourthAction;
        this.modifier = modifier;
        this.fourth = hostPort;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 0: the two Function3 slots go to second and third, with content in fourth and the two
     * actions in fifth and sixth.
     */
    public MiniPlayerBarRecomposeBlock(InPlayerAudioTrackUiState uiState, Function3 firstSlot, Function3 secondSlot, Function0 firstAction, Function2 content, Function0 secondAction, Modifier modifier, int changed, int changedDefault) {
        this.kind = 0;
        this.first = uiState;
        this.second = firstSlot;
        this.third = secondSlot;
        this.fifth = firstAction;
        this.fourth = content;
        this.sixth = secondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 2: navigator is kept in sixth and content in fourth. Case 2 reads sixth before fourth,
     * so the navigator still precedes content in the forwarded call.
     */
    public MiniPlayerBarRecomposeBlock(VideoPlaybackDialogSessionStore.VideoQualitySession session, PlaybackRuntimePort runtimePort, ChannelMsgHintRouterPort hintRouterPort, Navigator navigator, Function2 content, Function0 action, Modifier modifier, int changed, int changedDefault) {
        this.kind = 2;
        this.first = session;
        this.second = runtimePort;
        this.third = hintRouterPort;
        this.sixth = navigator;
        this.fourth = content;
        this.fifth = action;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 6: the view model takes first while the first action goes to fifth. Case 6 forwards
     * first, fifth, second, third, sixth, fourth to restore the parameter order.
     */
    public MiniPlayerBarRecomposeBlock(ManageLinksViewModel viewModel, Function0 firstAction, Function1 firstCallback, Function1 secondCallback, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed, int changedDefault) {
        this.kind = 6;
        this.first = viewModel;
        this.fifth = firstAction;
        this.second = firstCallback;
        this.third = secondCallback;
        this.sixth = secondAction;
        this.fourth = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 8: platformPort is stored in third and slot in second. Case 8 reads third before
     * second, so the port still follows the view model in the call.
     */
    public MiniPlayerBarRecomposeBlock(ShareFileListPreviewViewModel viewModel, VideoPlayPlatformPort platformPort, Function0 firstAction, Function3 slot, Function0 secondAction, Function1 callback, Modifier modifier, int changed, int changedDefault) {
        this.kind = 8;
        this.first = viewModel;
        this.third = platformPort;
        this.fifth = firstAction;
        this.second = slot;
        this.sixth = secondAction;
        this.fourth = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 1: five strings plus the row state. The fourth and fifth strings sit in fifth and sixth
     * because the row state takes slot fourth.
     */
    public MiniPlayerBarRecomposeBlock(String firstText, String secondText, String thirdText, String fourthText, String fifthText, PlayableFileRowState rowState, Modifier modifier, int changed, int changedDefault) {
        this.kind = 1;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.fifth = fourthText;
        this.sixth = fifthText;
        this.fourth = rowState;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 3: third holds the last action and fourth holds the SubtitleSearchWebViewModel, which
     * case 3 passes after modifier, as the constructor received it.
     */
    public MiniPlayerBarRecomposeBlock(String firstText, String secondText, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, SubtitleSearchWebViewModel viewModel, int changed, int changedDefault) {
        this.kind = 3;
        this.first = firstText;
        this.second = secondText;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.third = thirdAction;
        this.modifier = modifier;
        this.fourth = viewModel;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Kind 12 is reached through the default branch of invoke. Here callback goes to third,
     * visibilityScope to fourth and sharedElementFrom to sixth.
     */
    public MiniPlayerBarRecomposeBlock(String tag, List items, Function0 action, Function1 callback, MusicTagSharedElementFrom sharedElementFrom, AnimatedVisibilityScope visibilityScope, Modifier modifier, int changed, int changedDefault) {
        this.kind = 12;
        this.first = tag;
        this.second = items;
        this.fifth = action;
        this.third = callback;
        this.sixth = sharedElementFrom;
        this.fourth = visibilityScope;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Every case appends the composer and flags arguments, cast to Composer and Integer, after
        // changedDefault, and returns whatever its target returns.
        switch (this.kind) {
            case 0: {
                // For example, kind 0 reads slots first, second, third, fifth, fourth, sixth as
                // InPlayerAudioTrackUiState, Function3, Function3, Function0, Function2,
                // Function0, undoing the constructor's shuffle.
                return InPlayerAudioTrackOverlayKt.recomposeInPlayerAudioTrackOverlay((InPlayerAudioTrackUiState) this.first, (Function3) this.second, (Function3) this.third, (Function0) this.fifth, (Function2) this.fourth, (Function0) this.sixth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 1: {
                return PlaybackEpisodeListOverlayKt.recomposePlayableFileRow((String) this.first, (String) this.second, (String) this.third, (String) this.fifth, (String) this.sixth, (PlayableFileRowState) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 2: {
                return VideoQualityOverlayKt.recomposeVideoQualityOverlay((VideoPlaybackDialogSessionStore.VideoQualitySession) this.first, (PlaybackRuntimePort) this.second, (ChannelMsgHintRouterPort) this.third, (Navigator) this.sixth, (Function2) this.fourth, (Function0) this.fifth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 3: {
                return SubtitleSearchWebScreenKt.recomposeSubtitleSearchWebScreen((String) this.first, (String) this.second, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.third, this.modifier, (SubtitleSearchWebViewModel) this.fourth, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 4: {
                return SearchScreenKt.recomposeSearchScreenContent((SharedTransitionScope) this.first, (AnimatedVisibilityScope) this.second, (String) this.third, (List) this.sixth, (Function0) this.fifth, (Function1) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            // Cases 5 and 7 read the same slots in the same order and differ only in the key and
            // view model types and the target screen.
            case 5: {
                return CopyLinkScreenKt.recomposeCopyLinkScreen((CopyLinkNavKey) this.first, (CopyLinkViewModel) this.second, (Function0) this.fifth, (Function0) this.sixth, (Function1) this.third, (Function1) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 6: {
                return ManageLinksScreenKt.recomposeManageLinksScreen((ManageLinksViewModel) this.first, (Function0) this.fifth, (Function1) this.second, (Function1) this.third, (Function0) this.sixth, (Function0) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 7: {
                return SharedLinkScreenKt.recomposeSharedLinkScreen((SharedLinkNavKey) this.first, (SharedLinkViewModel) this.second, (Function0) this.fifth, (Function0) this.sixth, (Function1) this.third, (Function1) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 8: {
                return ShareFileListPreviewScreenKt.recomposeShareFileListPreviewScreen((ShareFileListPreviewViewModel) this.first, (VideoPlayPlatformPort) this.third, (Function0) this.fifth, (Function3) this.second, (Function0) this.sixth, (Function1) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 9: {
                return TheaterFolderFileListContentKt.recomposeTheaterFolderFileListContent((AnimatedVisibilityScope) this.first, (TheaterFolderViewModel) this.second, (Function1) this.third, (Function2) this.fourth, (Function1) this.fifth, (Function1) this.sixth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            // Cases 10 and 11 call static functions on the ComposeDefaultImpls classes of
            // LoginRootNavHostHostPort and MusicPlayChromeHostPort, passing the stored port after
            // modifier.
            case 10: {
                return LoginRootNavHostHostPort.ComposeDefaultImpls.recomposeLoginRootNavHost((NavKey) this.first, (AccountSessionState) this.second, (LoginGoogleSignInHostPort) this.third, (Function0) this.fifth, (Function2) this.fourth, this.modifier, (LoginRootNavHostHostPort) this.sixth, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            case 11: {
                return MusicPlayChromeHostPort.ComposeDefaultImpls.recomposeMusicPlayChrome((MusicPlayChromeUiState) this.first, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.second, (Function0) this.third, this.modifier, (MusicPlayChromeHostPort) this.fourth, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
            // Default handles kind 12 and any other value; only the DiskPandaNavKey constructor
            // can set a kind outside 0 to 12.
            default: {
                return MusicTagsScreenKt.recomposeMusicTagsScreen((String) this.first, (List) this.second, (Function0) this.fifth, (Function1) this.third, (MusicTagSharedElementFrom) this.sixth, (AnimatedVisibilityScope) this.fourth, this.modifier, this.changed, this.changedDefault, (Composer) composerObject, (Integer) flagsObject);
            }
        }
    }
}
