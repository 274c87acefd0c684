/*
 * Packs a call to one of many composable functions into a single object so that it can be replayed
 * later with a fresh composer. The caller stores two arguments, an int and a variant number, and
 * each call to invoke forwards them to the static function that the number picks. Data moves from
 * a constructor into four final fields, then out through invoke, which adds the composer and
 * invoke's second argument to the stored ones. Nothing is checked when the object is built: the
 * stored arguments are cast only when invoke runs, so a mismatch between variant and argument
 * types surfaces then as a ClassCastException.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.ticket.Ticket;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.ProvideNativePhotoViewPortKt;
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginState;
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginViewModel;
import com.soltetec.diskpanda.feature.main.impl.navigation.UserEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.bridge.OfflineTheaterMediaSlideHostPortImpl;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.bridge.OfflineMusicSlideHostPortImpl;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistMediaVideoHostPlatformPortImpl;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.settings.api.bridge.ThemeOptionUi;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem;
import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MainTabTheaterAddUiStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailMovieListItemContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListItemContentKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListScreenKt;
import com.soltetec.diskpanda.runtime.AppBookTabNavBindingsHostPort;
import com.soltetec.diskpanda.widget.AppWidgetKt;
import com.soltetec.diskpanda.widget.FavoriteMusicAppWidget;

// One composable restart callback shared by many screens; "variant" selects which screen function is re-invoked.
public final class DispatchingScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke's switch. Values 0 to 28 each have a named case, and any other
     * value, negative ones included, reaches the default branch. It is set once in a constructor
     * and never changes afterwards.
     */
    public final int variant;
    /**
     * Passed unchanged to every target, as the third argument except in variant 6, where it comes
     * first. Invoke never alters it, so each replay hands the callee the same value.
     */
    public final int changed;
    /**
     * First stored argument, typed only as Object. Invoke casts it to whatever the chosen target
     * expects, for example a DownloadQualityUrlDto for variant 0 or a Context for variant 28.
     */
    public final Object first;
    /**
     * Second stored argument, usually a callback (Function0, Function1 or Function2). For some
     * variants it is instead a Navigator, a RecommendMediaListItem, a String or a Context, and
     * invoke casts it the same way as first.
     */
    public final Object second;

    /**
     * Typed shortcut that always yields variant 6. Its parameter types are exactly what case 6
     * casts to, so an object built through it cannot fail those casts.
     */
    public DispatchingScreenLambda(androidx.paging.compose.LazyPagingItems first, kotlin.jvm.functions.Function1 second, int changed) {
        this.variant = 6;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * General form used for every other variant, with parameters in the order first, second,
     * changed, variant. It makes no range or type check, so a wrong pairing, such as variant 19
     * with a non-String second, fails only when invoke later casts it.
     */
    public DispatchingScreenLambda(Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Implements Function2 with the composer as the first parameter and a caller-supplied value
     * second. Every branch casts these to Composer and Integer and returns whatever the target
     * returns, so the result comes entirely from the target function.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Worked example: an object built as (state, onBack, 5, 3) takes case 3 and calls
        // codeLoginContent(state, onBack, 5, composer, changedArg), with state cast to
        // CodeLoginState and onBack cast to Function0.
        switch (this.variant) {
            case 0:
                // Shows the shape most branches share: the stored data object, then a no-argument
                // callback, then changed, composer and changedArg.
                return ChooseDownloadQualityScreenKt.downloadQualityUrlItem((DownloadQualityUrlDto) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 1:
                return ProvideNativePhotoViewPortKt.provideNativePhotoViewPort((com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort) this.first, (kotlin.jvm.functions.Function2) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 2:
                return CodeLoginScreenKt.codeLoginScreen((CodeLoginViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 3:
                return CodeLoginScreenKt.codeLoginContent((CodeLoginState) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 4:
                // Cases 4 and 14 both cast first to the same androidx.compose.animation type but
                // pair it with different second types.
                return UserEntryProviderKt.userEntry((androidx.compose.animation.o0_2) this.first, (com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 5:
                // Here first is a host object that the static target takes as its leading
                // argument, with a Navigator as second. Cases 8, 17, 18, 19, 23 and 27 and the
                // default branch follow the same host-first pattern.
                return OfflineTheaterMediaSlideHostPortImpl.offlineTheaterMediaSlide((com.soltetec.diskpanda.feature.media.impl.bridge.OfflineTheaterMediaSlideHostPortImpl) this.first, (com.soltetec.diskpanda.core.navigation.Navigator) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 6:
                // This is the only branch that passes changed before the stored arguments.
                // Reordering it to match the others would hand the paging items to the parameter
                // where this callee expects the int.
                return ActorListScreenKt.actorList(this.changed, (androidx.paging.compose.LazyPagingItems) this.first, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 7:
                return MoviesScreenKt.moviesScreenContent((java.util.Map) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 8:
                return OfflineMusicSlideHostPortImpl.offlineMusicSlide((OfflineMusicSlideHostPortImpl) this.first, (Navigator) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 9:
                return AudioDetailScreenKt.audioDetailContent((AudioDetailUiState) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 10:
                return EditAudioDetailScreenKt.editAudioDetailContent((EditAudioDetailUiState) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 11:
                return MatchMusicInfoScreenKt.matchMusicInfoContent((MatchMusicInfoUiState) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 12:
                // Cases 11 and 12 target two functions in the same file: one takes a UI state with
                // a Function1, the other a view model with a Function0. This mirrors the pairing
                // in cases 2 and 3.
                return MatchMusicInfoScreenKt.matchMusicInfoScreen((MatchMusicInfoViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 13:
                return MusicFileMoreScreenKt.musicFileMoreContent((MusicFileMoreUiState) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 14:
                return MusicHomeScreenKt.musicHomeContent((androidx.compose.animation.o0_2) this.first, (kotlin.jvm.functions.Function1) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 15:
                return OfflineMusicScreenKt.offlineTracksFileItemContent((com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 16:
                return OfflineMoreActionScreenKt.exportProgressContent((OfflineExportProgress) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 17:
                // The second argument here is a list item rather than a callback, so the stored
                // pair is host plus data.
                return PlaylistMediaVideoHostPlatformPortImpl.recommendMediaItemContent((PlaylistMediaVideoHostPlatformPortImpl) this.first, (RecommendMediaListItem) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 18:
                return PlaylistStackNavBindingsHostPortImpl.stackEntryContent((PlaylistStackNavBindingsHostPortImpl) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 19:
                // Uses the same host as case 18 but keys it by a String instead of a callback. A
                // null second passes through the String cast unchanged.
                return PlaylistStackNavBindingsHostPortImpl.stackEntryContentForKey((PlaylistStackNavBindingsHostPortImpl) this.first, (String) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 20:
                return SettingScreenKt.themeOptionItem((ThemeOptionUi) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 21:
                return ShareDialogScreenKt.shareDialogLinkItem((ShareDialogLinkItem) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 22:
                return ShareToUserScreenKt.shareUserItem((ShareUserItem) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 23:
                return MainTabTheaterAddUiStackNavEntriesHostPortImpl.theaterAddEntryContent((MainTabTheaterAddUiStackNavEntriesHostPortImpl) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 24:
                return FestivalDetailMovieListItemContentKt.festivalMovieListItemContent((FestivalMovieListItem) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 25:
                return MovieGenreListItemContentKt.renderMovieGenreListItemContent((com.soltetec.diskpanda.core.model.MovieGenre) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 26:
                return TicketsListScreenKt.ticketItem((Ticket) this.first, (kotlin.jvm.functions.Function0) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            case 27:
                // Uses the short Composer import, which names the same type the other branches
                // spell out in full.
                return AppBookTabNavBindingsHostPort.bookTabContent((AppBookTabNavBindingsHostPort) this.first, (Navigator) this.second, this.changed, (Composer) composer, (Integer) changedArg);
            case 28:
                // Context is first here, unlike the default branch, where the widget instance
                // comes first and the Context second.
                return AppWidgetKt.appWidgetContent((android.content.Context) this.first, (kotlin.jvm.functions.Function2) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
            default:
                // Catches variant 29 and above as well as any negative value, not one reserved
                // number. Any caller using an unlisted variant lands here today, so adding a case
                // for that number would silently redirect it.
                return FavoriteMusicAppWidget.favoriteMusicContent((FavoriteMusicAppWidget) this.first, (android.content.Context) this.second, this.changed, (androidx.compose.runtime.Composer) composer, (Integer) changedArg);
        }
    }
}
