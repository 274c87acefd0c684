/*
 * Packs up to five captured values and an integer selector into one three-argument function
 * object, so many unrelated composable bodies can share a single class. Constructors fill the
 * slots first to fifth. Five of them fix kind themselves (3, 5, 8, 9, 16) and the rest take it as
 * a parameter. When invoked, the object switches on kind, casts each slot to the type that
 * branch's target expects, and forwards them along with the receiver, the Composer and the unboxed
 * change mask. Slot names are positions, not call order, so the constructor used and the kind must
 * agree on what each slot holds. All fields are final, so an instance always renders the same
 * target with the same captures.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.core.model.SettingItem;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tags.MusicTagsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleUiState;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel;
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoNavKey;
import com.soltetec.diskpanda.feature.photo.impl.PhotoNavEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverScreenKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.api.navigation.EditMovieListDetailNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.EditMovieListDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel;
import com.soltetec.diskpanda.feature.theater.api.navigation.AddPhotoToAlbumNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey;
import com.soltetec.diskpanda.feature.theater.impl.compose.TheaterWindowState;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddPhotoToAlbumEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailInfo;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailEntryProviderKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.MusicPlayCompactAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayLongWithRecentAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;

import java.util.List;

/**
 * Shared holder for several composable content lambdas; {@code kind} selects which screen content is invoked
 * with the captured values.
 */
