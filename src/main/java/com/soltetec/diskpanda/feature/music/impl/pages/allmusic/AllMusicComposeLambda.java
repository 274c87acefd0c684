/*
 * Adapts twenty-eight functions that take a Composer into one Function3 class: two values captured
 * when the instance is built are combined with the three values supplied on each call. The
 * constructor records an index and the two captured values. Later, invoke switches on the index
 * and casts the captured pair and the call's receiver, Composer and Integer to the types the
 * chosen target takes. It then returns that target's result unchanged. Which constructor built the
 * instance decides which field holds which captured value, so the construction and the case that
 * reads the fields must agree. No field changes after construction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import android.content.res.Configuration;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadgeKt;
import com.soltetec.diskpanda.core.ui.player.theme.BadgePalette;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionUiState;
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleViewModel;
import com.soltetec.diskpanda.feature.photo.impl.bridge.PhotoMainTabShellNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoLoadStates;
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoStackNavBindings;
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListScreenKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.settings.api.navigation.SettingNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingTabNavBindings;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserUiState;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.FavoriteCollectSummary;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterRecentListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateViewModel;
import com.soltetec.diskpanda.view.activity.MainActivity2;
import com.soltetec.diskpanda.widget.AppWidgetKt;
import com.soltetec.diskpanda.widget.MusicPlayBackgroundAppWidget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Instances differ only in index and the two captured values; indices serve screens in unrelated
 * features, such as photo, search, theater, settings and the app widgets.
 */
public final class AllMusicComposeLambda implements Function3 {
    /**
     * Values 0 through 26 select an explicit case, and every other value, negative or above 26,
     * goes to the default branch, the bitrate badge body.
     */
    public final int index;
    /**
     * Captured value that most cases pass as the first argument of their target; cases 7, 10 and
     * 16 pass it second instead.
     */
    public final Object second;
    /**
     * Other captured value. Cases 0, 7, 10, 15, 16, 20 and 21 cast it to
     * kotlin.jvm.functions.Function0, so an instance built for those indices must hold a Function0
     * here; the Function0 constructor arranges that when the callback is its first argument.
     */
    public final Object first;
    /**
     * Stores the first argument in second and the third in first, the reverse of their parameter
     * order; for example new AllMusicComposeLambda(uiState, 0, onClick) leaves second = uiState
     * and first = onClick, which is what case 0 reads. No cast happens here, so a mismatched value
     * is only detected when invoke runs.
     */
    public AllMusicComposeLambda(final Object object, final int index, final Object o2) {
        this.index = index;
        this.second = object;
        this.first = o2;
    }
    
