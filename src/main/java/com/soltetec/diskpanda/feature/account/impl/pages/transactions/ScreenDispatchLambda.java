/*
 * Wraps many different Compose content calls in one Function3 object. A constructor stores seven
 * captured values and an index. invoke later casts the stored values back to their types and
 * passes them to the content function that the index selects, followed by the receiver, the
 * Composer and the Integer it was given. Each typed constructor fixes its index and takes its
 * values in the same order as its target's arguments. Indices 0, 14, 23 and 24 have no typed
 * constructor and are built through the shared Object constructor instead. The receiver's required
 * type depends on the case, so the caller must pass the type that case casts to.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.model.TransactionType;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelUiState;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorContentKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailUiState;
import com.soltetec.diskpanda.feature.file.api.navigation.AddCloudDownloadNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileNoticeNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.AddCloudDownloadEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileNoticeEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListState;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogSheetKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadViewModel;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicNewAddHiResNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStandaloneNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicListDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicNewAddHiResEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailUiState;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChooseMediaNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.ChooseMediaEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsAccountSummary;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailInfo;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import functions.FileNoticeCallback;
import functions.FileNoticeHandler;

public final class ScreenDispatchLambda implements Function3 {
    /**
     * Selects the branch in invoke. The typed constructors set 1 to 13, 15 to 22 and 25 to 28, and
     * only the shared constructor can set 0, 14, 23 or 24. Any value outside 0 to 27, including 28
     * itself, reaches the default branch.
     */
    public final int screenIndex;
    /**
     * The seven slots are typed Object so one class can carry values for every target. A slot's
     * name says only where a value is stored, not where it lands in the target call, and that
     * position differs per case. In case 1, for example, secondArg is passed first and fourthArg
     * last. Types come back only through the casts in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;

    /**
     * Index 1 targets EditBooksScreenKt.LoadingDialogContent with a BoxScope receiver. Each
     * parameter is stored in the field of the same name, and case 1 in invoke reads the fields
     * back in exactly this parameter order. Callers therefore pass values in the target's argument
     * order, and changing a name here changes where invoke reads that value.
     */
    public ScreenDispatchLambda(Function0 secondArg, EditBooksViewModel firstArg, LazyPagingItems sixthArg, Function0 thirdArg, State seventhArg, State fifthArg, Function1 fourthArg) {
        this.screenIndex = 1;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Index 2 targets ChannelProfileScreenKt.renderArticleItem. Its receiver is a
     * ChannelProfileArticleItem rather than a layout scope, so whatever calls invoke must pass an
     * article item as the first argument.
     */
    public ScreenDispatchLambda(ChannelProfileUiState firstArg, Function2 sixthArg, Function3 seventhArg, Function1 fourthArg, Function2 secondArg, Function1 fifthArg, Function1 thirdArg) {
        this.screenIndex = 2;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 3 targets ChannelRenewScreenKt.renderTabScaffoldContent with a BoxScope receiver. The
     * Context in seventhArg and the MutableState in fifthArg are passed on with their own types.
     * This object keeps its reference to the Context for as long as the object is held.
     */
    public ScreenDispatchLambda(Function0 secondArg, ChannelRenewViewModel firstArg, State sixthArg, Context seventhArg, Function0 thirdArg, Function0 fourthArg, MutableState fifthArg) {
        this.screenIndex = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 4 targets JoinChannelScreenKt.renderTabContent with a ColumnScope receiver. Four of
     * the seven values are Function0, in secondArg, thirdArg, seventhArg and fifthArg. Because the
     * compiler cannot tell them apart, swapping two of them at the call site goes unnoticed.
     */
    public ScreenDispatchLambda(JoinChannelUiState firstArg, Function0 secondArg, Function1 fourthArg, Function2 sixthArg, Function0 thirdArg, Function0 seventhArg, Function0 fifthArg) {
        this.screenIndex = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 5 targets ReviewEditorContentKt.loadingDialogContent with a BoxScope receiver. The
     * String comes first and is stored in sixthArg, and the Modifier comes third and is stored in
     * firstArg. invoke passes them to the target in that same order.
     */
    public ScreenDispatchLambda(String sixthArg, Function0 secondArg, Modifier firstArg, Function0 thirdArg, ReviewEditorUiState seventhArg, Function1 fourthArg, Function1 fifthArg) {
        this.screenIndex = 5;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 6 targets ActorCommentDetailScreenKt.composeSuccessContent. Its receiver is a
     * Result.Success, so this lambda is invoked with a success value in place of a layout scope.
     * The Function3 in seventhArg is passed as the last captured argument.
     */
    public ScreenDispatchLambda(LazyPagingItems firstArg, Function0 secondArg, ActorCommentDetailViewModel sixthArg, Function0 thirdArg, Function1 fourthArg, Function1 fifthArg, Function3 seventhArg) {
        this.screenIndex = 6;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Index 7 targets ReviewDetailScreenKt.replyListContent, which also takes a Result.Success
     * receiver. Here the view model comes last, in seventhArg, while in case 6 it comes third, in
     * sixthArg.
     */
    public ScreenDispatchLambda(LazyPagingItems firstArg, Function0 secondArg, Function1 fourthArg, Function1 fifthArg, Function0 thirdArg, Function1 sixthArg, ReviewDetailViewModel seventhArg) {
        this.screenIndex = 7;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Index 8 targets FebTransferSendEmailScreenKt.sendEmailContent with a BoxScope receiver.
     * fifthArg is accepted as a MutableState, but invoke casts it to State, which any MutableState
     * satisfies. The target therefore receives it typed as read-only State.
     */
    public ScreenDispatchLambda(FebTransferSendEmailIconSet sixthArg, FebTransferSendEmailViewModel seventhArg, Function0 secondArg, Function0 thirdArg, Function1 fourthArg, Modifier firstArg, MutableState fifthArg) {
        this.screenIndex = 8;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 9 targets TransferDetailScreenKt.renderTabScaffoldContent. It shares its function name
     * with case 3, but it is a different class and takes a ColumnScope receiver, not a BoxScope.
     * The two icon sets sit in sixthArg and seventhArg.
     */
    public ScreenDispatchLambda(TransferDetailUiState firstArg, Function0 secondArg, TransferDetailIconSet sixthArg, FebTransferLinksIconSet seventhArg, Function1 fourthArg, Function0 thirdArg, Function1 fifthArg) {
        this.screenIndex = 9;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 10 targets AddCloudDownloadEntryProviderKt.addCloudDownloadContent. Its receiver is an
     * AddCloudDownloadNavKey, so invoke's first argument here is a navigation key. The Navigator
     * is stored in firstArg but passed second.
     */
    public ScreenDispatchLambda(Function1 fourthArg, Navigator firstArg, Function1 fifthArg, Function0 secondArg, Function3 sixthArg, Function3 seventhArg, Function1 thirdArg) {
        this.screenIndex = 10;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 11 targets FileNoticeEntryProviderKt.fileNoticeEntryContent with a FileNoticeNavKey
     * receiver. The FileNoticeCallback in secondArg and the FileNoticeHandler in thirdArg are the
     * last two captured values passed.
     */
    public ScreenDispatchLambda(String firstArg, Navigator sixthArg, Function1 fourthArg, Function1 fifthArg, Function1 seventhArg, FileNoticeCallback secondArg, FileNoticeHandler thirdArg) {
        this.screenIndex = 11;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 12 targets FileSelectActionScreenKt.LoadingContainerContent with a BoxScope receiver.
     * This is the only typed constructor whose order matches the slot names one to seven. firstArg
     * is cast to State in invoke, while seventhArg keeps its MutableState type.
     */
    public ScreenDispatchLambda(MutableState firstArg, Function0 secondArg, Function0 thirdArg, Function1 fourthArg, Function1 fifthArg, Function1 sixthArg, MutableState seventhArg) {
        this.screenIndex = 12;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Index 13 targets ShareFileListScreenKt.renderShareFileListTab. The receiver is a
     * ColumnScope, and the AnimatedVisibilityScope it also needs is captured in seventhArg rather
     * than passed at call time.
     */
    public ScreenDispatchLambda(ShareFileListState firstArg, ShareFileListViewModel sixthArg, AnimatedVisibilityScope seventhArg, Function1 fourthArg, Function2 thirdArg, Function1 fifthArg, Function0 secondArg) {
        this.screenIndex = 13;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
    }

    /**
     * Index 15 targets ImdbBindDialogSheetKt.bottomSheetContent with a ColumnScope receiver. Its
     * three Strings, in fifthArg, secondArg and thirdArg, reach the target in that order. A mix-up
     * among those three caller arguments still compiles.
     */
    public ScreenDispatchLambda(ImdbBindDialogViewModel firstArg, Function1 fourthArg, Navigator sixthArg, FilePreviewModel seventhArg, String fifthArg, String secondArg, String thirdArg) {
        this.screenIndex = 15;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 16 targets MovieDownloadScreenKt.invokeLoadingDialogContent with a BoxScope receiver.
     * firstArg is taken as a MutableState and cast to State in invoke. This target shares its name
     * with the ComicNativePreviewKt call in case 14.
     */
    public ScreenDispatchLambda(MutableState firstArg, Function1 fourthArg, Context sixthArg, MovieDownloadViewModel seventhArg, Function3 fifthArg, Function2 thirdArg, Function0 secondArg) {
        this.screenIndex = 16;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Index 17 targets MusicEntryProviderKt.musicStandaloneContent with a MusicStandaloneNavKey
     * receiver. As in cases 18 and 19, the Navigator is in firstArg and is passed first.
     */
    public ScreenDispatchLambda(Navigator firstArg, Function3 sixthArg, Function0 secondArg, Function1 fourthArg, Function0 thirdArg, Function1 fifthArg, Function0 seventhArg) {
        this.screenIndex = 17;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Index 18 targets MusicListDetailEntryProviderKt.musicListDetailContent with a
     * MusicListDetailNavKey receiver. Two Function2 values sit in seventhArg and secondArg and are
     * passed fourth and fifth.
     */
    public ScreenDispatchLambda(Navigator firstArg, Function1 fourthArg, Function3 sixthArg, Function2 seventhArg, Function2 secondArg, Function1 fifthArg, Function1 thirdArg) {
        this.screenIndex = 18;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 19 targets MusicNewAddHiResEntryProviderKt.newAddHiResEntryContent with a
     * MusicNewAddHiResNavKey receiver. Five of the seven values are Function1. The single
     * Function3 is in secondArg and is passed sixth.
     */
    public ScreenDispatchLambda(Navigator firstArg, Function1 fourthArg, Function1 fifthArg, Function1 sixthArg, Function1 seventhArg, Function3 secondArg, Function1 thirdArg) {
        this.screenIndex = 19;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 20 targets AudioDetailScreenKt.renderLoadingContent with a BoxScope receiver. Here
     * firstArg holds a Function1 and is passed fourth, while the Function0 in secondArg leads.
     */
    public ScreenDispatchLambda(Function0 secondArg, Function1 fourthArg, Function1 fifthArg, Function1 firstArg, Function1 sixthArg, AudioDetailViewModel seventhArg, State thirdArg) {
        this.screenIndex = 20;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 21 targets AlbumDetailScreenKt.renderGridItemState. It is the only case with a
     * LazyGridItemScope receiver. It captures both a SharedTransitionScope and an
     * AnimatedVisibilityScope, in sixthArg and seventhArg.
     */
    public ScreenDispatchLambda(AlbumDetailUiState firstArg, Function0 secondArg, SharedTransitionScope sixthArg, AnimatedVisibilityScope seventhArg, Function0 thirdArg, Function0 fourthArg, Function0 fifthArg) {
        this.screenIndex = 21;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 22 targets ChooseMediaEntryProviderKt.chooseMediaScreenContent with a
     * ChooseMediaNavKey receiver. seventhArg holds a Function5, the only one stored by any
     * constructor.
     */
    public ScreenDispatchLambda(Function1 fourthArg, Function0 secondArg, Function1 fifthArg, Function1 firstArg, Function3 sixthArg, Function5 seventhArg, Function2 thirdArg) {
        this.screenIndex = 22;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Index 25 targets SettingScreenKt.supportSection with a ColumnScope receiver. The
     * SnapshotStateList in firstArg is passed first. The two Strings in sixthArg and fourthArg are
     * passed fourth and sixth, so swapping them at the call site still compiles.
     */
    public ScreenDispatchLambda(androidx.compose.runtime.snapshots.SnapshotStateList firstArg, Function0 secondArg, Function0 thirdArg, String sixthArg, SettingsScreenCallbacks seventhArg, String fourthArg, Function0 fifthArg) {
        this.screenIndex = 25;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 26 targets ShareToUserScreenKt.shareToUserScreenLoadingContent with a BoxScope
     * receiver. The Modifier is the last parameter here and in the target call, even though it is
     * stored in firstArg.
     */
    public ScreenDispatchLambda(ShareToUserViewModel sixthArg, String seventhArg, Function0 secondArg, Function0 thirdArg, Function1 fourthArg, Function0 fifthArg, Modifier firstArg) {
        this.screenIndex = 26;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstArg = firstArg;
    }

    /**
     * Index 27 targets MovieDetailScreenKt.infoContent. It is the only case with a LazyItemScope
     * receiver. Five of its values are Function0 and are passed in the order secondArg, thirdArg,
     * sixthArg, seventhArg, fifthArg.
     */
    public ScreenDispatchLambda(MovieDetailInfo firstArg, Function1 fourthArg, Function0 secondArg, Function0 thirdArg, Function0 sixthArg, Function0 seventhArg, Function0 fifthArg) {
        this.screenIndex = 27;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Index 28 has no case label of its own and is reached through invoke's default branch,
     * calling TheaterRecentListScreenKt.screenScaffoldContent with a BoxScope receiver.
     */
    public ScreenDispatchLambda(Modifier firstArg, String sixthArg, Function0 secondArg, TheaterRecentListViewModel seventhArg, MutableState fourthArg, LazyPagingItems fifthArg, Function3 thirdArg) {
        this.screenIndex = 28;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
    }

    // Shared constructor for the cases without a typed one; screenIndex selects the target in invoke
    public ScreenDispatchLambda(Object firstArg, Object sixthArg, Object seventhArg, Object fourthArg, Object fifthArg, Object secondArg, Object thirdArg, int screenIndex) {
        // The parameter order, firstArg, sixthArg, seventhArg, fourthArg, fifthArg, secondArg,
        // thirdArg, is the order invoke reads for cases 0, 14, 23 and 24. No type is checked here,
        // so a wrong value fails with a ClassCastException only when invoke runs. An index that
        // reaches the default branch reads the fields in a different order, firstArg, sixthArg,
        // secondArg, seventhArg, fourthArg, fifthArg, thirdArg.
        this.screenIndex = screenIndex;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Runs the target chosen by screenIndex and returns its result unchanged. The captured values
     * come first, then the receiver, the Composer and changed. Each branch casts the receiver to
     * that target's scope or key type and casts changed to Integer. A mismatched receiver or a
     * non-Integer third argument throws a ClassCastException before the target runs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object receiver, final Object composer, final Object changed) {
        // Indices 0 to 27 are matched explicitly. Every other value, including 28, negatives and
        // anything larger, falls to the default branch.
        switch (this.screenIndex) {
            // Index 0 calls TransactionsScreenKt in this same package with a ColumnScope receiver.
            // The List is read from sixthArg and the TransactionType from seventhArg.
            case 0:
                return TransactionsScreenKt.transactionsFilterSheetContent((Modifier) this.firstArg, (List) this.sixthArg, (TransactionType) this.seventhArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function0) this.secondArg, (Function0) this.thirdArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 1:
                return EditBooksScreenKt.LoadingDialogContent((Function0) this.secondArg, (EditBooksViewModel) this.firstArg, (LazyPagingItems) this.sixthArg, (Function0) this.thirdArg, (State) this.seventhArg, (State) this.fifthArg, (Function1) this.fourthArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 2:
                return ChannelProfileScreenKt.renderArticleItem((ChannelProfileUiState) this.firstArg, (Function2) this.sixthArg, (Function3) this.seventhArg, (Function1) this.fourthArg, (Function2) this.secondArg, (Function1) this.fifthArg, (Function1) this.thirdArg, (ChannelProfileArticleItem) receiver, (Composer) composer, (Integer) changed);
            case 3:
                return ChannelRenewScreenKt.renderTabScaffoldContent((Function0) this.secondArg, (ChannelRenewViewModel) this.firstArg, (State) this.sixthArg, (Context) this.seventhArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (MutableState) this.fifthArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 4:
                return JoinChannelScreenKt.renderTabContent((JoinChannelUiState) this.firstArg, (Function0) this.secondArg, (Function1) this.fourthArg, (Function2) this.sixthArg, (Function0) this.thirdArg, (Function0) this.seventhArg, (Function0) this.fifthArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 5:
                return ReviewEditorContentKt.loadingDialogContent((String) this.sixthArg, (Function0) this.secondArg, (Modifier) this.firstArg, (Function0) this.thirdArg, (ReviewEditorUiState) this.seventhArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 6:
                return ActorCommentDetailScreenKt.composeSuccessContent((LazyPagingItems) this.firstArg, (Function0) this.secondArg, (ActorCommentDetailViewModel) this.sixthArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function3) this.seventhArg, (Result.Success) receiver, (Composer) composer, (Integer) changed);
            case 7:
                return ReviewDetailScreenKt.replyListContent((LazyPagingItems) this.firstArg, (Function0) this.secondArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function0) this.thirdArg, (Function1) this.sixthArg, (ReviewDetailViewModel) this.seventhArg, (Result.Success) receiver, (Composer) composer, (Integer) changed);
            case 8:
                return FebTransferSendEmailScreenKt.sendEmailContent((FebTransferSendEmailIconSet) this.sixthArg, (FebTransferSendEmailViewModel) this.seventhArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Modifier) this.firstArg, (State) this.fifthArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 9:
                return TransferDetailScreenKt.renderTabScaffoldContent((TransferDetailUiState) this.firstArg, (Function0) this.secondArg, (TransferDetailIconSet) this.sixthArg, (FebTransferLinksIconSet) this.seventhArg, (Function1) this.fourthArg, (Function0) this.thirdArg, (Function1) this.fifthArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 10:
                return AddCloudDownloadEntryProviderKt.addCloudDownloadContent((Function1) this.fourthArg, (Navigator) this.firstArg, (Function1) this.fifthArg, (Function0) this.secondArg, (Function3) this.sixthArg, (Function3) this.seventhArg, (Function1) this.thirdArg, (AddCloudDownloadNavKey) receiver, (Composer) composer, (Integer) changed);
            case 11:
                return FileNoticeEntryProviderKt.fileNoticeEntryContent((String) this.firstArg, (Navigator) this.sixthArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function1) this.seventhArg, (FileNoticeCallback) this.secondArg, (FileNoticeHandler) this.thirdArg, (FileNoticeNavKey) receiver, (Composer) composer, (Integer) changed);
            case 12:
                return FileSelectActionScreenKt.LoadingContainerContent((State) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (MutableState) this.seventhArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 13:
                return ShareFileListScreenKt.renderShareFileListTab((ShareFileListState) this.firstArg, (ShareFileListViewModel) this.sixthArg, (AnimatedVisibilityScope) this.seventhArg, (Function1) this.fourthArg, (Function2) this.thirdArg, (Function1) this.fifthArg, (Function0) this.secondArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            // Takes a BoxScope receiver. Its two Strings are passed first and second, so their
            // order at construction decides which parameter each fills.
            case 14:
                // Case 14 is reachable only through the shared constructor. It needs a String in
                // firstArg and in sixthArg, a ComicNativePreviewViewModel, a
                // ComicNativePreviewPort, a Context, a LifecycleOwner and a State.
                return ComicNativePreviewKt.invokeLoadingDialogContent((String) this.firstArg, (String) this.sixthArg, (ComicNativePreviewViewModel) this.seventhArg, (ComicNativePreviewPort) this.fourthArg, (Context) this.fifthArg, (LifecycleOwner) this.secondArg, (State) this.thirdArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 15:
                return ImdbBindDialogSheetKt.bottomSheetContent((ImdbBindDialogViewModel) this.firstArg, (Function1) this.fourthArg, (Navigator) this.sixthArg, (FilePreviewModel) this.seventhArg, (String) this.fifthArg, (String) this.secondArg, (String) this.thirdArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 16:
                return MovieDownloadScreenKt.invokeLoadingDialogContent((State) this.firstArg, (Function1) this.fourthArg, (Context) this.sixthArg, (MovieDownloadViewModel) this.seventhArg, (Function3) this.fifthArg, (Function2) this.thirdArg, (Function0) this.secondArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 17:
                return MusicEntryProviderKt.musicStandaloneContent((Navigator) this.firstArg, (Function3) this.sixthArg, (Function0) this.secondArg, (Function1) this.fourthArg, (Function0) this.thirdArg, (Function1) this.fifthArg, (Function0) this.seventhArg, (MusicStandaloneNavKey) receiver, (Composer) composer, (Integer) changed);
            case 18:
                return MusicListDetailEntryProviderKt.musicListDetailContent((Navigator) this.firstArg, (Function1) this.fourthArg, (Function3) this.sixthArg, (Function2) this.seventhArg, (Function2) this.secondArg, (Function1) this.fifthArg, (Function1) this.thirdArg, (MusicListDetailNavKey) receiver, (Composer) composer, (Integer) changed);
            case 19:
                return MusicNewAddHiResEntryProviderKt.newAddHiResEntryContent((Navigator) this.firstArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function1) this.seventhArg, (Function3) this.secondArg, (Function1) this.thirdArg, (MusicNewAddHiResNavKey) receiver, (Composer) composer, (Integer) changed);
            case 20:
                return AudioDetailScreenKt.renderLoadingContent((Function0) this.secondArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function1) this.firstArg, (Function1) this.sixthArg, (AudioDetailViewModel) this.seventhArg, (State) this.thirdArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 21:
                return AlbumDetailScreenKt.renderGridItemState((AlbumDetailUiState) this.firstArg, (Function0) this.secondArg, (SharedTransitionScope) this.sixthArg, (AnimatedVisibilityScope) this.seventhArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (LazyGridItemScope) receiver, (Composer) composer, (Integer) changed);
            case 22:
                return ChooseMediaEntryProviderKt.chooseMediaScreenContent((Function1) this.fourthArg, (Function0) this.secondArg, (Function1) this.fifthArg, (Function1) this.firstArg, (Function3) this.sixthArg, (Function5) this.seventhArg, (Function2) this.thirdArg, (ChooseMediaNavKey) receiver, (Composer) composer, (Integer) changed);
            // Takes a BoxScope receiver. An AnimatedVisibilityScope is read from secondArg and
            // passed sixth.
            case 23:
                // Case 23 is reachable only through the shared constructor. Both State values, in
                // seventhArg and thirdArg, are passed as separate parameters in that order.
                return EditMovieListDetailScreenKt.screenBody((EditMovieListDetailViewModel) this.firstArg, (MovieListDetailIconSet) this.sixthArg, (State) this.seventhArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (AnimatedVisibilityScope) this.secondArg, (State) this.thirdArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            // Index 24 calls SettingScreenKt.accountInfoSection with a ColumnScope receiver and
            // can only be built through the shared constructor. Five Strings, in firstArg,
            // fourthArg, fifthArg, secondArg and thirdArg, are passed in that order.
            case 24:
                return SettingScreenKt.accountInfoSection((String) this.firstArg, (SettingsAccountSummary) this.sixthArg, (SettingsScreenCallbacks) this.seventhArg, (String) this.fourthArg, (String) this.fifthArg, (String) this.secondArg, (String) this.thirdArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 25:
                return SettingScreenKt.supportSection((androidx.compose.runtime.snapshots.SnapshotStateList) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (String) this.sixthArg, (SettingsScreenCallbacks) this.seventhArg, (String) this.fourthArg, (Function0) this.fifthArg, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 26:
                return ShareToUserScreenKt.shareToUserScreenLoadingContent((ShareToUserViewModel) this.sixthArg, (String) this.seventhArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, (Function0) this.fifthArg, (Modifier) this.firstArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
            case 27:
                return MovieDetailScreenKt.infoContent((MovieDetailInfo) this.firstArg, (Function1) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.sixthArg, (Function0) this.seventhArg, (Function0) this.fifthArg, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
            // Besides 28, any unmatched index lands here. Values stored through the shared
            // constructor are then read in this case's field order rather than the shared
            // parameter order, so the casts below apply to whatever those slots hold.
            default:
                return TheaterRecentListScreenKt.screenScaffoldContent((Modifier) this.firstArg, (String) this.sixthArg, (Function0) this.secondArg, (TheaterRecentListViewModel) this.seventhArg, (MutableState) this.fourthArg, (LazyPagingItems) this.fifthArg, (Function3) this.thirdArg, (BoxScope) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
