/*
 * Implements a two-argument Kotlin function that carries six captured values in Object slots plus
 * a caseIndex. On invoke it forwards all six, in a per-case order, together with p0 and p1 to one
 * of 24 targets: cases 0 to 22 and a default branch, each a screen or widget function in another
 * feature package. Constructors only fill slots, so every cast happens in invoke, and a slot of
 * the wrong type fails with ClassCastException only when the function runs. Most branches read p0
 * as a Composer and p1 as an Integer; cases 3, 4, 5 and 18 take other argument pairs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.fragment.app.FragmentActivity;

import kotlin.Function;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelSearchArticleXPopupPortImpl;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelSearchArticleStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelUiState;
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewListUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.ProvideFilePreviewNativePreviewPortsKt;
import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogUiState;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage.ChooseLanguageScreenKt;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailUiState;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.MusicPlayBackgroundAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Slot fields are named by their position in this class, not by where a target call puts them, and
 * each branch reorders them. Each constructor that fixes a case takes its parameters in that
 * branch's call order, except the one for case 18.
 */
public final class ScreenContentDispatcher implements Function2 {
    /**
     * A slot's type depends entirely on caseIndex. sixthArg, for example, is an
     * AddAccountLoginUiState in case 0, a FragmentActivity in case 4 and a CoroutineScope in case
     * 17.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * Chooses the branch in invoke. The fixed constructors set only 0, 3, 4, 10, 16, 18, 20, 21 or
     * 22. Every other case, and any value outside 0 to 22 (which lands in the default branch),
     * needs one of the four constructors that take caseIndex.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // In each branch that unboxes p1 with intValue, a null p1 throws NullPointerException, and
        // a p0 or p1 of another type throws ClassCastException.
        switch (caseIndex) {
            // Case 0 passes the UI state from sixthArg in third position, between the two leading
            // and three trailing Function0 callbacks; this is the parameter order of the
            // constructor that takes an AddAccountLoginUiState.
            case 0:
                return AddAccountLoginScreenKt.loginFormContent((kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (AddAccountLoginUiState) sixthArg, (kotlin.jvm.functions.Function0) thirdArg, (kotlin.jvm.functions.Function0) fourthArg, (kotlin.jvm.functions.Function0) fifthArg, (Composer) p0, ((Integer) p1).intValue());
            // Cases 1, 2, 5, 8, 9, 11, 17 and 19 and the default branch read the slots in plain
            // order, first to sixth, which is how the constructor taking six Objects and a
            // caseIndex stores them.
            case 1:
                return IgnoredFileFolderScreenKt.screenContent((kotlin.jvm.functions.Function0) firstArg, (LazyPagingItems) secondArg, (Function1) thirdArg, (IgnoredFileFolderViewModel) fourthArg, (Function1) fifthArg, (State) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return NotificationsScreenKt.notificationsScaffold((kotlin.jvm.functions.Function0) firstArg, (NotificationsViewModel) secondArg, (PagerState) thirdArg, (State) fourthArg, (CoroutineScope) fifthArg, (kotlin.jvm.functions.Function3) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 3 keeps three Strings in the fourth to sixth slots and three Function0
            // callbacks in the first to third, and passes them interleaved as string and callback
            // pairs. p0 is cast to Integer without unboxing and p1 to String, so this branch takes
            // no Composer argument.
            case 3:
                return BooksScreenKt.dispatchMoreAction((String) fourthArg, (kotlin.jvm.functions.Function0) firstArg, (String) fifthArg, (kotlin.jvm.functions.Function0) secondArg, (String) sixthArg, (kotlin.jvm.functions.Function0) thirdArg, (Integer) p0, (String) p1);
            // Like case 3, case 4 takes an Integer p0 and a String p1 rather than a Composer and
            // an int.
            case 4:
                // The FragmentActivity value sits in sixthArg and goes first; the fourth-arg-from-last
                // constructor puts it there with caseIndex 4.
                return ChannelSearchArticleXPopupPortImpl.onActionMenuItemSelected((FragmentActivity) sixthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (kotlin.jvm.functions.Function0) thirdArg, (kotlin.jvm.functions.Function0) fourthArg, (kotlin.jvm.functions.Function0) fifthArg, (Integer) p0, (String) p1);
            // No constructor fixes caseIndex 5, so only the constructors that take caseIndex can
            // select it. The Navigator must sit in firstArg and the five ports in the second to
            // sixth slots.
            case 5:
                // Here p0 and p1 are the FragmentActivity value and the SearchArticleItem for the entry.
                return ChannelSearchArticleStackNavBindingsKt.searchArticleEntryBinding((Navigator) firstArg, (ChannelBridgeNetworkPort) secondArg, (ChannelBridgeUiHostPort) thirdArg, (ChannelProfileRefreshNotifier) fourthArg, (ChannelSearchArticleXPopupPort) fifthArg, (ChannelToastPort) sixthArg, (FragmentActivity) p0, (SearchArticleItem) p1);
            // Cases 6 and 13 pass third, fourth, fifth, first, second, sixth, which is the
            // parameter order of the constructor that takes three Objects, two Function0 callbacks
            // and an Object.
            case 6:
                return ChannelRenewScreenKt.successContent((State) thirdArg, (ChannelRenewViewModel) fourthArg, (Context) fifthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (MutableState) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Cases 7 and 15 pass fourth, fifth and sixth before first, second and third, the
            // parameter order of the constructor whose third parameter is a Function. Case 7 needs
            // a Function2 in that slot and case 15 a Function1.
            case 7:
                return JoinChannelScreenKt.renderLoadedContent((JoinChannelUiState) fourthArg, (Function1) fifthArg, (Function2) sixthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (kotlin.jvm.functions.Function0) thirdArg, (Composer) p0, ((Integer) p1).intValue());
            case 8:
                return CommentListScreenContentKt.reviewListContent((LazyPagingItems) firstArg, (Function2) secondArg, (Function1) thirdArg, (Function1) fourthArg, (Function2) fifthArg, (Function1) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            case 9:
                return ReviewListScreenKt.ReviewListBody((kotlin.jvm.functions.Function0) firstArg, (ReviewListUiState) secondArg, (LazyPagingItems) thirdArg, (Function1) fourthArg, (Function1) fifthArg, (Function1) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 10 keeps the FileSelectActionUiState in sixthArg but passes it second, right
            // after firstArg, matching its fixed constructor.
            case 10:
                return FileSelectActionScreenKt.ActionSheetContent((kotlin.jvm.functions.Function0) firstArg, (FileSelectActionUiState) sixthArg, (kotlin.jvm.functions.Function0) secondArg, (kotlin.jvm.functions.Function0) thirdArg, (kotlin.jvm.functions.Function0) fourthArg, (kotlin.jvm.functions.Function0) fifthArg, (Composer) p0, ((Integer) p1).intValue());
            case 11:
                return ProvideFilePreviewNativePreviewPortsKt.renderMetadataDetailPanePorts((MetadataDetailPanePlatformPort) firstArg, (MetadataDetailEmbeddedPlayerPort) secondArg, (MetadataDetailVideoInfoPort) thirdArg, (FileDetailParentPathPort) fourthArg, (FileDetailActionsPort) fifthArg, (Function2) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Cases 12 and 14 pass second, third and fourth, then firstArg, then fifth and sixth.
            // This is the parameter order of the constructor that takes three Objects, one
            // Function0, two Objects and a caseIndex.
            case 12:
                return ChooseLoginLanguageScreenKt.loginLanguageContent((String) secondArg, (Locale) thirdArg, (Function1) fourthArg, (kotlin.jvm.functions.Function0) firstArg, (List) fifthArg, (MutableState) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            case 13:
                return EditAudioDetailScreenKt.editAudioDetailLoadingSlot((EditAudioDetailViewModel) thirdArg, (Modifier) fourthArg, (State) fifthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Function2) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            case 14:
                return UpdateMusicListCoverScreenKt.composeLoadingDialog((UpdateMusicListCoverViewModel) secondArg, (State) thirdArg, (State) fourthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function5) fifthArg, (Modifier) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            case 15:
                return SpacePaymentDialogScreenKt.composeScreenContent((androidx.compose.ui.input.nestedscroll.NestedScrollConnection) fourthArg, (SpacePaymentDialogUiState) fifthArg, (Function1) sixthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (kotlin.jvm.functions.Function0) thirdArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 16's call order (second, third, first, fourth, fifth, sixth) is its fixed
            // constructor's parameter order.
            case 16:
                return RecommendMediaListScreenKt.RecommendMediaListTabContent((RecommendMediaListViewModel) secondArg, (String) thirdArg, (kotlin.jvm.functions.Function0) firstArg, (Function2) fourthArg, (Function1) fifthArg, (kotlin.jvm.functions.Function3) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            case 17:
                return ChooseLanguageScreenKt.chooseLanguageContent((LazyListState) firstArg, (ArrayList) secondArg, (Function1) thirdArg, (List) fourthArg, (Map) fifthArg, (CoroutineScope) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 18 takes String p0 and p1 instead of a Composer and an int. Its fixed
            // constructor takes the CreateCopyLinkViewModel first and stores it in sixthArg, yet
            // the call passes it fourth, after the Context and the two Function1 values.
            case 18:
                return CreateCopyLinkScreenKt.createCopyLinkScreen((Context) thirdArg, (Function1) fourthArg, (Function1) fifthArg, (CreateCopyLinkViewModel) sixthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (String) p0, (String) p1);
            case 19:
                return ManageLinksScreenKt.manageLinkItemContent((ManageLinksViewModel) firstArg, (SharedLinkItem) secondArg, (LazyPagingItems) thirdArg, (LazyPagingItems) fourthArg, (Function1) fifthArg, (MutableState) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 20 passes fifthArg first and fourthArg last, the same order as its fixed
            // constructor's parameters.
            case 20:
                return ShareMemberDetailScreenKt.shareMemberDetailBody((ShareMemberDetailUiState) fifthArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (kotlin.jvm.functions.Function0) thirdArg, (Function1) sixthArg, (kotlin.jvm.functions.Function0) fourthArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 21 passes thirdArg, then first and second, then fourth to sixth, again in its
            // fixed constructor's order.
            case 21:
                return AddPhotoToAlbumScreenKt.loadingDialogContent((AddPhotoToAlbumViewModel) thirdArg, (kotlin.jvm.functions.Function0) firstArg, (kotlin.jvm.functions.Function0) secondArg, (LazyPagingItems) fourthArg, (Function2) fifthArg, (kotlin.jvm.functions.Function3) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // Case 22 casts secondArg to TvShowDetailState.Success, so any value there that is not
            // a TvShowDetailState.Success throws ClassCastException when invoked.
            case 22:
                return TvShowDetailScreenKt.bindTvShowDetailSection((TvShowDetailState.Success) secondArg, (Function2) thirdArg, (String) fourthArg, (kotlin.jvm.functions.Function3) fifthArg, (kotlin.jvm.functions.Function0) firstArg, (MutableState) sixthArg, (Composer) p0, ((Integer) p1).intValue());
            // The default branch catches every caseIndex not listed, so values such as 23 or -1
            // raise no error of their own and fail only if the slots do not fit these casts.
            default:
                return MusicPlayBackgroundAppWidget.buildBackgroundContent((State) firstArg, (MusicPlayWidgetRepository) secondArg, (MutableState) thirdArg, (State) fourthArg, (FilePreviewModel) fifthArg, (State) sixthArg, (Composer) p0, ((Integer) p1).intValue());
        }
    }

    /**
     * Fixes case 0 and stores each parameter in the slot that branch reads at the same position,
     * so the third parameter, the UI state, goes to sixthArg.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, AddAccountLoginUiState sixthArg, kotlin.jvm.functions.Function0 f3, kotlin.jvm.functions.Function0 f4, kotlin.jvm.functions.Function0 f5) {
        caseIndex = 0;
        this.firstArg = f1;
        this.secondArg = f2;
        this.sixthArg = sixthArg;
        this.thirdArg = f3;
        this.fourthArg = f4;
        this.fifthArg = f5;
    }

    /**
     * Fixes case 10. The UI state given second is stored in sixthArg, and the four callbacks after
     * it shift into the second to fifth slots.
     */
    public ScreenContentDispatcher(kotlin.jvm.functions.Function0 f1, FileSelectActionUiState sixthArg, kotlin.jvm.functions.Function0 f2, kotlin.jvm.functions.Function0 f3, kotlin.jvm.functions.Function0 f4, kotlin.jvm.functions.Function0 f5) {
        caseIndex = 10;
        this.firstArg = f1;
        this.sixthArg = sixthArg;
        this.secondArg = f2;
        this.thirdArg = f3;
        this.fourthArg = f4;
        this.fifthArg = f5;
    }

