/*
 * Packs up to three captured values and a variant number into one no-argument action, so Compose
 * screens across the channel, comment, transfer and file features can hand over deferred clicks
 * and navigation steps. On invoke, a switch on variant casts the three slots to the types the
 * selected top-level function expects, calls it and returns whatever that function returns.
 * Nothing is validated when the object is built, so the caller must choose the variant and the
 * slot contents together. All fields are final, so each invoke repeats the same dispatch with the
 * same captured values.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import android.content.Context;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSubPackageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsTimerDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelArticlePinExpireDialogKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelPlanItemUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.ArticleEditorController;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.common.CommentActionBarKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ForumListOrder;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferBindingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferPlatformPortImpl;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferRootNavBindings;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabUiState;
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.ChooseDownloadQualityEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeDirectoryManagerEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.OutOfMemoryEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArticleDetailNavigationAction implements Function0 {
    /**
     * The three Object slots carry no fixed meaning; variant alone decides what each holds, and
     * only the cases in invoke cast them. A slot of the wrong type is not detected at construction
     * but throws ClassCastException the first time invoke runs that case.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Fixes variant 13 and stores the item in second, the two-argument callback in third and the
     * three-argument slot in first, which is the layout case 13 reads back. Moving any argument to
     * another field would break that case's casts.
     */
    public ArticleDetailNavigationAction(RankingArticleItem rankingArticleItem, Function2 onClick, Function3 slot) {
        this.variant = 13;
        this.second = rankingArticleItem;
        this.third = onClick;
        this.first = slot;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Every case except 13 and 15 passes first, second and third in that order, with only
            // the casts differing. A caller of the general constructor must therefore pack
            // arguments in exactly the order the target function declares them.
            case 0:
                return ArticleDetailScreenKt.handleSuccessAction((Function3) this.first, (ArticleDetailViewModel) this.second, (Result.Success) this.third);
            case 1:
                return ArticleDetailScreenKt.onArticleItemClick((ChannelArticleItem) this.first, (Function2) this.second, (Function0) this.third);
            case 2:
                return ChannelScreenKt.onArticleItemsUpdate((Function2) this.first, (ChannelTabArticleDto) this.second, (androidx.paging.compose.LazyPagingItems) this.third);
            case 3:
                return ChannelArticlePinExpireDialogKt.confirmDate((Function1) this.first, (DatePickerState) this.second, (Function0) this.third);
            // Cases 4, 5 and 9 keep an Android Context or FragmentActivity in a slot. The action
            // holds a reference to it for as long as the action itself is held.
            case 4:
                return ChannelProfileEntryProviderKt.onCancelSubscribeClick((Context) this.first, (Function2) this.second, (ChannelProfileViewModel) this.third);
            case 5:
                return ChannelProfileEntryProviderKt.rejoinChannel((ChannelProfileViewModel) this.first, (Function2) this.second, (FragmentActivity) this.third);
            case 6:
                return ChannelProfileScreenKt.headerActionsContent((ChannelProfileUiState) this.first, (Function1) this.second, (ChannelProfileUserDto) this.third);
            case 7:
                return ChannelProfileScreenKt.headerUserContent((Function2) this.first, (ChannelProfileUiState) this.second, (ChannelProfileUserDto) this.third);
            case 8:
                return ChannelProfileScreenKt.planItemRow((Function2) this.first, (ChannelPlanItemUiState) this.second, (ChannelProfileUiState) this.third);
            case 9:
                return ChatEntryProviderKt.openActivityWithModel((Context) this.first, (Function2) this.second, (ChatViewModel) this.third);
            case 10:
                return JoinChannelScreenKt.notifyPlanJoin((Function2) this.first, (JoinChannelSubPackageDto) this.second, (JoinChannelUiState.Success) this.third);
            case 11:
                return PublishArticleScreenKt.requestPublishContent((ArticleEditorController) this.first, (PublishArticleViewModel) this.second, (Function0) this.third);
            case 12:
                return PublishArticleScreenKt.levelSelectorItemClick((Function1) this.first, (ChannelSubPackageDto) this.second, (Function0) this.third);
            // Only this case reads the slots out of order (second, third, first), matching the
            // dedicated constructor. A caller that builds variant 13 through the general
            // constructor must follow the same layout.
            case 13:
                return RankingArticleScreenKt.onItemClick((RankingArticleItem) this.second, (Function2) this.third, (Function3) this.first);
            case 14:
                return TtsControllerScreenKt.onTimerSelected((TtsTimerDto) this.first, (Function0) this.second, (Function1) this.third);
            // The first slot is passed without a cast, so any object type is accepted there. Only
            // the navigator and the translate port are cast.
            case 15:
                return CommentActionBarKt.openTranslate(
                        this.first,
                        (Navigator) this.second,
                        (CommentReviewTranslatePort) this.third
                );
            case 16:
                return ReviewDetailEntryProviderKt.onReviewDetailClose((ReviewDetailViewModel) this.first, (Navigator) this.second, (ReviewDetailNavKey) this.third);
            case 17:
                return ReviewListScreenKt.selectSortOrder((Function1) this.first, (ForumListOrder) this.second, (MutableState) this.third);
            case 18:
                return CreateFebTransferPlatformPortImpl.onAddFiles((CreateFebTransferPlatformPortImpl) this.first, (Navigator) this.second, (CreateFebTransferBindingViewModel) this.third);
            case 19:
                return FebTransferGatewayNavEntriesKt.onSendEmailDone((FebTransferRootNavBindings) this.first, (androidx.navigation3.runtime.result.ResultEventBus) this.second, (Navigator) this.third);
            case 20:
                return CloudTaskCompleteScreenKt.clearAllTasksAndRefresh((CloudTaskCompleteViewModel) this.first, (Function1) this.second, (androidx.paging.compose.LazyPagingItems) this.third);
            case 21:
                return FebTransferScreenKt.onDeleteSelectedItem((MutableState) this.first, (Function2) this.second, (androidx.paging.compose.LazyPagingItems) this.third);
            case 22:
                return FebTransferFilesScreenKt.onFileItemClick((FebTransferFilesItem) this.first, (Function1) this.second, (Function1) this.third);
            case 23:
                return FebTransferSendEmailScreenKt.sendEmail((FebTransferSendEmailViewModel) this.first, (Function0) this.second, (Function1) this.third);
            case 24:
                return TransferDetailScreenKt.deleteTransfer((TransferDetailViewModel) this.first, (Function0) this.second, (Function1) this.third);
            case 25:
                return UploadingTabScreenKt.onItemClick((UploadingTabUiState) this.first, (UploadingItemState) this.second, (Function1) this.third);
            // The slot that holds a Navigator is decided per case rather than by convention. It is
            // third for cases 19, 26 and 28, and second for cases 15, 16, 18, 27 and 29.
            case 26:
                return ChooseDownloadQualityEntryProviderKt.consumeRequestAndGoBack((Function1) this.first, (ChooseDownloadQualityNavKey) this.second, (Navigator) this.third);
            case 27:
                return HomeDirectoryManagerEntryProviderKt.saveOrder((HomeDirectoryManagerViewModel) this.first, (Navigator) this.second, (Function1) this.third);
            case 28:
                return MainTabFileActionStackNavEntriesAssemblyKt.showOutOfMemory((OutOfMemoryRouterPort) this.first, (Context) this.second, (Navigator) this.third);
            // Variant 29 and any value outside 0 to 28, negatives included, land here. An unknown
            // variant raises no error of its own, so a stray number surfaces only if its slots
            // fail these Function0 and Navigator casts.
            default:
                return OutOfMemoryEntryProviderKt.goBackThen((Function0) this.first, (Navigator) this.second, (Function0) this.third);
        }
    }

    /**
     * General constructor for every variant, the fixed one included. The variant sits between
     * second and third in the parameter list, while the fields are listed in a different order, so
     * callers should match arguments by position rather than by field name.
     */
    public ArticleDetailNavigationAction(Object first, Object second, int variant, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
