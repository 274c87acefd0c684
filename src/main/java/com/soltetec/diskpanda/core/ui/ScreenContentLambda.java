/*
 * Packs up to five captured objects and two int flags into one Function2, so a chosen call can be
 * made again later with the same inputs plus a Composer and an Integer supplied by the caller. Six
 * constructors differ mainly in which field each argument lands in, and the selector decides which
 * of thirty branches invoke takes. Each branch casts the stored fields back to its target's
 * parameter types and passes them in that target's order, followed by changedFlags, defaultFlags,
 * the Composer and the Integer. All fields are final, so every invoke replays the values captured
 * at construction.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.core.model.TranscodeStatus;
import com.soltetec.diskpanda.feature.account.api.bridge.AcceptFamilyInviteUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsublist.ChannelSubListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel;
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsViewModel;
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverViewModel;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorUiState;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewForumItemCardKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentUiState;
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackNativeSlotContent;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewContentKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables: the selector picks the target, the fields hold its captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Set once: 2, 26 or 27 by the typed constructors, otherwise whatever the caller passes;
     * anything outside 0 to 28 falls through to the reader preview target.
     */
    public final int selector;
    /**
     * Every branch passes this field first, except selector 2, where it goes second.
     */
    public final Object firstValue;
    /**
     * These four fields have no fixed role. Their type and call position depend on the selector:
     * thirdValue is a Modifier for most selectors, but a Function0 for 3, a List for 2 and a
     * String for 26.
     */
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    /**
     * Handed unchanged to every target as the first of the two ints ahead of the Composer.
     */
    public final int changedFlags;
    /**
     * Handed unchanged to every target as the second int, right before the Composer.
     */
    public final int defaultFlags;

    /**
     * Positional arguments land in first, fourth, second, third and fifth. Selectors 5 to 8 pass
     * the fields in that order, so those targets get the arguments in constructor order: the
     * Modifier fourth and the ViewModel last.
     */
    public ScreenContentLambda(Object holder1, lambdas.ComposableHolder holder2, lambdas.ComposableHolder holder3, Modifier modifier2, ViewModel viewModel, int changedFlagsParam, int defaultFlagsParam, int selectorParam) {
        selector = selectorParam;
        this.firstValue = holder1;
        this.fourthValue = holder2;
        this.secondValue = holder3;
        this.thirdValue = modifier2;
        this.fifthValue = viewModel;
        this.changedFlags = changedFlagsParam;
        this.defaultFlags = defaultFlagsParam;
    }

    /**
     * Positional arguments land in first, fourth, second, fifth and third. That is the order used
     * by selectors 1, 4, 9 to 25, 28 and the default branch, so the Modifier parameter, given last
     * here, is also the last object those targets receive.
     */
    public ScreenContentLambda(Object value, Object modifierParam, Object modifierParam2, Object bearerTokenParam, Modifier modifier2, int changedValueParam, int defaultValueParam, int selectorParam) {
        selector = selectorParam;
        firstValue = value;
        secondValue = modifierParam2;
        thirdValue = modifier2;
        fourthValue = modifierParam;
        fifthValue = bearerTokenParam;
        changedFlags = changedValueParam;
        defaultFlags = defaultValueParam;
    }

    /**
     * The parameter named argument$4 is stored in fourthValue and argument$3 in secondValue, so
     * positional order maps to first, third, fourth, second, fifth. Selectors 0 and 3 pass the
     * fields in exactly that order.
     */
    public ScreenContentLambda(Object argument$1, Object argument$2, Object argument$4, Object argument$3, Object argument$5, int changedFlagsParam, int defaultFlagsParam, int selectorParam) {
        selector = selectorParam;
        firstValue = argument$1;
        thirdValue = argument$2;
        fourthValue = argument$4;
        secondValue = argument$3;
        fifthValue = argument$5;
        changedFlags = changedFlagsParam;
        defaultFlags = defaultFlagsParam;
    }

    /**
     * Always selector 26. Fields are filled in plain positional order, and branch 26 reads them in
     * the same order, so the three strings reach the target in the sequence given here.
     */
    public ScreenContentLambda(FilePreviewStackNativeSlotContent slotContent, String secondText, String thirdText, String fourthText, kotlin.jvm.functions.Function1 callback, int changedFlagsParam, int defaultFlagsParam) {
        selector = 26;
        firstValue = slotContent;
        secondValue = secondText;
        thirdValue = thirdText;
        fourthValue = fourthText;
        fifthValue = callback;
        changedFlags = changedFlagsParam;
        defaultFlags = defaultFlagsParam;
    }

    /**
     * Always selector 27. fourthText, third in the list, goes to fourthValue and the Modifier,
     * fourth in the list, to thirdValue. Branch 27 reads first, second, fourth, third, fifth,
     * which restores this parameter order.
     */
    public ScreenContentLambda(FilePreviewModel previewModel, String secondText, String fourthText, Modifier modifier, String fifthText, int changedFlagsParam, int defaultFlagsParam) {
        selector = 27;
        firstValue = previewModel;
        secondValue = secondText;
        fourthValue = fourthText;
        thirdValue = modifier;
        fifthValue = fifthText;
        changedFlags = changedFlagsParam;
        defaultFlags = defaultFlagsParam;
    }

    /**
     * Always selector 2. The first two parameters are stored swapped, in secondValue and
     * firstValue, and branch 2 swaps them back, so its target receives the two strings in this
     * parameter order.
     */
    public ScreenContentLambda(String folderResId, String navigator, List fileModifier, kotlin.jvm.functions.Function0 filePagingFlow, kotlin.jvm.functions.Function1 itemKey, int changedFolderResId, int changedNavigator) {
        selector = 2;
        secondValue = folderResId;
        firstValue = navigator;
        thirdValue = fileModifier;
        fourthValue = filePagingFlow;
        fifthValue = itemKey;
        changedFlags = changedFolderResId;
        defaultFlags = changedNavigator;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // Every branch casts value1 to Composer and value2 to Integer unconditionally; a wrong
        // runtime type throws ClassCastException. A null field or argument passes any reference
        // cast and reaches the target as null.
        switch (selector) {
            case 0:
                // Unlike most branches, the String in secondValue goes fourth and the Modifier in
                // thirdValue second. This matches the third constructor's layout.
                return ImageComponentsKt.invokeImmutableImage(
                        (androidx.compose.ui.graphics.painter.c_2) firstValue,
                        (Modifier) thirdValue,
                        (ContentScale) fourthValue,
                        (String) secondValue,
                        (ColorFilter) fifthValue,
                        changedFlags,
                        defaultFlags,
                        (Composer) value1,
                        (Integer) value2
                );
            case 1:
                // Three Function0 callbacks come from fourth, second and fifth. They share one
                // type, so a field mix-up in a constructor would pass every cast and silently swap
                // the callbacks.
                return AcceptFamilyInviteScreenKt.launchScreen((AcceptFamilyInviteUiState) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function0) secondValue, (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 2:
                // secondValue is passed before firstValue, undoing the swap made by the selector-2
                // constructor; thirdValue must hold a List here.
                return ChannelSubListScreenKt.screenContent((String) secondValue,
                        (String) firstValue, (java.util.List) thirdValue, (kotlin.jvm.functions.Function0) fourthValue,
                        (kotlin.jvm.functions.Function1) fifthValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 3:
                // Here thirdValue holds a Function0 rather than a Modifier, and this target
                // receives no Modifier at all.
                return EnterHideFilePswScreenKt.showEnterHideFilePswScreenForModel((EnterHideFilePswViewModel) firstValue,
                        (kotlin.jvm.functions.Function0) thirdValue, (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function1) secondValue,
                        (kotlin.jvm.functions.Function1) fifthValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 4:
                return HideFilePswSettingScreenKt.stateScreenLambda((HideFilePswSettingUiState) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function1) secondValue, (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 5:
                // From 5 to 8 the Modifier goes fourth and a ViewModel from fifthValue goes last.
                // In the later branches the Modifier is the last object argument.
                return IgnoredFileFolderScreenKt.renderScreen((kotlin.jvm.functions.Function0) firstValue,
                        (kotlin.jvm.functions.Function1) fourthValue, (kotlin.jvm.functions.Function1) secondValue, (Modifier) thirdValue,
                        (IgnoredFileFolderViewModel) fifthValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 6:
                return EditBooksScreenKt.EditBooksScreenRecompose((kotlin.jvm.functions.Function0) firstValue,
                        (kotlin.jvm.functions.Function1) fourthValue, (kotlin.jvm.functions.Function0) secondValue, (Modifier) thirdValue,
                        (EditBooksViewModel) fifthValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 7:
                return ManageBookGroupScreenKt.renderManageBookGroupScreen((kotlin.jvm.functions.Function0) firstValue, (kotlin.jvm.functions.Function0) fourthValue,
                        (kotlin.jvm.functions.Function1) secondValue, (Modifier) thirdValue,
                        (ManageBookGroupViewModel) fifthValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 8:
                // secondValue is cast to Function2, the same interface this class implements, so
                // it may hold another instance of this class.
                return BookDirsScreenKt.showBookDirsScreen((BookDirsNavKey) firstValue,
                        (kotlin.jvm.functions.Function1) fourthValue, (Function2) secondValue,
                        (Modifier) thirdValue, (BookDirsViewModel) fifthValue, changedFlags,
                        defaultFlags, (Composer) value1, (Integer) value2);
            case 9:
                return ChoosePublishFilesScreenKt.restartChoosePublishFilesScreen(
                        (ChoosePublishFilesViewModel) firstValue, (kotlin.jvm.functions.Function1) fourthValue,
                        (kotlin.jvm.functions.Function0) secondValue, (kotlin.jvm.functions.Function1) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
            case 10:
                // Selectors 10 and 11 call two functions of the same file. Branch 10 starts from
                // an already built LazyPagingItems and branch 11 from a RankingArticleNavKey; the
                // other four fields match in type and order.
                return RankingArticleScreenKt.articleScreenUpdate(
                        (androidx.paging.compose.LazyPagingItems) firstValue, (kotlin.jvm.functions.Function0) fourthValue,
                        (kotlin.jvm.functions.Function3) secondValue, (Function2) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 11:
                return RankingArticleScreenKt.screenUpdate((RankingArticleNavKey) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function3) secondValue,
                        (Function2) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
            case 12:
                return SubCoverScreenKt.restartSubCoverScreenWithViewModel((SubCoverViewModel) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function0) secondValue, (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 13:
                // fourthValue holds a LazyPagingItems here, not a callback as in most branches,
                // and fifthValue a Function2.
                return CommentDetailScreenContentKt.updateCommentDetailContent(
                        (CommentDetailUiState) firstValue, (androidx.paging.compose.LazyPagingItems) fourthValue,
                        (CommentDetailActions) secondValue, (Function2) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
            case 14:
                return ReviewForumItemCardKt.renderReviewForumItemCard((CommentReviewModel) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function0) secondValue,
                        (kotlin.jvm.functions.Function0) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 15:
                // Branches 15 and 16 differ in the first argument, a UI state versus a ViewModel,
                // and in fourthValue's arity: Function1 here, Function0 in branch 16.
                return AtUserScreenKt.recomposeAtUserScreenState((AtUserUiState) firstValue, (kotlin.jvm.functions.Function1) fourthValue,
                        (kotlin.jvm.functions.Function1) secondValue, (kotlin.jvm.functions.Function0) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
            case 16:
                return AtUserScreenKt.recomposeAtUserScreenModel((AtUserViewModel) firstValue, (kotlin.jvm.functions.Function0) fourthValue,
                        (kotlin.jvm.functions.Function1) secondValue, (kotlin.jvm.functions.Function0) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
            case 17:
                return FullReplyScreenKt.fullReplyScreenWithState((ReviewEditorUiState) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function1) secondValue,
                        (kotlin.jvm.functions.Function0) fifthValue, (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 18:
                return SingleReviewScreenKt.renderSingleReviewScreen((SingleReviewViewModel) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function1) secondValue, (kotlin.jvm.functions.Function1) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 19:
                // The ViewModel sits in fifthValue and comes before the Modifier, so this branch
                // follows the common order rather than the one used by 5 to 8.
                return FebTransferFilesScreenKt.invokeFebTransferFilesScreen((kotlin.jvm.functions.Function0) firstValue,
                        (kotlin.jvm.functions.Function1) fourthValue, (kotlin.jvm.functions.Function1) secondValue, (FebTransferFilesViewModel) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 20:
                return MoreTorrentScreenKt.renderMoreTorrentScreen((MoreTorrentUiState) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function1) secondValue, (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 21:
                return ChooseDownloadQualityScreenKt.showQualityScreenContent((ChooseDownloadQualityUiState) firstValue,
                        (kotlin.jvm.functions.Function1) fourthValue, (kotlin.jvm.functions.Function0) secondValue, (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 22:
                // fourthValue holds a FilePreviewMode value rather than a callback; the two
                // Function0 fields follow from second and fifth.
                return FileListContentKt.sortAndModeEntry((FileFilterItemDto) firstValue,
                        (FilePreviewMode) fourthValue, (kotlin.jvm.functions.Function0) secondValue, (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 23:
                return RecentScreenKt.recentFileListWrapper((androidx.compose.animation.AnimatedVisibilityScope) firstValue,
                        (androidx.paging.compose.LazyPagingItems) fourthValue, (kotlin.jvm.functions.Function1) secondValue,
                        (kotlin.jvm.functions.Function1) fifthValue, (Modifier) thirdValue, changedFlags, defaultFlags,
                        (Composer) value1, (Integer) value2);
            case 24:
                // Branches 24 and 25 differ only in the first argument, a ViewModel versus a UI
                // state. The Function0, Function0, Function4 and Modifier that follow are read
                // identically.
                return ShareInnerFileScreenKt.shareInnerFileScreenViewModelRecompose(
                        (ShareInnerFileViewModel) firstValue, (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function0) secondValue,
                        (kotlin.jvm.functions.Function4) fifthValue, (Modifier) thirdValue, changedFlags,
                        defaultFlags, (Composer) value1, (Integer) value2);
            case 25:
                return ShareInnerFileScreenKt.shareInnerFileScreenUiStateRecompose(
                        (ShareInnerFileUiState) firstValue, (kotlin.jvm.functions.Function0) fourthValue, (kotlin.jvm.functions.Function0) secondValue,
                        (kotlin.jvm.functions.Function4) fifthValue, (Modifier) thirdValue, changedFlags,
                        defaultFlags, (Composer) value1, (Integer) value2);
            case 26:
                // The target is called on the class of the first argument, and that object is
                // passed explicitly as the first argument; the remaining fields go out in plain
                // field order.
                return FilePreviewStackNativeSlotContent.showFileImageDetail((FilePreviewStackNativeSlotContent) firstValue,
                        (String) secondValue, (String) thirdValue,
                        (String) fourthValue, (kotlin.jvm.functions.Function1) fifthValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
            case 27:
                // fourthValue is read before thirdValue, which restores the selector-27
                // constructor's parameter order: text, text, Modifier, text.
                return SingleImageNativePreviewKt.updateSingleImageNativePreview((FilePreviewModel) firstValue, (String) secondValue,
                        (String) fourthValue, (Modifier) thirdValue,
                        (String) fifthValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            case 28:
                // As in branch 1, three same-typed Function0 fields are passed. Their roles are
                // kept apart only by the constructor's field assignments, not by any cast.
                return TranscodeStatusSectionKt.renderTranscodeStatusRow((TranscodeStatus) firstValue,
                        (kotlin.jvm.functions.Function0) fourthValue,
                        (kotlin.jvm.functions.Function0) secondValue,
                        (kotlin.jvm.functions.Function0) fifthValue,
                        (Modifier) thirdValue, changedFlags, defaultFlags, (Composer) value1,
                        (Integer) value2);
            default:
                // Reached for every selector not listed above, negatives and values past 28
                // included. The fields are cast to this target's types, so a selector without its
                // own case is still sent here.
                return ReaderNativePreviewContentKt.invokeReaderNativePreviewContent(
                        (FilePreviewModel) firstValue, (FilePreviewType) fourthValue,
                        (String) secondValue, (String) fifthValue, (Modifier) thirdValue,
                        changedFlags, defaultFlags, (Composer) value1, (Integer) value2);
        }
    }
}
