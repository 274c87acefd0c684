/*
 * Holds the arguments of one of thirty composable screen or list functions so that the call can be
 * made again later with a fresh Composer. Each constructor stores up to seven values in the shared
 * slots arg0 to arg6, plus two ints, and sets selector either to a fixed number or to one the
 * caller passes in. invoke switches on selector, casts the slots back to the types that target
 * takes, and forwards them along with the Composer and int it receives. All slots are plain
 * Object, so the order a constructor writes and the casts its case reads must agree. A mismatch
 * still compiles but fails with ClassCastException when invoke runs.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.FilterBookUiState;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorContentKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskDownloadingHostKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.FileImageDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogUiState;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function8;
import functions.ContentSlot;
import kotlin.Function;

/**
 * Shared composable callback that re-invokes one of several screens; {@code selector} picks the screen.
 */
public final class ChannelSubScreenLambda2 implements Function2 {
    /**
     * Stored at construction and passed unchanged to every target as the first of the two trailing
     * ints. invoke neither reads nor changes it.
     */
    public final int $changed;
    /**
     * Stored at construction and passed unchanged to every target as the second trailing int,
     * right after $changed. The int that invoke receives at call time comes after both.
     */
    public final int $changedFlags;
    /**
     * Untyped argument slots whose meaning depends on selector. For example, arg1 is a Function0
     * for selector 0 but a LazyPagingItems for selector 3. Read the constructor and the case for
     * the same selector together to see what a slot holds.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have a case. Selector 29, and any value
     * without a case, goes to the default branch for the album cover screen.
     */
    public final int selector;

