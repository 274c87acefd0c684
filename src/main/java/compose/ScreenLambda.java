/*
 * Bundles up to six captured values and a case number into one three-argument function, so a
 * single class can stand in for many composable content lambdas. On each invoke the case number
 * picks a branch. Case 0 renders inline: it wraps a base HideActionCallback once for each tool
 * button listener in a list, then renders the result. Every other case casts the stored slots and
 * passes them, with the receiver, composer and change flags, to one screen's content function. The
 * constructors only fill the slots, so the slot an argument lands in must match the cast the
 * chosen case makes, or invoke throws ClassCastException.
 */
package compose;

import android.app.Activity;
import android.content.Context;

import androidx.collection.u0_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import action.ActionHandle;

import base.ComposableHolder;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

import layout.TabNavState;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ArticleReviewsEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.OutOfMemoryNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.UserActivityNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.AddFileDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileSelectActionEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.OutOfMemoryEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.UserActivityEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicUiState;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsType;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicAlbumDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTopTracksDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import app.compose.lambda.SwitchLambda;

import section.DefaultSectionConfig;
import section.SectionConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.q_2;


import function.ClickCallbackLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import function.ComposableFunction4;
import function.ModifierSlot;

/**
 * The fields are final and are set once per instance, so a given instance takes the same branch
 * and sees the same captured values on every invoke.
 */
public final class ScreenLambda implements Function3 {
    /**
     * The slots are untyped and each case casts them to its own types. Slot numbers do not follow
     * argument order: case 2 passes param3 second and param2 fifth.
     */
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    /**
     * Chooses the branch in invoke. Any value outside 0 to 28, including a negative one, falls
     * through to the default branch.
     */
    public final int caseIndex;
    public final Object param6;

