/*
 * A two-argument function object that, when invoked with a Composer and an Integer, makes one of
 * thirty calls, chosen by the final int a that is fixed at construction. The three Object fields
 * d, e and f hold the target's object arguments and are cast back to that target's parameter types
 * on each call. The ints b and c are forwarded unchanged, except in case 0, which derives its
 * flags from c. Both constructors fill the same six fields and differ only in parameter order, so
 * a caller must pick the one that matches how it passes its values.
 */
package androidx.compose.foundation.lazy.layout;

import com.bradetro.videoplayer.model.WifiUploadSubtitle;
import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.core.navigation.EndSheetSceneStrategyKt;
import com.soltetec.diskpanda.core.ui.FileListModeKt;
import com.soltetec.diskpanda.core.ui.FileTagsKt;
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType;
import com.soltetec.diskpanda.feature.account.api.model.TransactionType;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey;
import com.soltetec.diskpanda.feature.book.impl.navigation.BookListEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsTab;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookmarkRow;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseBookSourceOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailHeaderCardKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStatus;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogUiState;
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components.DownloadedSubtitleRowKt;

// Restart lambda shared by several composables; field a selects which composable is invoked again.
public final class a1_2 implements functions.Function2 {
    /**
     * Selects the branch of invoke. It is final, so an instance always calls the same target.
     * Values 0 to 28 name a case, and every other value, negatives included, falls to the default
     * branch.
     */
    public final int a;
    /**
     * First object argument of the target, cast per branch. It is usually the data item, state or
     * view model, but in case 21 it is the callback and in case 23 the Modifier.
     */
    public final Object d;
    /**
     * Int forwarded to the target unchanged. Most branches pass it right after the three objects,
     * while cases 0 and 19 pass it as the second argument.
     */
    public final int b;
    /**
     * Second object argument, cast in each branch to the type of that target's second object
     * parameter: a callback, a style, a colour set, a view model or, in case 0, a b1_2.
     */
    public final Object e;
    /**
     * Third object argument. It is a Modifier in most branches, but a callback in cases 5, 6, 13,
     * 19 and 23, and a composition.ComposableLambda in case 0.
     */
    public final Object f;
    /**
     * Second int, forwarded unchanged by every branch except case 0, which sets its low bit and
     * passes it through i_2.N instead.
     */
    public final int c;

    /**
     * Stores the int changed between the first and second objects: first goes to d, changed to b,
     * second to e, content to f, mask to c and kind to a. This parameter order mirrors case 0's
     * call order of d, b, e, f.
     */
    public a1_2(Object first, int changed, Object second, base.ComposableHolder content, int mask, int kind) {
        a = kind;
        d = first;
        b = changed;
        e = second;
        f = content;
        c = mask;
    }

