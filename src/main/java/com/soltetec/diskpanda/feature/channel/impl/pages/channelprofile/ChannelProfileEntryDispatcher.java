/*
 * Packs thirty single-argument callbacks from the channel, comment and transfer features into one
 * Function1 class. Each instance holds one captured value in target and one index in classId.
 * invoke() casts target and the incoming argument to the types its case expects, calls one static
 * helper with both, and returns that helper's result unchanged. Most cases pair a navigation key
 * captured at construction with a view model factory passed in at call time. The other six pair a
 * captured view model, composer holder or platform port with a value that arrives at call time,
 * such as a search string, a list or a link item.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.JoinChannelNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverViewModel;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.AtUserNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey;
import com.soltetec.diskpanda.feature.comment.impl.MediaCommentEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.bridge.CommentStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyInputKt;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskDetailNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CreateFebTransferNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailNavKey;
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferPlatformPortImpl;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Only the code that builds each instance ties classId to the type of target. If the two disagree,
 * nothing fails at construction. The cast on target inside invoke() throws ClassCastException on
 * the first call.
 */
public final class ChannelProfileEntryDispatcher implements Function1 {
    // Selects the lambda body that invoke() runs; target is the captured value.
    public final int classId;
    /**
     * Typed as Object so one field can serve every case. It is final and set once, so an instance
     * always runs the same case with the same captured value.
     */
    public final Object target;