public final class MusicNavEntryContent implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch in invoke. Each of 0 to 23 has its own case, and any other value,
     * negative included, falls to the default tag-list branch.
     */
    public final int kind;
    /**
     * Cast per branch: a Function1 for kinds such as 2, 13 and 20, a String for 11, a
     * FilePreviewModel for 22 and 23.
     */
    public final Object third;
    /**
     * Often a Function0, but kind 3 reads it as AllMusicViewModel and kind 18 as paged items, so
     * its type depends entirely on kind.
     */
    public final Object fourth;
    /**
     * The last slot passed by most branches, although kinds 2, 20 and the default pass third after
     * it.
     */
    public final Object fifth;
    /**
     * Passed first by most branches. The exceptions are kinds 3, 8 and 9, where it moves later in
     * the call.
     */
    public final Object first;
    /**
     * In kinds 3, 7, 16 and 18 it is read as a Function3 and passed last among the captures.
     */
    public final Object second;

    /**
     * Fixes kind 3, whose branch casts third to MutableIntState, fourth to AllMusicViewModel, fifth to List,
     * first to Navigator and second to kotlin.jvm.functions.Function3; the parameter order here matches that call.
     */
    public MusicNavEntryContent(MutableIntState third, AllMusicViewModel fourth, List fifth, Navigator first, kotlin.jvm.functions.Function3 second) {
        // The kind is fixed here, so callers cannot pair these arguments with another branch.
        // Assignment order has no effect; only the slot each argument lands in matters.
        this.kind = 3;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
    }

    /**
     * Serves kinds whose branch reads third as kotlin.jvm.functions.Function0 and fifth as kotlin.jvm.functions.Function2, such as 7, where
     * photoEntry receives first, third, fourth, fifth, second in that order. Pairing this
     * constructor with a kind that casts those slots differently fails with ClassCastException
     * only when invoke runs.
     */
    public MusicNavEntryContent(Object first, kotlin.jvm.functions.Function0 third, Object fourth, kotlin.jvm.functions.Function2 fifth, kotlin.jvm.functions.Function3 second, int kind) {
        // Nothing checks that kind is in range or suits this slot layout. A mismatch only shows up
        // as a cast failure when invoke runs.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Each argument goes to the slot of the same name. Because every parameter is Object, the
     * compiler checks nothing, and a null argument passes every cast in invoke and reaches the
     * target as null.
     */
    public MusicNavEntryContent(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores the kotlin.Function argument in fourth and the kotlin.jvm.functions.Function1 argument in third, the reverse of
     * parameter order, so kinds built here must read third as the kotlin.jvm.functions.Function1 value.
     */
    public MusicNavEntryContent(Object first, Object second, kotlin.Function fourth, kotlin.jvm.functions.Function1 third, Object fifth, int kind) {
        // Worked example: with kind 2, a Function2 passed as the fourth argument is read back from
        // fourth as Function2, and the Function1 from third. Kind 2 then calls
        // createMusicListContent with first, second, fourth, third, fifth.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 9, and the parameter order mirrors the editMovieListDetailEntry call exactly.
     * Three Function1 parameters go to third, fourth and fifth, so swapping two of them compiles
     * but changes which callback the entry gets.
     */
    public MusicNavEntryContent(kotlin.jvm.functions.Function1 third, MovieListDetailIconSet second, kotlin.jvm.functions.Function1 fourth, Navigator first, kotlin.jvm.functions.Function1 fifth) {
        this.kind = 9;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
    }

    /**
     * The typed kotlin.jvm.functions.Function1 is last in the parameter list yet lands in third, which suits branches such
     * as the default one that pass third as their final captured argument.
     */
    public MusicNavEntryContent(Object first, Object second, Object fourth, Object fifth, kotlin.jvm.functions.Function1 third, int kind) {
        // Kind 20 also reads third last as a Function1, after the Navigator, the
        // SnapshotStateList, the MutableState and the List in first, second, fourth and fifth.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Fixes kind 8 for chooseAlbumCoverContent; the paging value in fifth is cast to
     * androidx.paging.compose.LazyPagingItems, so only that type may be passed there.
     */
    public MusicNavEntryContent(kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fourth, androidx.paging.compose.LazyPagingItems fifth) {
        // Only kind 8 reads this layout: one Function1, three Function0 values and paged items.
        this.kind = 8;
        // The Function1 sits in third because chooseAlbumCoverContent takes it as its first
        // argument.
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        // Requires paging-compose on the classpath, since the parameter is typed with its class.
        this.fifth = fifth;
    }

    /**
     * Fixes kind 5; both kotlin.jvm.functions.Function1 callbacks go to third and fourth and both kotlin.jvm.functions.Function0 callbacks to
     * second and fifth, so swapping two arguments of the same type compiles but wires callbacks to
     * the wrong actions.
     */
    public MusicNavEntryContent(DownloadSubtitleUiState first, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 fifth) {
        // The subtitle UI state is the only non-function capture and goes to first, matching the
        // first cast of branch 5.
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 16. The parameter order matches the addPhotoToAlbumEntry call, which reads first,
     * fourth, fifth, third, second in that order.
     */
    public MusicNavEntryContent(Navigator first, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function4 fifth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function3 second) {
        this.kind = 16;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        // The Function3 lands in second and is passed as the last captured argument of that entry
        // call.
        this.second = second;
    }

    /**
     * Implements Function3.invoke. The arguments arrive as Object, so each is cast per branch, and
     * the target's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Dispatch happens on every invocation. Since kind is final, the same branch runs each
        // time for a given instance.
        switch (this.kind) {
            // Kinds 0, 7, 9, 16 and 21 treat the receiver as a navigation key, not a layout scope.
            // Calling them with a scope object throws ClassCastException at that cast.
            case 0:
                // changed must be a non-null Integer, because intValue unboxes it and null would
                // throw NullPointerException before the target runs.
                return MusicTagDetailEntryProviderKt.musicTagDetailEntry((Navigator) this.first, (kotlin.jvm.functions.Function3) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (MusicTagDetailNavKey) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return EditAudioDetailScreenKt.editAudioDetailContent((EditAudioDetailViewModel) this.first, (State) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Reads fourth before third, so a kind-2 instance needs a Function2 in fourth and a
            // Function1 in third.
            case 2:
                return CreateMusicListScreenKt.createMusicListContent((CreateMusicListViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function2) this.fourth, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.Modifier) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // The branch matching the first constructor. The receiver must be a ColumnScope, the
            // container this content runs in.
            case 3:
                return MusicScreenKt.musicScreenContent((MutableIntState) this.third, (AllMusicViewModel) this.fourth, (List) this.fifth, (Navigator) this.first, (kotlin.jvm.functions.Function3) this.second, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return UpdateMusicListCoverScreenKt.updateMusicListCoverContent((State) this.first, (UpdateMusicListCoverViewModel) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function5) this.fourth, (androidx.compose.ui.Modifier) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Matches the kind-5 constructor's layout, reading third and fourth as Function1
            // before second and fifth as Function0.
            case 5:
                return DownloadSubtitleScreenKt.downloadSubtitleContent((DownloadSubtitleUiState) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fifth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Only kind 6 reads a Context from fifth, so whatever built it must capture an Android
            // Context there.
            case 6:
                return PayDialogScreenKt.payDialogContent((PayDialogViewModel) this.first, (androidx.compose.ui.Modifier) this.second, (State) this.third, (kotlin.jvm.functions.Function0) this.fourth, (Context) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Second is passed last, after fifth, mirroring how the kind-7 constructor javadoc
            // orders photoEntry's arguments.
            case 7:
                return PhotoNavEntryProviderKt.photoEntry((Navigator) this.first, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (kotlin.jvm.functions.Function3) this.second, (PhotoNavKey) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Matches the kind-8 constructor slot for slot, including the paged items in fifth.
            case 8:
                return ChooseAlbumCoverScreenKt.chooseAlbumCoverContent((kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (androidx.paging.compose.LazyPagingItems) this.fifth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return EditMovieListDetailEntryProviderKt.editMovieListDetailEntry((kotlin.jvm.functions.Function1) this.third, (MovieListDetailIconSet) this.second, (kotlin.jvm.functions.Function1) this.fourth, (Navigator) this.first, (kotlin.jvm.functions.Function1) this.fifth, (EditMovieListDetailNavKey) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 10, 17 and 18 each read paged items but from different slots: first, third and
            // fourth respectively.
            case 10:
                return SearchArticleListScreenKt.searchArticleListContent((androidx.paging.compose.LazyPagingItems) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function2) this.third, (SearchArticleListViewModel) this.fourth, (kotlin.jvm.functions.Function4) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 11 and 12 both call into SettingScreenKt but expect different slot types. Here
            // first and third are Strings; in kind 12, first is the state list.
            case 11:
                return SettingScreenKt.settingScreenContent((String) this.first, (SettingsScreenCallbacks) this.second, (String) this.third, (androidx.compose.runtime.snapshots.SnapshotStateList) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Fourth must hold the SettingItem this content renders, and the three other function
            // slots are Function0.
            case 12:
                return SettingScreenKt.settingItemContent((androidx.compose.runtime.snapshots.SnapshotStateList) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (SettingItem) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Kinds 13 and 14 share one slot layout. They differ only in the UI-state type cast
            // from first and the content function called.
            case 13:
                return CopyLinkScreenKt.copyLinkContent((CopyLinkUiState) this.first, (MutableState) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fifth, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return SharedLinkScreenKt.sharedLinkContent((SharedLinkUiState) this.first, (MutableState) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fifth, (RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Reads third as Function1 between two Function0 slots, and a Modifier from fifth.
            case 15:
                return UnSharedScreenKt.unSharedContent((UnSharedViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Matches the kind-16 constructor, which fixes the slot order this call reads.
            case 16:
                return AddPhotoToAlbumEntryProviderKt.addPhotoToAlbumEntry((Navigator) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function4) this.fifth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function3) this.second, (AddPhotoToAlbumNavKey) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Fifth holds the view model here, not the first slot as in kinds 1, 2, 6 and 15.
            case 17:
                return AddBookToBookGroupScreenKt.addBookToBookGroupContent((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (androidx.paging.compose.LazyPagingItems) this.third, (kotlin.jvm.functions.Function4) this.fourth, (AddBookToBookGroupViewModel) this.fifth, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Cases 16 and 18 both concern adding photos to an album but capture different slots:
            // 16 wraps the entry with a Navigator, while 18 renders the content with two kotlin.jvm.functions.Function0
            // callbacks and paged items.
            case 18:
                // Reads first and third as the two Function0 callbacks and leaves second, a
                // Function3, for the final captured argument.
                return AddPhotoToAlbumScreenKt.addPhotoToAlbumContent((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.third, (androidx.paging.compose.LazyPagingItems) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (kotlin.jvm.functions.Function3) this.second, (androidx.compose.foundation.layout.BoxScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                // The receiver is a LazyItemScope, so this kind runs as an item inside a lazy
                // list, not a box or column.
                return MovieDetailScreenKt.movieDetailItemContent((MovieDetailInfo) this.first, (TheaterWindowState) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (androidx.compose.foundation.lazy.LazyItemScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                // Fourth is read as a MutableState and fifth as a List, with the Function1 from
                // third passed last.
                return TheaterScreenKt.theaterScreenContent((Navigator) this.first, (androidx.compose.runtime.snapshots.SnapshotStateList) this.second, (MutableState) this.fourth, (List) this.fifth, (kotlin.jvm.functions.Function1) this.third, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // Both second and fifth are cast to Function2, so their order in the constructor
                // arguments decides which callback goes where.
                return TvShowDetailEntryProviderKt.tvShowDetailEntry((Navigator) this.first, (kotlin.jvm.functions.Function2) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function5) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (TvShowDetailNavKey) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Widget kinds 22 and 23 take Glance layout scopes as the receiver, not the
                // Compose foundation scopes used above.
                return MusicPlayCompactAppWidget.compactContent((State) this.first, (MusicPlayWidgetRepository) this.second, (FilePreviewModel) this.third, (androidx.glance.x_2) this.fourth, (State) this.fifth, (androidx.glance.layout.RowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                // Unlike kind 22, first holds a Context and the repository moves to fifth, so the
                // two widget kinds cannot share one slot layout.
                return MusicPlayLongWithRecentAppWidget.longWithRecentContent((Context) this.first, (State) this.second, (FilePreviewModel) this.third, (State) this.fourth, (MusicPlayWidgetRepository) this.fifth, (androidx.glance.layout.ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Reached for any kind without a case, so a mistyped kind silently renders the tag
            // list if its slots happen to cast.
            default:
                return MusicTagsScreenKt.musicTagsContent((List) this.first, (SharedTransitionScope) this.second, (MusicTagSharedElementFrom) this.fourth, (AnimatedVisibilityScope) this.fifth, (kotlin.jvm.functions.Function1) this.third, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