    /**
     * The receiver is whatever scope, nav key or item the target expects, composerObject is the
     * current Composer, and changedObject must be a boxed Integer of change flags. Case 0 returns
     * Unit; the other cases return what their delegate returns.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 0:
                Set set = (Set) this.param1;
                Set otherSet = (Set) this.param3;
                MutableState screenState = (MutableState) this.param5;
                List list = (List) this.param2;
                // The local starts as param6 and is rebound inside the loop while the field keeps
                // its value, so each invoke wraps the same base callback again.
                HideActionCallback hideActionCallback = (HideActionCallback) this.param6;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // i is zero only when bit 4 of the flags is set and bit 0 is clear. For example,
                // flags 16 give (16 & 17) ^ 16 = 0, flags 17 give 1, and flags 0 give 16.
                int i = (intValue & 17) ^ 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                {
                    // When W returns false, only Z in the else branch runs and nothing is rendered
                    // on this pass.
                    if (composerImpl.W(intValue & 1, i != 0)) {
                        // The non-short-circuit | makes all four checks run even after one returns
                        // true; param4 is checked here and is also the first argument to i_2.e.
                        boolean changed = composerImpl.h(set) | composerImpl.h(this.param4) | composerImpl.h(otherSet) | composerImpl.f(screenState);
                        Object remembered = composerImpl.R();
                        // A new a_2 is built when any check reported true or when R returned the
                        // n_2.a marker; otherwise the object from R is reused as is.
                        if (changed || remembered == n_2.a) {
                            androidx.compose.animation.core.a_2 effect = new androidx.compose.animation.core.a_2(set, this.param4, otherSet, screenState, 6);
                            composerImpl.r0(effect);
                            remembered = effect;
                        }
                        // The chosen object is cast to Function1, so both a newly built a_2 and
                        // whatever R returns must implement it.
                        androidx.compose.runtime.i_2.e(this.param4, (Function1) remembered, composer);
                        // The list work below sits between this g0 call and the q(false) call
                        // after the loop, and both run on every pass through this branch.
                        composerImpl.g0(358947325);
                        List iterable = list;
                        // A list without RandomAccess goes through q_2.G0 and its result is used
                        // without the hand-written filtering below; a RandomAccess list is
                        // filtered by index.
                        if (!(iterable instanceof RandomAccess)) {
                            iterable = q_2.G0(iterable);
                        } else {
                            // Keep the first occurrence of each element
                            u0_2 seen = new u0_2(list.size());
                            // Both collections are sized to the full list, which is enough even
                            // when nothing repeats.
                            ArrayList arrayList = new ArrayList(list.size());
                            int size = list.size();
                            for (int index = 0; index < size; index++) {
                                Object item = list.get(index);
                                // Kept items stay in list order; for [a, b, a], keeping first
                                // occurrences gives [a, b].
                                if (seen.d(item)) {
                                    arrayList.add(item);
                                }
                            }
                            iterable = arrayList;
                        }
                        // An empty list adds no wrappers, so the base callback from param6 is
                        // rendered unchanged.
                        if (!iterable.isEmpty()) {
                            // Walks from the last element to the first, and each step wraps the
                            // callback built so far. The first element therefore ends up
                            // outermost: for [x, y], y is wrapped around param6 first, then x
                            // around that.
                            ListIterator listIterator = iterable.listIterator(iterable.size());
                            while (listIterator.hasPrevious()) {
                                // Every element must be a ToolButtonClickListener or this cast
                                // throws.
                                ToolButtonClickListener toolButtonClickListener = (ToolButtonClickListener) listIterator.previous();
                                // The SwitchLambda uses case 5 and captures the listener plus the
                                // callback from before this step, so each wrapper reaches the one
                                // inside it. The same fixed key is passed to remember on every
                                // iteration.
                                hideActionCallback = new HideActionCallback(hideActionCallback, composition.ComposableLambdas.remember(-330823412, new SwitchLambda(toolButtonClickListener, 5, hideActionCallback), composer));
                            }
                        }
                        composerImpl.q(false);
                        // Renders only the outermost callback, with flags 0.
                        hideActionCallback.render(composer, 0);
                    } else {
                        composerImpl.Z();
                    }
                }
                // Both the rendered and the non-rendered path return Unit.
                return Unit.INSTANCE;
            case 1:
                // Forwarding cases pass the slots in their own order. Here state from param2 goes
                // fourth, and the receiver must be a ColumnScope.
                return ManageBookGroupScreenKt.pullRefreshContent((androidx.compose.material.pullrefresh.j_2) this.param1, (ManageBookGroupViewModel) this.param3, (Function1) this.param4, (State) this.param2, (MutableState) this.param5, (MutableState) this.param6, (ColumnScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 2:
                // The receiver is the ArticleReviewsNavKey for this entry, and param2 is passed
                // fifth as the composer theme port.
                return ArticleReviewsEntryProviderKt.reviewsEntryContent((Navigator) this.param1, (Function2) this.param3, (Function1) this.param4, (ClickCallbackLambda) this.param5, (CommentComposerThemePort) this.param2, (CommentComposerInteractionPort) this.param6, (ArticleReviewsNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 3:
                // param1 is cast to PagerState here even though the case 3 constructor types it as
                // c_2.
                return ArticleDetailRelatedSectionKt.relatedPagerContent((PagerState) this.param1, (List) this.param2, (CoroutineScope) this.param3, (ArticleDetailUiState) this.param4, (SectionConfig) this.param5, (Function1) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 4:
                // The two Function0 values in param2 and param6 are passed fourth and fifth, ahead
                // of the MutableState in param5.
                return ChannelRenewScreenKt.renewColumnContent((ChannelRenewViewModel) this.param1, (State) this.param3, (Context) this.param4, (Function0) this.param2, (Function0) this.param6, (MutableState) this.param5, (ColumnScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 5:
                // param5 must be a String here; the receiver is a BoxScope.
                return SearchArticleDialogScreenKt.searchArticleItemContent((SearchArticleItem) this.param1, (Function1) this.param3, (Function1) this.param4, (String) this.param5, (Function0) this.param2, (Function0) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 6:
                return SubCoverScreenKt.subCoverBoxContent((Function0) this.param1, (Function0) this.param3, (Function0) this.param4, (SubCoverViewModel) this.param5, (Modifier) this.param2, (State) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 7:
                return TtsControllerScreenKt.ttsControllerBoxContent((TtsControllerViewModel) this.param1, (Function0) this.param3, (Function0) this.param4, (Function0) this.param5, (State) this.param2, (State) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 8:
                // The receiver is a Result.Success, and param6 must itself be a Function3.
                return ActorCommentScreenKt.actorCommentSuccessContent((androidx.paging.compose.LazyPagingItems) this.param1, (Function0) this.param3, (ActorCommentViewModel) this.param4, (Function1) this.param5, (Function1) this.param2, (Function3) this.param6, (Result.Success) receiver, (Composer) composerObject, (Integer) changedObject);
            case 9:
                return ReviewDialogEntryProviderKt.reviewDialogContent((Navigator) this.param1, (Function1) this.param3, (CommentReviewTranslatePort) this.param4, (CommentReviewActionsPort) this.param5, (UserProfileStore) this.param2, (ComposableFunction4) this.param6, (ReviewDialogNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 10:
                // Unlike case 8, the view model comes last, from param6.
                return ReviewListScreenKt.renderSuccess((androidx.paging.compose.LazyPagingItems) this.param1, (Function0) this.param3, (Function0) this.param4, (Function1) this.param5, (Function1) this.param2, (ReviewListViewModel) this.param6, (Result.Success) receiver, (Composer) composerObject, (Integer) changedObject);
            case 11:
                return FebTransferScreenKt.renderTransferFilesTab((FebTransferListIconSet) this.param1, (androidx.paging.compose.LazyPagingItems) this.param3, (Function1) this.param4, (Function1) this.param5, (Function1) this.param2, (Function1) this.param6, (ColumnScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 12:
                // param2 is read first, matching the case 12 constructor, which stores its first
                // argument there.
                return TransferDetailScreenKt.renderMainWithPadding((List) this.param2, (FebTransferLinksIconSet) this.param1, (List) this.param3, (TransferDetailIconSet) this.param4, (Function1) this.param5, (Function1) this.param6, (TabNavState) receiver, (Composer) composerObject, (Integer) changedObject);
            case 13:
                // The receiver is an AddFileDialogNavKey, and param1 must be a Function5.
                return AddFileDialogEntryProviderKt.addFileDialogContent((Function5) this.param1, (Navigator) this.param3, (CameraPermissionHostPort) this.param4, (ComposableFunction4) this.param5, (Function2) this.param2, (Function0) this.param6, (AddFileDialogNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 14:
                // Three of the six slots are ComposableFunction4 values, taken from param5, param2
                // and param6.
                return FileSelectActionEntryProviderKt.FileSelectActionContent((Navigator) this.param1, (Function3) this.param3, (Function3) this.param4, (ComposableFunction4) this.param5, (ComposableFunction4) this.param2, (ComposableFunction4) this.param6, (FileSelectActionNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 15:
                // param4 holds the Navigator; all five other slots must be Function0.
                return OutOfMemoryEntryProviderKt.outOfMemoryEntryContent((Function0) this.param1, (Function0) this.param3, (Navigator) this.param4, (Function0) this.param5, (Function0) this.param2, (Function0) this.param6, (OutOfMemoryNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 16:
                return UserActivityEntryProviderKt.userActivityEntryContent((Navigator) this.param1, (Function1) this.param3, (Function1) this.param4, (Function1) this.param5, (ModifierSlot) this.param2, (ClickCallbackLambda) this.param6, (UserActivityNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 17:
                // param5 is passed last, after param6, and the receiver is a Result.Success.
                return FileSelectActionScreenKt.LoadedContent((Function0) this.param1, (Function0) this.param3, (Function1) this.param4, (Function1) this.param2, (Function1) this.param6, (MutableState) this.param5, (Result.Success) receiver, (Composer) composerObject, (Integer) changedObject);
            case 18:
                // param5 is a Context and param2 a LifecycleOwner.
                return TextNativePreviewKt.previewContent((FilePreviewModel) this.param1, (String) this.param3, (TextNativePreviewViewModel) this.param4, (Context) this.param5, (LifecycleOwner) this.param2, (State) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 19:
                return ImdbBindTvNativeScreenKt.loadingDialogContent((Modifier) this.param1, (ImdbBindDetailUiState) this.param3, (Function0) this.param4, (Function0) this.param5, (Function0) this.param2, (Function2) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 20:
                // Both param1 and param2 must be Strings.
                return PdfEditorScreenKt.loadingDialogContent((String) this.param1, (Function0) this.param3, (PdfEditorViewModel) this.param4, (MutableState) this.param5, (String) this.param2, (MutableState) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 21:
                return VideoChooseCoverScreenKt.loadingContent((Function0) this.param1, (Function0) this.param3, (VideoChooseCoverUiState) this.param4, (Modifier) this.param5, (Function0) this.param2, (Function1) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 22:
                // param4 must be a String; the receiver is a Result.Success.
                return MusicScaffoldKt.musicItemsSuccessContent((LazyMusicItemsType) this.param1, (Function2) this.param3, (String) this.param4, (Function0) this.param5, (Function1) this.param2, (Function1) this.param6, (Result.Success) receiver, (Composer) composerObject, (Integer) changedObject);
            case 23:
                return MusicAlbumDetailEntryProviderKt.musicAlbumDetailEntryContent((Navigator) this.param1, (Function1) this.param3, (Function1) this.param4, (Function1) this.param5, (Function3) this.param2, (Function1) this.param6, (MusicAlbumDetailNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 24:
                return MusicTopTracksDetailEntryProviderKt.topTrackDetailContent((Navigator) this.param1, (Function0) this.param3, (ComposableFunction4) this.param4, (Function1) this.param5, (Function1) this.param2, (Function1) this.param6, (MusicTopTracksDetailNavKey) receiver, (Composer) composerObject, (Integer) changedObject);
            case 25:
                // The receiver is a single AllMusicFileItem, and param1 must be a Set.
                return AllMusicScreenKt.audioItemContent((Set) this.param1, (AllMusicUiState) this.param3, (Function2) this.param4, (androidx.paging.compose.LazyPagingItems) this.param5, (Function1) this.param2, (Function1) this.param6, (AllMusicFileItem) receiver, (Composer) composerObject, (Integer) changedObject);
            case 26:
                return ChooseAudioListCoverScreenKt.invokeLoadingDialogContent((ChooseAudioListCoverViewModel) this.param1, (Function0) this.param3, (Function0) this.param4, (Function1) this.param5, (Modifier) this.param2, (State) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 27:
                // param6 is passed fifth as a Modifier, and param5 comes last as a MutableState.
                return EditAudioListScreenKt.renderLoadingContent((EditAudioListViewModel) this.param1, (Function0) this.param3, (Function0) this.param4, (Function0) this.param2, (Modifier) this.param6, (MutableState) this.param5, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            case 28:
                // param5 must be an ActionHandle.
                return OfflineMoreActionScreenKt.loadingDialogContent((Function1) this.param1, (String) this.param3, (OfflineMoreActionViewModel) this.param4, (ActionHandle) this.param5, (Modifier) this.param2, (State) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
            default:
                // param6 must be an Activity here, so a case number outside 0 to 28 paired with
                // other slot contents throws ClassCastException.
                return SpacePaymentDialogScreenKt.composeLoadingContainer((SpacePaymentDialogViewModel) this.param1, (Modifier) this.param3, (State) this.param4, (Function0) this.param5, (Function0) this.param2, (Activity) this.param6, (BoxScope) receiver, (Composer) composerObject, (Integer) changedObject);
        }
    }

    /**
     * The caller supplies caseIndex. The fourth argument is typed ComposableHolder yet stored in
     * param2, and the sixth is a MutableState stored in param5, so the chosen case must cast those
     * slots to types these objects also have.
     */
    public ScreenLambda(Object param1, Object param3, Object param4, ComposableHolder param2, Object param6, MutableState param5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param3 = param3;
        this.param4 = param4;
        this.param2 = param2;
        this.param6 = param6;
        this.param5 = param5;
    }