    /**
     * Fixes case 3. The Strings fill the fourth to sixth slots and the callbacks the first to
     * third, so invoke restores the alternating order given here.
     */
    public ScreenContentDispatcher(String fourthArg, kotlin.jvm.functions.Function0 f1, String fifthArg, kotlin.jvm.functions.Function0 f2, String sixthArg, kotlin.jvm.functions.Function0 f3) {
        caseIndex = 3;
        this.fourthArg = fourthArg;
        this.firstArg = f1;
        this.fifthArg = fifthArg;
        this.secondArg = f2;
        this.sixthArg = sixthArg;
        this.thirdArg = f3;
    }

    /**
     * Fixes case 16. The view model and the String fill the second and third slots, and the
     * callback goes to firstArg.
     */
    public ScreenContentDispatcher(RecommendMediaListViewModel secondArg, String thirdArg, kotlin.jvm.functions.Function0 f1, Function2 fourthArg, Function1 fifthArg, kotlin.jvm.functions.Function3 sixthArg) {
        caseIndex = 16;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = f1;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    /**
     * Fixes case 18. The view model is the first parameter but goes to sixthArg, and the two
     * callbacks at the end fill the first and second slots.
     */
    public ScreenContentDispatcher(CreateCopyLinkViewModel sixthArg, Context thirdArg, Function1 fourthArg, Function1 fifthArg, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2) {
        caseIndex = 18;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.firstArg = f1;
        this.secondArg = f2;
    }

    /**
     * Fixes case 20. fifthArg is taken first and fourthArg last, and the three callbacks between
     * them fill the first to third slots.
     */
    public ScreenContentDispatcher(ShareMemberDetailUiState fifthArg, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, kotlin.jvm.functions.Function0 f3, Function1 sixthArg, kotlin.jvm.functions.Function0 f4) {
        caseIndex = 20;
        this.fifthArg = fifthArg;
        this.firstArg = f1;
        this.secondArg = f2;
        this.thirdArg = f3;
        this.sixthArg = sixthArg;
        this.fourthArg = f4;
    }

    /**
     * Fixes case 21. The view model fills thirdArg and the two callbacks fill the first and second
     * slots.
     */
    public ScreenContentDispatcher(AddPhotoToAlbumViewModel thirdArg, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, LazyPagingItems fourthArg, Function2 fifthArg, kotlin.jvm.functions.Function3 sixthArg) {
        caseIndex = 21;
        this.thirdArg = thirdArg;
        this.firstArg = f1;
        this.secondArg = f2;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    /**
     * Fixes case 22. The callback given fifth fills firstArg, and the other values keep slots two
     * to six in order.
     */
    public ScreenContentDispatcher(TvShowDetailState.Success secondArg, Function2 thirdArg, String fourthArg, kotlin.jvm.functions.Function3 fifthArg, kotlin.jvm.functions.Function0 f1, MutableState sixthArg) {
        caseIndex = 22;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstArg = f1;
        this.sixthArg = sixthArg;
    }

    /**
     * Serves cases whose call order is second, third, fourth, first, fifth, sixth, such as 12 and
     * 14. caseIndex is stored unchecked, so a value outside 0 to 22 selects the default branch.
     */
    public ScreenContentDispatcher(Object s1, Object s2, Object s3, kotlin.jvm.functions.Function0 f1, Object t1, Object t2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = s1;
        this.thirdArg = s2;
        this.fourthArg = s3;
        this.firstArg = f1;
        this.fifthArg = t1;
        this.sixthArg = t2;
    }

    /**
     * Serves cases whose call order is third, fourth, fifth, first, second, sixth, such as 6 and
     * 13, with the two Function0 callbacks in the first and second slots.
     */
    public ScreenContentDispatcher(Object s1, Object s2, Object s3, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, Object t1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = s1;
        this.fourthArg = s2;
        this.fifthArg = s3;
        this.firstArg = f1;
        this.secondArg = f2;
        this.sixthArg = t1;
    }

    /**
     * Stores all six values in plain slot order, which is how cases 1, 2, 5, 8, 9, 11, 17 and 19
     * and the default branch read them.
     */
    public ScreenContentDispatcher(Object s1, Object s2, Object s3, Object s4, Object s5, Object s6, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = s1;
        this.secondArg = s2;
        this.thirdArg = s3;
        this.fourthArg = s4;
        this.fifthArg = s5;
        this.sixthArg = s6;
    }

    /**
     * Serves cases 7 and 15. The two leading Objects and the Function fill the fourth to sixth
     * slots, and the three callbacks fill the first to third.
     */
    public ScreenContentDispatcher(Object s1, Object s2, Function sixthArg, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, kotlin.jvm.functions.Function0 f3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fourthArg = s1;
        this.fifthArg = s2;
        this.sixthArg = sixthArg;
        this.firstArg = f1;
        this.secondArg = f2;
        this.thirdArg = f3;
    }

    /**
     * Fixed to case 4; the FragmentActivity value is kept in sixthArg, so each callback moves up one field.
     */
    public ScreenContentDispatcher(FragmentActivity f1, kotlin.jvm.functions.Function0 f2, kotlin.jvm.functions.Function0 f3, kotlin.jvm.functions.Function0 f4, kotlin.jvm.functions.Function0 f5, kotlin.jvm.functions.Function0 f6) {
        this.caseIndex = 4;
        this.sixthArg = f1;
        this.firstArg = f2;
        this.secondArg = f3;
        this.thirdArg = f4;
        this.fourthArg = f5;
        this.fifthArg = f6;
    }
}