    /**
     * Treats o as the Composer in every branch. A cast of d, e or f throws ClassCastException if
     * the stored object does not fit the selected branch, while a null field passes any cast and
     * is forwarded as null.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (a) {
            case 0:
                {
                    // Case 0 reads e as a b1_2 and f as a composition.ComposableLambda, and
                    // forwards d without a cast.
                    b1_2 itemScope = (b1_2) this.e;
                    composition.ComposableLambda content = (composition.ComposableLambda) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Sets the lowest bit of c before calling i_2.N; for example 4 becomes 5 and 5
                    // stays 5. This branch never reads o1, and it returns Unit whatever r_2.b
                    // does.
                    int updatedFlags = androidx.compose.runtime.i_2.N(this.c | 1);
                    // Passes b as the second argument, between d and the scope from e, unlike the
                    // usual layout.
                    r_2.b(this.d, b, itemScope, content, composer, updatedFlags);
                    return base.Unit.INSTANCE;
                }
            case 1:
                {
                    WifiUploadSubtitle subtitle = (WifiUploadSubtitle) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Unboxing throws NullPointerException if o1 is null and ClassCastException if
                    // it is not an Integer; every branch except case 0 does this.
                    int composerFlags = (Integer) o1;
                    // The call order is the three objects, then b and c, then the composer and
                    // flags. Cases 1 to 18, 20 to 28 and the default share this layout, and only
                    // the target and the object types change.
                    return DownloadedSubtitleRowKt.downloadedSubtitleRowContent(subtitle, onClick, modifier, b, this.c, composer, composerFlags);
                }
            case 2:
                {
                    compose.NavEntry entry = (compose.NavEntry) this.d;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Requires d to be a compose.NavEntry and e a LifecycleOwner, otherwise the
                    // casts above throw before the call.
                    return EndSheetSceneStrategyKt.updateEndSheetSceneContent(entry, lifecycleOwner, modifier, b, this.c, composer, composerFlags);
                }
            case 3:
                {
                    FilePreviewMode previewMode = (FilePreviewMode) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Requires d to hold a FilePreviewMode and e a Function0; whatever
                    // invokeFileListModeContent returns goes straight back to the caller of
                    // invoke.
                    return FileListModeKt.invokeFileListModeContent(previewMode, onClick, modifier, b, this.c, composer, composerFlags);
                }
            case 4:
                {
                    String tagText = (String) this.d;
                    // Requires e to be a text.TagStyle; the String in d and this style are
                    // forwarded ahead of the modifier in f.
                    text.TagStyle tagStyle = (text.TagStyle) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return FileTagsKt.fileTag(tagText, tagStyle, modifier, b, this.c, composer, composerFlags);
                }
            case 5:
                {
                    FileRecycleBinViewModel viewModel = (FileRecycleBinViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    // Here f is cast to Function1, not to Modifier, so an instance that stores a
                    // Modifier in the third slot would throw at this cast.
                    functions.Function1 callback = (functions.Function1) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return FileRecycleBinScreenKt.recomposeFileRecycleBinScreen(viewModel, onBack, callback, b, this.c, composer, composerFlags);
                }
            case 6:
                {
                    SortCardViewModel viewModel = (SortCardViewModel) this.d;
                    functions.Function0 firstAction = (functions.Function0) this.e;
                    // Both e and f are read as Function0, so the order in which the caller stores
                    // the two actions decides which parameter of sortCardScreenWithViewModel
                    // receives each one.
                    functions.Function0 secondAction = (functions.Function0) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return SortCardScreenKt.sortCardScreenWithViewModel(viewModel, firstAction, secondAction, b, this.c, composer, composerFlags);
                }
            case 7:
                {
                    TransactionType transactionType = (TransactionType) this.d;
                    // Here e holds a TransactionFromType rather than a callback, and it becomes
                    // the second argument of typeContentAt.
                    TransactionFromType fromType = (TransactionFromType) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return TransactionsScreenKt.typeContentAt(transactionType, fromType, modifier, b, this.c, composer, composerFlags);
                }
            case 8:
                {
                    BookListViewModel viewModel = (BookListViewModel) this.d;
                    // Requires e to be a functions.ComposableArticleSlot; it is forwarded between
                    // the view model and the modifier.
                    functions.ComposableArticleSlot slot = (functions.ComposableArticleSlot) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return BookListEntryProviderKt.bookListEntryContent(viewModel, slot, modifier, b, this.c, composer, composerFlags);
                }
            case 9:
                {
                    BookmarkRow bookmarkRow = (BookmarkRow) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Same shape as case 10 for the same screen file, but d is a BookmarkRow and e
                    // a Function0 rather than a tab and a Function1.
                    return BookDirsScreenKt.showBookmarkRow(bookmarkRow, onClick, modifier, b, this.c, composer, composerFlags);
                }
            case 10:
                {
                    BookDirsTab tab = (BookDirsTab) this.d;
                    // Here e is cast to Function1, whereas case 9 expects a Function0 in the same
                    // field.
                    functions.Function1 onTabSelected = (functions.Function1) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return BookDirsScreenKt.renderTabRow(tab, onTabSelected, modifier, b, this.c, composer, composerFlags);
                }
            case 11:
                {
                    // The nav key in d becomes the first argument of renderOverlayContent, and the
                    // Function0 in e the second.
                    ReadChooseBookSourceDialogNavKey navKey = (ReadChooseBookSourceDialogNavKey) this.d;
                    functions.Function0 onDismiss = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return ReadChooseBookSourceOverlayKt.renderOverlayContent(navKey, onDismiss, modifier, b, this.c, composer, composerFlags);
                }
            case 12:
                {
                    // Like cases 1, 3, 9, 15 and 26, this branch expects a data object in d, a
                    // Function0 in e and a Modifier in f; here d must be a ChannelSharedLink.
                    ChannelSharedLink sharedLink = (ChannelSharedLink) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return ArticleDetailHeaderCardKt.composeArticleDetailLinkFileRow(sharedLink, onClick, modifier, b, this.c, composer, composerFlags);
                }
            case 13:
                {
                    ChooseMyArticleViewModel viewModel = (ChooseMyArticleViewModel) this.d;
                    // Here e is the Function1 and f the Function0, the reverse of case 5, which
                    // reads a Function0 from e and a Function1 from f.
                    functions.Function1 callback = (functions.Function1) this.e;
                    functions.Function0 onBack = (functions.Function0) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return ChooseMyArticleScreenKt.renderChooseMyArticleScreen(viewModel, callback, onBack, b, this.c, composer, composerFlags);
                }
            case 14:
                {
                    ChooseSendFilePermissionViewModel viewModel = (ChooseSendFilePermissionViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Requires d to be a ChooseSendFilePermissionViewModel; the Function0 in e and
                    // the Modifier in f follow it.
                    return ChooseSendFilePermissionScreenKt.invokeChooseSendFilePermissionScreenWithModel(viewModel, onBack, modifier, b, this.c, composer, composerFlags);
                }
            case 15:
                {
                    // Any item type in d other than SearchArticleShareLinkItem throws
                    // ClassCastException before drawSearchArticleShareLinkRow runs.
                    SearchArticleShareLinkItem linkItem = (SearchArticleShareLinkItem) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return SearchArticleDialogScreenKt.drawSearchArticleShareLinkRow(linkItem, onClick, modifier, b, this.c, composer, composerFlags);
                }
            case 16:
                {
                    EditReviewViewModel viewModel = (EditReviewViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Cases 16, 17 and 18 share a layout of a view model in d, a Function0 in e
                    // and a Modifier in f, and differ only in the view model class and the target.
                    return EditReviewScreenKt.recomposeEditReviewScreen(viewModel, onBack, modifier, b, this.c, composer, composerFlags);
                }
            case 17:
                {
                    // Requires d to be a FullReplyViewModel; the EditReviewViewModel that case 16
                    // uses would fail this cast.
                    FullReplyViewModel viewModel = (FullReplyViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return FullReplyScreenKt.fullReplyScreenWithModel(viewModel, onBack, modifier, b, this.c, composer, composerFlags);
                }
            case 18:
                {
                    SendReviewViewModel viewModel = (SendReviewViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Returns whatever sendReviewScreenForModel returns, as the other branches
                    // after case 0 do with their targets.
                    return SendReviewScreenKt.sendReviewScreenForModel(viewModel, onBack, modifier, b, this.c, composer, composerFlags);
                }
            case 19:
                {
                    CloudTaskCompleteItem completeItem = (CloudTaskCompleteItem) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    functions.Function0 onDownload = (functions.Function0) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Besides case 0, this is the only branch that passes b second: the order is
                    // d, b, e, f, c, then the composer and flags. Both e and f are Function0, so
                    // swapping them at construction swaps which callback the target receives in
                    // each position.
                    return CloudTaskCompleteScreenKt.recomposeCompleteRow(completeItem, b, onClick, onDownload, this.c, composer, composerFlags);
                }
            case 20:
                {
                    // Here d holds a CloudTaskDetailUiState, while case 21 for the same screen
                    // file takes a CloudTaskDetailViewModel from e instead.
                    CloudTaskDetailUiState uiState = (CloudTaskDetailUiState) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return CloudTaskDetailScreenKt.screenFromState(uiState, onBack, modifier, b, this.c, composer, composerFlags);
                }
            case 21:
                {
                    // The callback sits in d and the view model in e, the reverse of view-model
                    // branches such as 14 and 16, so the caller must store them in this order.
                    functions.Function0 onBack = (functions.Function0) this.d;
                    CloudTaskDetailViewModel viewModel = (CloudTaskDetailViewModel) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return CloudTaskDetailScreenKt.screenFromViewModel(onBack, viewModel, modifier, b, this.c, composer, composerFlags);
                }
            case 22:
                {
                    CloudTaskDownloadingStatus status = (CloudTaskDownloadingStatus) this.d;
                    CloudTaskDownloadingColorSet colorSet = (CloudTaskDownloadingColorSet) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Requires d to be a CloudTaskDownloadingStatus and e a
                    // CloudTaskDownloadingColorSet; neither field holds a callback in this branch.
                    return CloudTaskDownloadingScreenKt.downloadingStatusText(status, colorSet, modifier, b, this.c, composer, composerFlags);
                }
            case 23:
                {
                    // The Modifier comes first, from d, followed by the view model from e and the
                    // Function1 from f; no other branch reads a Modifier from d.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.d;
                    UploadingTabViewModel viewModel = (UploadingTabViewModel) this.e;
                    functions.Function1 callback = (functions.Function1) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return UploadingTabScreenKt.renderTabScreenWithModel(modifier, viewModel, callback, b, this.c, composer, composerFlags);
                }
            case 24:
                {
                    // Takes the UploadingTabUiState from d and the Modifier from f, whereas case
                    // 23 for the same screen file takes the Modifier first.
                    UploadingTabUiState state = (UploadingTabUiState) this.d;
                    functions.Function1 callback = (functions.Function1) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return UploadingTabScreenKt.renderTabScreen(state, callback, modifier, b, this.c, composer, composerFlags);
                }
            case 25:
                {
                    FilesNavKey navKey = (FilesNavKey) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Requires d to be a FilesNavKey; it and the Function0 in e are forwarded,
                    // with the Modifier, ahead of b and c.
                    return FilesActivityNavShellKt.rerenderFilesActivityNavShell(navKey, onBack, modifier, b, this.c, composer, composerFlags);
                }
            case 26:
                {
                    // Requires d to be an AddFileActionType, while case 27 for the same screen
                    // file takes an AddFileDialogUiState and a Function1 instead.
                    AddFileActionType actionType = (AddFileActionType) this.d;
                    functions.Function0 onClick = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return AddFileDialogScreenKt.addFileActionRowContent(actionType, onClick, modifier, b, this.c, composer, composerFlags);
                }
            case 27:
                {
                    AddFileDialogUiState uiState = (AddFileDialogUiState) this.d;
                    // Here e is cast to Function1, while case 26 reads a Function0 from the same
                    // field.
                    functions.Function1 callback = (functions.Function1) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return AddFileDialogScreenKt.addFileDialogScreenContent(uiState, callback, modifier, b, this.c, composer, composerFlags);
                }
            case 28:
                {
                    ChooseDownloadPathViewModel viewModel = (ChooseDownloadPathViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    // Requires d to be a ChooseDownloadPathViewModel, e a Function0 and f a
                    // Modifier.
                    return ChooseDownloadPathScreenKt.chooseDownloadPathScreenWithModel(viewModel, onBack, modifier, b, this.c, composer, composerFlags);
                }
            // Catches any a outside 0 to 28, so an unlisted kind is not rejected but goes to
            // recomposeCreateMarkScreen. The casts then throw unless d holds a
            // CreateMarkViewModel.
            default:
                {
                    CreateMarkViewModel viewModel = (CreateMarkViewModel) this.d;
                    functions.Function0 onBack = (functions.Function0) this.e;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int composerFlags = (Integer) o1;
                    return CreateMarkScreenKt.recomposeCreateMarkScreen(viewModel, onBack, modifier, b, this.c, composer, composerFlags);
                }
        }
    }

    /**
     * Takes the three objects first and the ints after: first goes to d, second to e, third to f,
     * changed to b, mask to c and kind to a. This order mirrors the call layout that most branches
     * use.
     */
    public a1_2(Object first, Object second, Object third, int changed, int mask, int kind) {
        a = kind;
        d = first;
        e = second;
        f = third;
        b = changed;
        c = mask;
    }
}