    /**
     * Selector 0. The seven callbacks are spread over the slots in the order
     * recomposeChannelSubScreen takes them back: function0 from arg1, function02 from arg3, the
     * Function3 from arg5, and so on, ending with function04 from arg0.
     */
    public ChannelSubScreenLambda2(Function0 function0, Function0 function02, Function3 composableArticleSlot, Function1 function1, Function0 function03, Function1 function12, Function0 function04, int i, int i2) {
        this.selector = 0;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg5 = composableArticleSlot;
        this.arg2 = function1;
        this.arg4 = function03;
        this.arg6 = function12;
        this.arg0 = function04;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 1. The visibility scope goes to arg4 and the ContentSlot to arg0, which are the
     * slots case 1 casts back. The same scope type goes to arg0 for selector 24, so the two
     * layouts cannot be swapped.
     */
    public ChannelSubScreenLambda2(AnimatedVisibilityScope scope, Function0 function0, Function1 function1, Function0 function02, ContentSlot contentSlot, Modifier modifier, ChooseCleanFolderViewModel chooseCleanFolderViewModel, int i, int i2) {
        this.selector = 1;
        this.arg4 = scope;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg3 = function02;
        this.arg0 = contentSlot;
        this.arg5 = modifier;
        this.arg6 = chooseCleanFolderViewModel;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 2. Three Function0 callbacks go to arg1, arg3 and arg4, and case 2 passes them on
     * in that order. Reordering them here would still compile but would give deviceScreenUpdate
     * the wrong callbacks.
     */
    public ChannelSubScreenLambda2(DeviceUiState deviceUiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.selector = 2;
        this.arg0 = deviceUiState;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 3. The four Function2 arguments land in arg3, arg4, arg0 and arg5, and case 3 reads
     * them back in that order. All four have the same type, so swapping any two would compile and
     * run but wire the wrong handler in renderFollowUsersColumn.
     */
    public ChannelSubScreenLambda2(LazyPagingItems pagingItems, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function1 function1, Modifier modifier, int i, int i2) {
        this.selector = 3;
        this.arg1 = pagingItems;
        this.arg3 = function2;
        this.arg4 = function22;
        this.arg0 = function23;
        this.arg5 = function24;
        this.arg2 = function1;
        this.arg6 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Shared constructor whose selector comes from the caller. Its layout (state in arg4, value in
     * arg0, value2 in arg5) matches what cases 5, 18 and 25 read. For 5, state is a
     * SortCardUiState and value2 a Modifier. For 18, state is a FebTransferLinksIconSet and value
     * a FebTransferLinksViewModel. For 25, state is a MusicPlayViewModel and value2 a Function2.
     * Nothing here checks these types.
     */
    public ChannelSubScreenLambda2(Object state, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Object value, Object value2, int i, int i2, int selector) {
        this.selector = selector;
        this.arg4 = state;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg0 = value;
        this.arg5 = value2;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Shared constructor whose selector comes from the caller. Its layout matches cases 4 and 17.
     * For 4, first is a LazyPagingItems, second a Function2 and holder a Function5. For 17, first
     * is a FebTransferListIconSet and second a LazyPagingItems. A wrong pairing of selector and
     * argument types only fails when invoke casts.
     */
    public ChannelSubScreenLambda2(Object first, Object second, Function1 function1, Function1 function12, Function1 function13, Function holder, Modifier modifier, int i, int i2, int selector) {
        this.selector = selector;
        this.arg1 = first;
        this.arg3 = second;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg4 = function13;
        this.arg0 = holder;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 7. The tab group goes to arg5, the filter state to arg2 and the Modifier to arg6.
     * The four Function0 callbacks go to arg1, arg3, arg4 and arg0, and topActionWithArgs receives
     * them in that order.
     */
    public ChannelSubScreenLambda2(BookTabGroup bookTabGroup, FilterBookUiState filterBookUiState, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.selector = 7;
        this.arg5 = bookTabGroup;
        this.arg2 = filterBookUiState;
        this.arg6 = modifier;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg0 = function04;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Shared constructor whose selector comes from the caller. Its layout matches cases 6 and 8.
     * For 6, first is a LazyPagingItems and holder, holder2 and value are all Function1. For 8,
     * first is a Function0, holder a Function0, holder2 a Function8 and value an
     * ArticleReviewsViewModel.
     */
    public ChannelSubScreenLambda2(Object first, Function1 function1, Function1 function12, Function holder, Function holder2, Object value, Modifier modifier, int i, int i2, int selector) {
        this.selector = selector;
        this.arg1 = first;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg3 = holder;
        this.arg4 = holder2;
        this.arg0 = value;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 9. The List goes to arg1 between the callbacks. The five Function1 arguments go to
     * arg2, arg6, arg3, arg4 and arg0, which is the order case 9 hands them to
     * shareLinkListContent.
     */
    public ChannelSubScreenLambda2(Function1 function1, Function1 function12, List list, Function1 function13, Function1 function14, Function1 function15, Modifier modifier, int i, int i2) {
        this.selector = 9;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg1 = list;
        this.arg3 = function13;
        this.arg4 = function14;
        this.arg0 = function15;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 29. No numbered case exists for this value, so invoke reaches
     * updateChooseAlbumCoverScreen through the default branch. The view model is stored in arg6
     * and the Modifier in arg5.
     */
    public ChannelSubScreenLambda2(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, ChooseAlbumCoverViewModel chooseAlbumCoverViewModel, int i, int i2) {
        this.selector = 29;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg0 = function04;
        this.arg5 = modifier;
        this.arg6 = chooseAlbumCoverViewModel;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 11. After the Modifier in arg5 and the view model in arg2 come five Function0
     * callbacks in arg1, arg3, arg4, arg0 and arg6. They are told apart only by slot, so their
     * order here must match case 11.
     */
    public ChannelSubScreenLambda2(Modifier modifier, PublishArticleViewModel publishArticleViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.selector = 11;
        this.arg5 = modifier;
        this.arg2 = publishArticleViewModel;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg0 = function04;
        this.arg6 = function05;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 12. The String goes to arg0 and the editor state to arg4. The two Function1
     * callbacks go to arg2 then arg6, which is the order invokeReviewEditorContent takes them.
     */
    public ChannelSubScreenLambda2(ReviewEditorUiState reviewEditorUiState, String str, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Modifier modifier, int i, int i2) {
        this.selector = 12;
        this.arg4 = reviewEditorUiState;
        this.arg0 = str;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg3 = function02;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 13. Unlike most layouts, the Modifier goes to arg0 here and the Function3 to arg5.
     * Case 13 casts arg0 to Modifier, so reusing another selector's layout would fail at that
     * cast.
     */
    public ChannelSubScreenLambda2(ActorCommentDetailViewModel actorCommentDetailViewModel, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function3 composableArticleSlot, Modifier modifier, int i, int i2) {
        this.selector = 13;
        this.arg4 = actorCommentDetailViewModel;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg5 = composableArticleSlot;
        this.arg0 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 14. The view model goes to arg4 and the Modifier to arg5. The last Function1 is
     * stored in arg0, and case 14 passes it to reviewDetailRecompose as the sixth argument.
     */
    public ChannelSubScreenLambda2(ReviewDetailViewModel reviewDetailViewModel, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, Modifier modifier, int i, int i2) {
        this.selector = 14;
        this.arg4 = reviewDetailViewModel;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg3 = function02;
        this.arg0 = function13;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 10, declared out of numeric order. The Function4 goes to arg6 and the view model to
     * arg2. The remaining Function0 callbacks go to arg1, arg3, arg4 and arg0, matching case 10.
     */
    public ChannelSubScreenLambda2(Modifier modifier, JoinChannelViewModel joinChannelViewModel, Function0 function0, Function4 composableFunction4, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.selector = 10;
        this.arg5 = modifier;
        this.arg2 = joinChannelViewModel;
        this.arg1 = function0;
        this.arg6 = composableFunction4;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg0 = function04;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 15. Here the Modifier goes to arg0 and the CloudTaskDownloadingViewModel to arg5,
     * and case 15 casts those two slots back to exactly those types.
     */
    public ChannelSubScreenLambda2(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, Modifier modifier, CloudTaskDownloadingViewModel cloudTaskDownloadingViewModel, int i, int i2) {
        this.selector = 15;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg6 = function12;
        this.arg0 = modifier;
        this.arg5 = cloudTaskDownloadingViewModel;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 16. The icon set goes to arg3, the Modifier to arg0 and the view model to arg5. The
     * three Function1 callbacks go to arg2, arg6 and arg4 in the order recomposeScreen expects.
     */
    public ChannelSubScreenLambda2(CloudTaskCompleteIconSet cloudTaskCompleteIconSet, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, CloudTaskCompleteViewModel cloudTaskCompleteViewModel, int i, int i2) {
        this.selector = 16;
        this.arg3 = cloudTaskCompleteIconSet;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg4 = function13;
        this.arg0 = modifier;
        this.arg5 = cloudTaskCompleteViewModel;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 19. The two Lists go to arg1 and arg4 and the two icon sets to arg3 and arg0.
     * Swapping the two Lists would still pass every cast in case 19, so only their order keeps
     * them apart.
     */
    public ChannelSubScreenLambda2(List list, FebTransferLinksIconSet febTransferLinksIconSet, List list2, TransferDetailIconSet transferDetailIconSet, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.selector = 19;
        this.arg1 = list;
        this.arg3 = febTransferLinksIconSet;
        this.arg4 = list2;
        this.arg0 = transferDetailIconSet;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 20. The ui state goes to arg5 and the Modifier to arg6. The five Function0
     * callbacks fill arg1, arg3, arg4, arg0 and arg2, which is the order StateScreenWrapper
     * receives them.
     */
    public ChannelSubScreenLambda2(FileSelectActionUiState fileSelectActionUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier, int i, int i2) {
        this.selector = 20;
        this.arg5 = fileSelectActionUiState;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg0 = function04;
        this.arg2 = function05;
        this.arg6 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 21. The four Strings go to arg3, arg4, arg0 and arg5. As an example, str3 is stored
     * in arg0 and reaches fileImageDetailScreenContent as its fourth argument. Reordering the
     * Strings would compile and cast cleanly but pass the wrong text.
     */
    public ChannelSubScreenLambda2(String str, Function0 function0, String str2, String str3, String str4, Function1 function1, Modifier modifier, int i, int i2) {
        this.selector = 21;
        this.arg3 = str;
        this.arg1 = function0;
        this.arg4 = str2;
        this.arg0 = str3;
        this.arg5 = str4;
        this.arg2 = function1;
        this.arg6 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 22. The view model goes to arg5 and the Modifier to arg6. The Function1 goes to
     * arg2 between the Function0 callbacks, matching where invokeAudioListScreenWithModel takes
     * it.
     */
    public ChannelSubScreenLambda2(AudioListViewModel audioListViewModel, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Modifier modifier, int i, int i2) {
        this.selector = 22;
        this.arg5 = audioListViewModel;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg2 = function1;
        this.arg0 = function04;
        this.arg6 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 23. The view model goes to arg0, the Function5 to arg5 and the Modifier to arg6.
     * The other callbacks go to arg1, arg3, arg2 and arg4, in the order case 23 reads them.
     */
    public ChannelSubScreenLambda2(ChooseMusicListCoverViewModel chooseMusicListCoverViewModel, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function5 contextMenuAction, Modifier modifier, int i, int i2) {
        this.selector = 23;
        this.arg0 = chooseMusicListCoverViewModel;
        this.arg1 = function0;
        this.arg3 = function02;
        this.arg2 = function1;
        this.arg4 = function03;
        this.arg5 = contextMenuAction;
        this.arg6 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 24. The AnimatedVisibilityScope goes to arg0 and the view model to arg6, with all
     * seven arguments stored in slot order arg0 to arg6. Compare selector 1, where the scope sits
     * in arg4.
     */
    public ChannelSubScreenLambda2(AnimatedVisibilityScope scope, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Modifier modifier, MusicListScreenViewModel musicListScreenViewModel, int i, int i2) {
        this.selector = 24;
        this.arg0 = scope;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg5 = modifier;
        this.arg6 = musicListScreenViewModel;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 26. The download state goes to arg0 and the Modifier to arg5. The two Function1
     * callbacks go to arg2 then arg6, and the trailing Function0 callbacks go to arg3 and arg4.
     */
    public ChannelSubScreenLambda2(DownloadSubtitleUiState downloadSubtitleUiState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Modifier modifier, int i, int i2) {
        this.selector = 26;
        this.arg0 = downloadSubtitleUiState;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg6 = function12;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 27. The folder state goes to arg3 and the icon set to arg4. Its Function0 goes to
     * arg1 even though it is the fourth constructor parameter, because case 27 reads arg1 into
     * renderScreen's fourth position.
     */
    public ChannelSubScreenLambda2(OfflineFileFolderUiState offlineFileFolderUiState, OfflineFileFolderIconSet offlineFileFolderIconSet, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Modifier modifier, int i, int i2) {
        this.selector = 27;
        this.arg3 = offlineFileFolderUiState;
        this.arg4 = offlineFileFolderIconSet;
        this.arg2 = function1;
        this.arg1 = function0;
        this.arg6 = function12;
        this.arg0 = function13;
        this.arg5 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Selector 28. The dialog state goes to arg5 and the Modifier to arg6. The Function1 goes to
     * arg2, and the three trailing Function0 callbacks go to arg3, arg4 and arg0.
     */
    public ChannelSubScreenLambda2(SpacePaymentDialogUiState spacePaymentDialogUiState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, int i, int i2) {
        this.selector = 28;
        this.arg5 = spacePaymentDialogUiState;
        this.arg1 = function0;
        this.arg2 = function1;
        this.arg3 = function02;
        this.arg4 = function03;
        this.arg0 = function04;
        this.arg6 = modifier;
        this.$changed = i;
        this.$changedFlags = i2;
    }

    /**
     * Casts obj to Composer and unboxes obj2 as an Integer, then returns whatever the chosen
     * target returns. A null obj2 throws NullPointerException during unboxing, and a non-Integer
     * obj2 throws ClassCastException. The stored ints are fixed when the object is built, while
     * these two arguments change with each call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots its constructor filled. Reaching a case with slots written for
        // another selector throws ClassCastException at the first cast that does not fit.
        switch (this.selector) {
            case 0:
                // Only Function-typed slots are read here, so the cast order alone decides which
                // callback becomes which parameter.
                return ChannelSubScreenKt.recomposeChannelSubScreen((Function0) this.arg1, (Function0) this.arg3, (Function3) this.arg5, (Function1) this.arg2, (Function0) this.arg4, (Function1) this.arg6, (Function0) this.arg0, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChooseCleanFolderScreenKt.invokeScreen((AnimatedVisibilityScope) this.arg4, (Function0) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (ContentSlot) this.arg0, (Modifier) this.arg5, (ChooseCleanFolderViewModel) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DeviceScreenKt.deviceScreenUpdate((DeviceUiState) this.arg0, (Function0) this.arg1, (Function0) this.arg3, (Function0) this.arg4, (Function1) this.arg2, (Function1) this.arg6, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The Function2 handlers are read from arg3, arg4, arg0 and arg5 in that order,
                // mirroring the selector-3 constructor.
                return FollowUserListKt.renderFollowUsersColumn((LazyPagingItems) this.arg1, (Function2) this.arg3, (Function2) this.arg4, (Function2) this.arg0, (Function2) this.arg5, (Function1) this.arg2, (Modifier) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Reads arg0 as a Function5. This relies on a constructor that put a five-argument
                // function in that slot, such as the one taking holder as its sixth parameter.
                return NotificationListScreenKt.renderMainList((LazyPagingItems) this.arg1, (Function2) this.arg3, (Function1) this.arg2, (Function1) this.arg6, (Function1) this.arg4, (Function5) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Reads arg4 as SortCardUiState and arg5 as Modifier. This matches the shared
                // constructor whose state and value2 parameters fill those slots.
                return SortCardScreenKt.sortCardScreenWithModifier((SortCardUiState) this.arg4, (Function0) this.arg1, (Function0) this.arg3, (Function1) this.arg2, (Function1) this.arg6, (Function1) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return TransactionsScreenKt.transactionsListAt((LazyPagingItems) this.arg1, (Function1) this.arg2, (Function1) this.arg6, (Function1) this.arg3, (Function1) this.arg4, (Function1) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return BooksScreenKt.topActionWithArgs((BookTabGroup) this.arg5, (FilterBookUiState) this.arg2, (Modifier) this.arg6, (Function0) this.arg1, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg0, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Reads the view model from arg0 and the Function8 from arg4. Both must have been
                // stored through the generic constructor with those exact types.
                return ArticleReviewsScreenKt.ArticleReviewsScreenContent((Function0) this.arg1, (Function1) this.arg2, (Function1) this.arg6, (Function0) this.arg3, (Function8) this.arg4, (ArticleReviewsViewModel) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ChannelArticleItemKt.shareLinkListContent((Function1) this.arg2, (Function1) this.arg6, (List) this.arg1, (Function1) this.arg3, (Function1) this.arg4, (Function1) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return JoinChannelScreenKt.renderScreen((Modifier) this.arg5, (JoinChannelViewModel) this.arg2, (Function0) this.arg1, (Function4) this.arg6, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg0, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PublishArticleScreenKt.showPublishArticleScreen((Modifier) this.arg5, (PublishArticleViewModel) this.arg2, (Function0) this.arg1, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg0, (Function0) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ReviewEditorContentKt.invokeReviewEditorContent((ReviewEditorUiState) this.arg4, (String) this.arg0, (Function0) this.arg1, (Function1) this.arg2, (Function1) this.arg6, (Function0) this.arg3, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ActorCommentDetailScreenKt.composeActorCommentDetailScreen((ActorCommentDetailViewModel) this.arg4, (Function0) this.arg1, (Function0) this.arg3, (Function1) this.arg2, (Function1) this.arg6, (Function3) this.arg5, (Modifier) this.arg0, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ReviewDetailScreenKt.reviewDetailRecompose((ReviewDetailViewModel) this.arg4, (Function0) this.arg1, (Function1) this.arg2, (Function1) this.arg6, (Function0) this.arg3, (Function1) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return CloudTaskDownloadingHostKt.updateHost((Function0) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function1) this.arg6, (Modifier) this.arg0, (CloudTaskDownloadingViewModel) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return CloudTaskCompleteScreenKt.recomposeScreen((CloudTaskCompleteIconSet) this.arg3, (Function0) this.arg1, (Function1) this.arg2, (Function1) this.arg6, (Function1) this.arg4, (Modifier) this.arg0, (CloudTaskCompleteViewModel) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // Reads arg1 as the icon set and arg3 as the paging items, which is the reverse of
                // case 4, where arg1 holds the paging items.
                return FebTransferScreenKt.recomposeTransferFilesList((FebTransferListIconSet) this.arg1, (LazyPagingItems) this.arg3, (Function1) this.arg2, (Function1) this.arg6, (Function1) this.arg4, (Function1) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // Shares its slot layout with cases 5 and 25, but arg4 is read as an icon set and
                // arg0 as a view model.
                return FebTransferLinksScreenKt.updateScreen((FebTransferLinksIconSet) this.arg4, (Function0) this.arg1, (Function0) this.arg3, (Function1) this.arg2, (Function1) this.arg6, (FebTransferLinksViewModel) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return TransferDetailScreenKt.updateTabContent((List) this.arg1, (FebTransferLinksIconSet) this.arg3, (List) this.arg4, (TransferDetailIconSet) this.arg0, (Function1) this.arg2, (Function1) this.arg6, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return FileSelectActionScreenKt.StateScreenWrapper((FileSelectActionUiState) this.arg5, (Function0) this.arg1, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg0, (Function0) this.arg2, (Modifier) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                // Reads all four Strings by slot: arg3, then arg4, then arg0, then arg5.
                return FileImageDetailScreenKt.fileImageDetailScreenContent((String) this.arg3, (Function0) this.arg1, (String) this.arg4, (String) this.arg0, (String) this.arg5, (Function1) this.arg2, (Modifier) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return AudioListScreenKt.invokeAudioListScreenWithModel((AudioListViewModel) this.arg5, (Function0) this.arg1, (Function0) this.arg3, (Function0) this.arg4, (Function1) this.arg2, (Function0) this.arg0, (Modifier) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ChooseMusicListCoverScreenKt.RecomposeChooseMusicListCoverScreen((ChooseMusicListCoverViewModel) this.arg0, (Function0) this.arg1, (Function0) this.arg3, (Function1) this.arg2, (Function0) this.arg4, (Function5) this.arg5, (Modifier) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return MusicListScreenKt.musicListScreenBody((AnimatedVisibilityScope) this.arg0, (Function0) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Modifier) this.arg5, (MusicListScreenViewModel) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // This case passes no Modifier. arg5 is read as a Function2, so a Modifier stored
                // there would fail this cast.
                return MusicPlayScreenKt.MusicPlayScreenContent((MusicPlayViewModel) this.arg4, (Function0) this.arg1, (Function0) this.arg3, (Function1) this.arg2, (Function1) this.arg6, (Function1) this.arg0, (Function2) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return DownloadSubtitleScreenKt.screenWithCallbacks((DownloadSubtitleUiState) this.arg0, (Function0) this.arg1, (Function1) this.arg2, (Function1) this.arg6, (Function0) this.arg3, (Function0) this.arg4, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                // The Function0 from arg1 is passed fourth, after the Function1 from arg2,
                // following the selector-27 constructor.
                return OfflineFileFolderScreenKt.renderScreen((OfflineFileFolderUiState) this.arg3, (OfflineFileFolderIconSet) this.arg4, (Function1) this.arg2, (Function0) this.arg1, (Function1) this.arg6, (Function1) this.arg0, (Modifier) this.arg5, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return SpacePaymentDialogScreenKt.composeScreenWithState((SpacePaymentDialogUiState) this.arg5, (Function0) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg0, (Modifier) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Covers selector 29 and any selector that has no case above, always calling
            // updateChooseAlbumCoverScreen with the selector-29 layout.
            default:
                return ChooseAlbumCoverScreenKt.updateChooseAlbumCoverScreen((Function0) this.arg1, (Function1) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg0, (Modifier) this.arg5, (ChooseAlbumCoverViewModel) this.arg6, this.$changed, this.$changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