    /**
     * Fixes caseIndex to 1 and places each argument in the slot that case 1 reads in that
     * position; state lands in param2.
     */
    public ScreenLambda(androidx.compose.material.pullrefresh.j_2 refreshState, ManageBookGroupViewModel manageBookGroupViewModel, Function1 function1, State state, MutableState screenState, MutableState otherScreenState) {
        this.caseIndex = 1;
        this.param1 = refreshState;
        this.param3 = manageBookGroupViewModel;
        this.param4 = function1;
        this.param2 = state;
        this.param5 = screenState;
        this.param6 = otherScreenState;
    }

    /**
     * The arguments arrive as param1, param3, param4, param5, param2, param6, which is the order
     * most forwarding cases pass them on, for example case 2.
     */
    public ScreenLambda(Object param1, Object param3, Object param4, Object param5, Object param2, Object param6, int caseIndex) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param2 = param2;
        this.param6 = param6;
    }

    /**
     * Fixes caseIndex to 0. key goes to param4, which case 0 both checks for changes and passes
     * first to i_2.e; list and hideActionCallback feed the wrapping loop.
     */
    public ScreenLambda(Set set, Object key, Set otherSet, MutableState screenState, List list, HideActionCallback hideActionCallback) {
        this.caseIndex = 0;
        this.param1 = set;
        this.param4 = key;
        this.param3 = otherSet;
        this.param5 = screenState;
        this.param2 = list;
        this.param6 = hideActionCallback;
    }

    /**
     * Fixes caseIndex to 12; the first list goes to param2 because case 12 passes param2 first.
     */
    public ScreenLambda(List list, FebTransferLinksIconSet febTransferLinksIconSet, List otherList, TransferDetailIconSet transferDetailIconSet, Function1 function1, Function1 otherFunction1) {
        this.caseIndex = 12;
        this.param2 = list;
        this.param1 = febTransferLinksIconSet;
        this.param3 = otherList;
        this.param4 = transferDetailIconSet;
        this.param5 = function1;
        this.param6 = otherFunction1;
    }

    /**
     * Fixes caseIndex to 3; case 3 casts param1 to the pager state type PagerState, not the c_2 type
     * declared here, so the passed object must be of both types.
     */
    public ScreenLambda(androidx.compose.foundation.pager.c_2 pagerState, List list, CoroutineScope scope, ArticleDetailUiState uiState, DefaultSectionConfig sectionConfig, Function1 function1) {
        this.caseIndex = 3;
        this.param1 = pagerState;
        this.param2 = list;
        this.param3 = scope;
        this.param4 = uiState;
        // Case 3 reads this slot back as a SectionConfig.
        this.param5 = sectionConfig;
        this.param6 = function1;
    }
}
