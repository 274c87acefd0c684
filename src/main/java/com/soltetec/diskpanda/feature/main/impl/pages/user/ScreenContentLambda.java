/*
 * Stores three objects and a changed int so that one Function2 type can later call any of 30
 * static functions in other screen files, chosen by kind. The constructors only fill the five
 * final fields. When invoke gets a Composer and a boxed int, it casts target, state and handler to
 * the types the chosen branch expects. It then forwards them, with changed and the unboxed int,
 * and returns the callee's result. Nothing changes after construction, so an instance can be
 * invoked any number of times. The three slots are only a storage convention: each branch decides
 * which slot holds which type and where it goes in the call.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.bradetro.videoplayer.listener.SubtitleColorTarget;
import com.soltetec.diskpanda.core.model.FileFolderType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreEventEffectKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState;
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialogKt;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineFileFolderNavHostKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePayMethod;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverHostKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleColorOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavArgs;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel;
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingViewModel;
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MainTabTheaterAddUiStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterFolderTabContentHostPortImpl;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailHeaderContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.FunctionReference;

// Recomposition lambda shared by several screens; kind selects which composable is invoked.
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case and any other value
     * falls to the default. Callers set it through the five-argument constructors; the
     * four-argument constructor fixes it at 4.
     */
    public final int kind;
    /**
     * Generic slot whose runtime type depends on kind. It holds a List for 0, 4, 8, 12, 17 and the
     * default, and a view model for 1, 2, 10, 13 and 22. In most branches it is the first call
     * argument; in 17 and the default it is passed second.
     */
    public final Object target;
    /**
     * Second generic slot. In kind 17 and the default branch it carries the value passed first (a
     * SearchStackNavBindingsHostPortImpl or an AnimatedVisibilityScope), because those branches
     * reverse the usual target-first order.
     */
    public final Object state;
    /**
     * Third slot, most often a Function0 or Function1. It is a Navigator for kinds 7 and 27, a
     * Modifier for 4 and a Function5 for 10 and 13. For 18 and 19 it holds
     * SearchScreenNavCallbacks or SearchScreenNavArgs respectively.
     */
    public final Object handler;
    /**
     * Fixed at construction and passed unchanged to every callee, unlike the flags int that
     * arrives with each invoke call. Most branches pass it right after the three slots, but kind 4
     * passes it as the second argument.
     */
    public final int changed;

    /**
     * General constructor: its arguments map straight to target, state and handler in that order.
     * The other constructors take more specific parameter types, so Java overload resolution picks
     * them whenever the static argument types fit, and they store arguments in a different order.
     * For example, a call with (x, someList, someFunction1, 0, 17) binds to the (Object, List,
     * Function1, int, int) constructor, and x ends up in state, not target.
     */
    public ScreenContentLambda(Object target, Object state, Object handler, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Called with a Composer and a boxed Integer. Each branch casts the two arguments and the
     * three slots, then returns whatever its static callee returns. A slot whose type does not
     * match the branch, or a flagsRaw that is not an Integer, throws ClassCastException; a null
     * flagsRaw throws NullPointerException on unboxing. Null slots pass their casts and reach the
     * callee as null.
     */
    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        // The branch is chosen on every call from the final kind field, so a given instance always
        // reaches the same callee.
        switch (this.kind) {
            // Kind 0 forwards a List, a UserTabResources and a Function0 in plain slot order
            // (target, state, handler), followed by changed.
            case 0: {
                List targetValue = (List) this.target;
                UserTabResources stateValue = (UserTabResources) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return UserTabScreenKt.e(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // Kind 1 passes handler before state: the Function0 in handler is the second argument
            // and the Function1 in state the third. Kinds 2, 3, 9 and 20 use the same layout,
            // which is the parameter order of the (Object, Function0, FunctionReference, int, int)
            // constructor.
            case 1: {
                OfflineMediaViewModel targetValue = (OfflineMediaViewModel) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function1 stateValue = (Function1) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return OfflineMediaScreenKt.d(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            case 2: {
                MusicArtistAlbumsViewModel targetValue = (MusicArtistAlbumsViewModel) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function1 stateValue = (Function1) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return MusicArtistAlbumsScreenKt.b(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            case 3: {
                Flow targetValue = (Flow) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function1 stateValue = (Function1) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return MusicFileMoreEventEffectKt.b(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            case 4: {
                List targetValue = (List) this.target;
                Function1 stateValue = (Function1) this.state;
                Modifier handlerValue = (Modifier) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                // Here changed goes second, right after the List, and the Modifier from handler
                // comes last before the Composer. The four-argument constructor takes its
                // parameters in this same order.
                return MusicPlayScreenKt.s1(targetValue, changed, stateValue, handlerValue, composer, flags);
            }
            case 5: {
                AnimatedVisibilityScope targetValue = (AnimatedVisibilityScope) this.target;
                OfflineMusicUiState stateValue = (OfflineMusicUiState) this.state;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return OfflineMusicScreenKt.l(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // In kind 6, and likewise 22 and 24, both state and handler are Function0, so only
            // position tells them apart: handler is passed second and state third. Swapping the
            // two at construction still passes every cast but hands each callback to the other
            // parameter.
            case 6: {
                OfflineDeleteConfirmationState targetValue = (OfflineDeleteConfirmationState) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function0 stateValue = (Function0) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return OfflineFileDeleteDialogKt.e(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            // Kind 7 passes two Strings, target before state. Since both are plain Strings, the
            // casts cannot catch a swap made at construction.
            case 7: {
                String targetValue = (String) this.target;
                String stateValue = (String) this.state;
                Navigator handlerValue = (Navigator) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return OfflineFileFolderNavHostKt.e(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 8: {
                List targetValue = (List) this.target;
                SpacePayMethod stateValue = (SpacePayMethod) this.state;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SpacePaymentDialogScreenKt.b(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 9: {
                Navigator targetValue = (Navigator) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function1 stateValue = (Function1) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return AlbumListScreenKt.g(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            // Kinds 10 and 13 share one layout: a view model in target, a Function1 in state and a
            // Function5 in handler, forwarded in slot order.
            case 10: {
                ChooseCoverViewModel targetValue = (ChooseCoverViewModel) this.target;
                Function1 stateValue = (Function1) this.state;
                Function5 handlerValue = (Function5) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return ChooseAlbumCoverHostKt.d(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // Kinds 11 and 21 pass the Function1 in state before the Function0 in handler. Kind 1
            // holds the same two function types but in the other slots, and it passes its
            // Function0 first.
            case 11: {
                SubtitleColorTarget targetValue = (SubtitleColorTarget) this.target;
                Function1 stateValue = (Function1) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return ChooseSubtitleColorOverlayKt.c(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 12: {
                List targetValue = (List) this.target;
                String stateValue = (String) this.state;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return ChooseSubtitleFontOverlayKt.i(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 13: {
                ChooseMovieListCoverViewModel targetValue = (ChooseMovieListCoverViewModel) this.target;
                Function1 stateValue = (Function1) this.state;
                Function5 handlerValue = (Function5) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return ChooseMovieListCoverHostKt.h(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // Kinds 14 to 16 call static methods on SearchStackNavBindingsHostPortImpl itself and
            // pass the instance held in target as the first argument.
            case 14: {
                SearchStackNavBindingsHostPortImpl targetValue = (SearchStackNavBindingsHostPortImpl) this.target;
                SearchMediaItem stateValue = (SearchMediaItem) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchStackNavBindingsHostPortImpl.k(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 15: {
                SearchStackNavBindingsHostPortImpl targetValue = (SearchStackNavBindingsHostPortImpl) this.target;
                SearchArticleItem stateValue = (SearchArticleItem) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchStackNavBindingsHostPortImpl.E(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 16: {
                SearchStackNavBindingsHostPortImpl targetValue = (SearchStackNavBindingsHostPortImpl) this.target;
                LazyPagingItems stateValue = (LazyPagingItems) this.state;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchStackNavBindingsHostPortImpl.z(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // Kind 17 expects the host in state and the List in target, the layout the (Object,
            // List, Function1, int, int) constructor produces. The host is still passed first.
            case 17: {
                SearchStackNavBindingsHostPortImpl stateValue = (SearchStackNavBindingsHostPortImpl) this.state;
                List targetValue = (List) this.target;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchStackNavBindingsHostPortImpl.B(stateValue, targetValue, handlerValue, changed, composer, flags);
            }
            // Kinds 18 and 19 both take an AnimatedVisibilityScope from target and call into
            // SearchScreenKt. The SearchScreenNavCallbacks sits in handler for 18 but in state for
            // 19.
            case 18: {
                AnimatedVisibilityScope targetValue = (AnimatedVisibilityScope) this.target;
                SearchViewModel stateValue = (SearchViewModel) this.state;
                SearchScreenNavCallbacks handlerValue = (SearchScreenNavCallbacks) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchScreenKt.n0(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 19: {
                AnimatedVisibilityScope targetValue = (AnimatedVisibilityScope) this.target;
                SearchScreenNavCallbacks stateValue = (SearchScreenNavCallbacks) this.state;
                SearchScreenNavArgs handlerValue = (SearchScreenNavArgs) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchScreenKt.z0(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 20: {
                LazyPagingItems targetValue = (LazyPagingItems) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function1 stateValue = (Function1) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return SearchChannelUserListScreenKt.j(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            case 21: {
                String targetValue = (String) this.target;
                Function1 stateValue = (Function1) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return LanguageSettingScreenKt.b(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 22: {
                NavigationSettingViewModel targetValue = (NavigationSettingViewModel) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function0 stateValue = (Function0) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return NavigationSettingScreenKt.j(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            // Kind 23 takes a Compose MutableState from target, so the callee receives the state
            // holder itself rather than a value read from it.
            case 23: {
                MutableState targetValue = (MutableState) this.target;
                String stateValue = (String) this.state;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return ShareMemberDetailScreenKt.w(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 24: {
                ShareMemberItem targetValue = (ShareMemberItem) this.target;
                Function0 handlerValue = (Function0) this.handler;
                Function0 stateValue = (Function0) this.state;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return ShareMembersScreenKt.x(targetValue, handlerValue, stateValue, changed, composer, flags);
            }
            // Kinds 25 and 26 call two different statics on the same host class, with the host in
            // target. Only the item type in state differs.
            case 25: {
                MainTabTheaterAddUiStackNavEntriesHostPortImpl targetValue = (MainTabTheaterAddUiStackNavEntriesHostPortImpl) this.target;
                AddBookToBookGroupItem stateValue = (AddBookToBookGroupItem) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return MainTabTheaterAddUiStackNavEntriesHostPortImpl.a(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            case 26: {
                MainTabTheaterAddUiStackNavEntriesHostPortImpl targetValue = (MainTabTheaterAddUiStackNavEntriesHostPortImpl) this.target;
                AddPhotoAlbumItem stateValue = (AddPhotoAlbumItem) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return MainTabTheaterAddUiStackNavEntriesHostPortImpl.c(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // Kind 27 forwards a TheaterFolderTabContentHostPortImpl, a FileFolderType and a
            // Navigator to a static method on that same host class.
            case 27: {
                TheaterFolderTabContentHostPortImpl targetValue = (TheaterFolderTabContentHostPortImpl) this.target;
                FileFolderType stateValue = (FileFolderType) this.state;
                Navigator handlerValue = (Navigator) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return TheaterFolderTabContentHostPortImpl.a(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // In kind 28 a Modifier leads the argument list, unlike kind 4, where the Modifier
            // comes last.
            case 28: {
                Modifier targetValue = (Modifier) this.target;
                FestivalDetailNavPayload stateValue = (FestivalDetailNavPayload) this.state;
                Function0 handlerValue = (Function0) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return FestivalDetailHeaderContentKt.a(targetValue, stateValue, handlerValue, changed, composer, flags);
            }
            // Any kind outside 0 to 28 lands here, including negative values and unknown ones. The
            // state field must hold an AnimatedVisibilityScope and target a List, or the casts fail.
            default: {
                // On the call itself this branch also passes state first and target second, the
                // same reversal as kind 17.
                AnimatedVisibilityScope stateValue = (AnimatedVisibilityScope) this.state;
                List targetValue = (List) this.target;
                Function1 handlerValue = (Function1) this.handler;
                Composer composer = (Composer) composerRaw;
                int flags = (Integer) flagsRaw;
                return MovieDetailScreenKt.F0(stateValue, targetValue, handlerValue, changed, composer, flags);
            }
        }
    }

    /**
     * Stores the first argument in state and the List in target, the opposite of the general
     * constructor. This fits kind 17 and the default branch, which pass state as the first call
     * argument. With a kind whose branch casts target to something other than a List, that cast
     * throws in invoke.
     */
    public ScreenContentLambda(Object state, List target, Function1 handler, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * The second argument goes to handler and the third to state, matching kinds 1, 2, 3, 9 and
     * 20, where handler is a Function0 and state a Function1. Those branches cast state to
     * Function1, so the FunctionReference passed here must also implement Function1 or invoke
     * throws ClassCastException. Kinds 6, 22 and 24 cast state to Function0 instead.
     */
    public ScreenContentLambda(Object target, Function0 handler, FunctionReference state, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.state = state;
        this.changed = changed;
    }

    /**
     * The only constructor that sets kind itself: it always builds a kind-4 instance, and its
     * parameters follow the kind-4 call order (List, changed, Function1, Modifier). With four
     * parameters it never competes with the five-parameter constructors in overload resolution.
     */
    public ScreenContentLambda(List target, int changed, Function1 state, Modifier handler) {
        this.kind = 4;
        this.target = target;
        this.changed = changed;
        this.state = state;
        this.handler = handler;
    }
}