    /**
     * The three call arguments are always cast to a receiver (a scope, item, key, result or
     * Modifier), a Composer and an Integer; the Integer is forwarded unchanged and never inspected
     * here. A wrong type surfaces as ClassCastException at the failing cast, while null passes
     * every cast.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.index) {
            case 0: {
                return AllMusicScreenKt.headerContent$lambda$24$lambda$21$lambda$20$lambda$19((AllMusicUiState)this.second, (kotlin.jvm.functions.Function0)this.first, (androidx.compose.foundation.lazy.LazyItemScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 1: {
                return AudioDetailScreenKt.renderLyricSheet$lambda$26$lambda$25$lambda$24$lambda$23$lambda$22((MutableState)this.second, (AudioDetailUiState.Success)this.first, (ColumnScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 2: {
                return AudioDetailScreenKt.renderScaffold$lambda$10((AudioDetailUiState)this.second, (Function1)this.first, (RowScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 3: {
                return EditAudioDetailScreenKt.scaffoldBodyContent$lambda$3((EditAudioDetailViewModel)this.second, (State)this.first, (RowScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 4: {
                return CreateMusicListScreenKt.CreateMusicListTopBar$lambda$3$lambda$2$lambda$1((CreateMusicListViewModel)this.second, (State)this.first, (androidx.compose.foundation.lazy.LazyItemScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 5: {
                return MusicListDetailScreenKt.PlaylistTabContent$lambda$44$lambda$43$lambda$38((MusicListDetailViewModel)this.second, (State)this.first, (ColumnScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 6: {
                // Cases 6 and 7 cast the per-call value to Result.Success, so passing any other
                // Result, or any other object, fails the cast; case 6 is also the only one whose
                // second must be a Function1.
                return MusicPlayScreenKt.invoke$lambda$5$lambda$1$lambda$0((Function1)this.second, (MutableIntState)this.first, (Result.Success)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 7: {
                // Unlike most cases, this one passes first ahead of second, so the target's
                // leading Function0 comes from first; cases 10 and 16 follow the same order.
                return DownloadSubtitleScreenKt.successDialogContent$lambda$3$lambda$2((kotlin.jvm.functions.Function0)this.first, (DownloadSubtitleViewModel)this.second, (Result.Success)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 8: {
                // Cases 8 and 14 take a Navigator in second and nav bindings in first, and receive
                // the navigation key as the per-call value, for the photo tab and setting entries
                // respectively.
                return PhotoMainTabShellNavEntriesRegisterHostPortImpl.photoTabEntry$lambda$1((Navigator)this.second, (PhotoStackNavBindings)this.first, (MainTabNavRoot.Photo)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 9: {
                return PhotoPagingGridKt.appendFooterItem$lambda$4$lambda$2$lambda$0((PhotoLoadStates)this.second, (LazyPagingItems)this.first, (LazyGridItemScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 10: {
                return AlbumDetailScreenKt.DeleteMenuItem$lambda$4$lambda$3((kotlin.jvm.functions.Function0)this.first, (MutableState)this.second, (ColumnScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 11: {
                // Cases 11, 13 and 18 expect a Function4 in second, passed through to the target
                // untouched together with the item supplied for this call.
                return RecommendMovieListScreenKt.RecommendMovieListTab$lambda$1$lambda$0((Function4)this.second, (AnimatedVisibilityScope)this.first, (TheaterHomeItemDto)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 12: {
                return SearchTabContentKt.renderArticleItem$lambda$12$lambda$11$lambda$10((SearchScreenNavCallbacks)this.second, (Function1)this.first, (SearchArticleItem)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 13: {
                return SearchArticleListScreenKt.articleListItem$lambda$11$lambda$10((Function4)this.second, (Function1)this.first, (SearchArticleItem)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 14: {
                return SettingEntryProviderKt.settingEntryContent$lambda$1$lambda$0$lambda$3((Navigator)this.second, (SettingTabNavBindings)this.first, (SettingNavKey)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 15: {
                return ChooseDownloadLanguageScreenKt.ChooseDownloadLanguageTopBar$lambda$3((ChooseDownloadLanguageViewModel)this.second, (kotlin.jvm.functions.Function0)this.first, (RowScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 16: {
                return ShareToUserScreenKt.shareSheetScaffoldContent$lambda$10((kotlin.jvm.functions.Function0)this.first, (ShareToUserUiState)this.second, (RowScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 17: {
                return TheaterRecentListEntryProviderKt.recentListItemContent$lambda$1((Navigator)this.second, (TheaterRecentListViewModel)this.first, (TheaterRecentMediaItem)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 18: {
                return AddBookToBookGroupScreenKt.bookGroupItem$lambda$5$lambda$4$lambda$3((Function4)this.second, (AddBookToBookGroupViewModel)this.first, (AddBookToBookGroupItem)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 19: {
                // The only case whose per-call value is a Modifier rather than a scope or item;
                // second must be an android Configuration and first a MutableState.
                return MovieDetailScreenKt.landscapeLayout$lambda$8$lambda$2((Configuration)this.second, (MutableState)this.first, (Modifier)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 20: {
                return TheaterMovieListsScreenKt.movieListGridItem$lambda$6$lambda$5$lambda$4$lambda$1((Function3)this.second, (kotlin.jvm.functions.Function0)this.first, (LazyGridItemScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 21: {
                return TheaterMovieListsScreenKt.favoriteCollectGridItem$lambda$6$lambda$5$lambda$0((FavoriteCollectSummary)this.second, (kotlin.jvm.functions.Function0)this.first, (LazyGridItemScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 22: {
                return TicketCreateScreenKt.ticketTypeSheetContent$lambda$34((TicketCreateViewModel)this.second, (MutableState)this.first, (ColumnScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 23: {
                // Captures the MainActivity2 instance itself in second, so the activity stays
                // referenced for as long as this object is reachable.
                return MainActivity2.MainTabHost$lambda$8((MainActivity2)this.second, (SharedTransitionScope)this.first, (BoxScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 24: {
                // Cases 24 and 25 cast the receiver to androidx.glance layout scopes, not the
                // androidx.compose.foundation ones used elsewhere, so a foundation ColumnScope or
                // RowScope handed to these indices fails the cast even though the simple names
                // match.
                return AppWidgetKt.musicItemTextColumn$lambda$4((String)this.second, (String)this.first, (androidx.glance.layout.ColumnScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 25: {
                return MusicPlayBackgroundAppWidget.buildPlayIcon$lambda$5((State)this.second, (State)this.first, (androidx.glance.layout.RowScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            case 26: {
                return ArticleNoPermissionScreenKt.cardBody$lambda$0((ArticleNoPermissionUiState)this.second, (String)this.first, (BoxScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
            default: {
                // Reached by index 27 and by any index with no case, for example -1 or 40; it then
                // needs a BadgePalette in second, a String in first and a RowScope receiver.
                return StandardTextBadgeKt.bitrateBadgeBody$lambda$2$lambda$1((BadgePalette)this.second, (String)this.first, (RowScope)o, (androidx.compose.runtime.Composer)o2, (Integer)o3);
            }
        }
    }

    /**
     * Overload for a kotlin.jvm.functions.Function0 callback: the callback goes to first and the extra value to second. A
     * call whose first argument is statically typed as kotlin.jvm.functions.Function0 picks this overload over the Object
     * one, which changes where the values are stored.
     */
    public AllMusicComposeLambda(final kotlin.jvm.functions.Function0 callback, final int index, final Object o2) {
        // With this constructor, new AllMusicComposeLambda(onDismiss, 10, expanded) gives first =
        // onDismiss and second = expanded, matching case 10, which passes first then second to
        // DeleteMenuItem$lambda$4$lambda$3.
        this.index = index;
        this.first = callback;
        this.second = o2;
    }
}