    /**
     * Arguments arrive as (value, index), while the fields are assigned index first. No range
     * check is made, so an index below 0 or above 28 falls through to the default case, the
     * transfer files factory, with no error.
     */
    public ChannelProfileEntryDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * A null argument passes every cast, because casting null never throws, and reaches the helper
     * unchanged. Only a non-null value of the wrong type throws here.
     */
    @Override
    public final Object invoke(Object obj) {
        // Example: new ChannelProfileEntryDispatcher(channelKey, 0).invoke(factory) casts
        // channelKey to ChannelProfileNavKey and factory to ChannelProfileViewModel.Factory. It
        // then returns whatever ChannelProfileEntryProviderKt.createViewModel returns for that
        // pair.
        switch (classId) {
            case 0:
                return ChannelProfileEntryProviderKt.createViewModel((ChannelProfileNavKey) this.target, (ChannelProfileViewModel.Factory) obj);
            // Cases 1, 3, 4, 5 and 6 follow the same key-plus-factory shape. Each uses its own key
            // and factory types, so an instance built for one of them cannot be given another
            // page's factory without a cast failure.
            case 1:
                return ChannelRenewEntryProviderKt.createViewModel((ChannelRenewNavKey) this.target, (ChannelRenewViewModel.Factory) obj);
            // Here the roles are swapped. target is the captured ChooseMyArticleViewModel and the
            // argument is the submitted text. An empty or null string is passed straight through,
            // because nothing in this case checks it.
            case 2:
                return ChooseMyArticleScreenKt.onSearchSubmitted((ChooseMyArticleViewModel) this.target, (String) obj);
            case 3:
                return ChoosePublishFilesEntryProviderKt.createChoosePublishFilesViewModel((ChoosePublishFilesNavKey) this.target, (ChoosePublishFilesViewModel.Factory) obj);
            case 4:
                return ChooseSendFilePermissionEntryProviderKt.createChooseSendFilePermissionViewModel((ChooseSendFilePermissionNavKey) this.target, (ChooseSendFilePermissionViewModel.Factory) obj);
            case 5:
                return JoinChannelEntryProviderKt.createJoinChannelViewModel((JoinChannelNavKey) this.target, (JoinChannelViewModel.Factory) obj);
            case 6:
                return RankingArticleScreenKt.createViewModel((RankingArticleNavKey) this.target, (RankingArticleViewModel.Factory) obj);
            // target is a SubCoverViewModel and the argument is a common.FolderContentLambda. Both
            // go to SubCoverEntryProviderKt.handleCropResult, and its return value is passed back
            // unchanged.
            case 7:
                return SubCoverEntryProviderKt.handleCropResult((SubCoverViewModel) this.target, (common.FolderContentLambda) obj);
            // Cases 8 and 11 through 20 are the comment feature's key-plus-factory entries. Case 9
            // and case 10 sit between them with a different shape.
            case 8:
                return MediaCommentEntryProviderKt.createMediaCommentViewModel((MediaCommentNavKey) this.target, (MediaCommentViewModel.Factory) obj);
            // A captured ActorCommentViewModel is paired with a CommentComposerHolder given at
            // call time. Both go to a static method on CommentStackNavBindingsHostPortImpl.
            case 9:
                return CommentStackNavBindingsHostPortImpl.applyActorCommentComposer((ActorCommentViewModel) this.target, (CommentComposerHolder) obj);
            // The holder is captured this time, and the argument is cast to a raw List with no
            // check on its elements. A list with the wrong element type passes this cast and fails
            // only where its elements are read.
            case 10:
                return CommentReplyInputKt.addPickedImages((CommentComposerHolder) this.target, (List) obj);
            case 11:
                return AtUserEntryProviderKt.createAtUserViewModel((AtUserNavKey) this.target, (AtUserViewModel.Factory) obj);
            // Cases 12, 13, 17 and 20 all call a method named createViewModel, but each on a
            // different provider class with different key and factory types, so they are not
            // interchangeable.
            case 12:
                return ActorCommentEntryProviderKt.createViewModel((ActorCommentNavKey) this.target, (ActorCommentViewModel.Factory) obj);
            case 13:
                return ActorCommentDetailEntryProviderKt.createViewModel((ActorCommentDetailNavKey) this.target, (ActorCommentDetailViewModel.Factory) obj);
            case 14:
                return ArticleReplyEntryProviderKt.createArticleReplyViewModel((ArticleReplyNavKey) this.target, (ArticleReplyViewModel.Factory) obj);
            case 15:
                return EditReviewEntryProviderKt.createEditReviewViewModel((EditReviewNavKey) this.target, (EditReviewViewModel.Factory) obj);
            case 16:
                return FullReplyEntryProviderKt.createFullReplyViewModel((FullReplyNavKey) this.target, (FullReplyViewModel.Factory) obj);
            case 17:
                return MediaCommentDetailEntryProviderKt.createViewModel((MediaCommentDetailNavKey) this.target, (MediaCommentDetailViewModel.Factory) obj);
            case 18:
                return ReplyDetailEntryProviderKt.createReplyDetailViewModel((ReplyDetailNavKey) this.target, (ReplyDetailViewModel.Factory) obj);
            case 19:
                return ReviewDetailEntryProviderKt.createReviewDetailViewModel((ReviewDetailNavKey) this.target, (ReviewDetailViewModel.Factory) obj);
            case 20:
                return ReviewDialogEntryProviderKt.createViewModel((ReviewDialogNavKey) this.target, (ReviewDialogViewModel.Factory) obj);
            // The argument is forwarded as a plain Object with no cast, so no ClassCastException
            // can arise here for it. Any value, null included, reaches invokeSendReview as given.
            case 21:
                return ReviewDialogScreenKt.invokeSendReview((ReviewDialogViewModel) this.target, obj);
            case 22:
                return ReviewListEntryProviderKt.createReviewListViewModel((ReviewListNavKey) this.target, (ReviewListViewModel.Factory) obj);
            case 23:
                return SendReviewEntryProviderKt.createSendReviewViewModel((SendReviewNavKey) this.target, (SendReviewViewModel.Factory) obj);
            case 24:
                return SingleReviewEntryProviderKt.createSingleReviewViewModel((SingleReviewNavKey) this.target, (SingleReviewViewModel.Factory) obj);
            // target is the port instance itself. This case calls the static onCopyLink with that
            // captured port and the FebTransferLinkItem supplied at call time.
            case 25:
                return CreateFebTransferPlatformPortImpl.onCopyLink((CreateFebTransferPlatformPortImpl) this.target, (FebTransferLinkItem) obj);
            // Cases 26, 27, 28 and the default are the transfer feature's key-plus-factory
            // entries. The last three all go to FebTransferGatewayNavEntriesKt.
            case 26:
                return CloudTaskDetailEntryProviderKt.createViewModel((CloudTaskDetailNavKey) this.target, (CloudTaskDetailViewModel.Factory) obj);
            case 27:
                return FebTransferGatewayNavEntriesKt.createTransferDetailViewModel((TransferDetailNavKey) this.target, (TransferDetailViewModel.Factory) obj);
            case 28:
                return FebTransferGatewayNavEntriesKt.createCreateFebTransferViewModel((CreateFebTransferNavKey) this.target, (CreateFebTransferViewModel.Factory) obj);
            // Reached by index 29 and by any index outside 0 to 28. A caller that passes a wrong
            // index therefore gets a cast failure here, not an explicit error.
            default:
                return FebTransferGatewayNavEntriesKt.createFilesViewModel((FebTransferFilesNavKey) this.target, (FebTransferFilesViewModel.Factory) obj);
        }
    }
}
