/*
 * Wraps one of twenty state-and-callback handlers as a no-argument function. Each branch passes
 * the same captured MutableState and Function0 to a handler in a different screen and returns its
 * result unchanged. The (state, action) constructor always fixes variant 13. The (action, state,
 * variant) constructor takes the variant from the caller, so one class serves dialogs, overlays
 * and screens across several features.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PostNotificationPermissionRequestKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class FamilyMemberDetailContentThunk implements Function0 {
   // Selects which handler invoke() forwards to.
   public final int variant;
   /**
    * The callback handed to the chosen handler. What it triggers depends on the handler.
    */
   public final Function0 action;
   /**
    * The state object handed to the chosen handler with the callback. Both fields are fixed once
    * the instance is built.
    */
   public final MutableState state;

   /**
    * Despite its parameters, this constructor always selects variant 13, so invoke() goes to the
    * search screen handler and not to the family member dialog at case 0.
    */
   public FamilyMemberDetailContentThunk(MutableState state, Function0 action) {
      this.variant = 13;
      this.state = state;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Cases 1 to 4 are the notification-permission allow, deny, open-settings and dismiss
      // handlers. 14 and 15 are copy-link confirm and dismiss, and 17 and 18 are shared-link
      // confirm and dismiss. Each is a separate value, so picking a neighbouring number reaches a
      // different handler with the same arguments.
      switch (this.variant) {
         case 0:
            return FamilyMemberDetailScreenKt.confirmActionDialog(this.state, this.action);
         case 1:
            return PostNotificationPermissionRequestKt.onAllowClick(this.state, this.action);
         case 2:
            return PostNotificationPermissionRequestKt.onDenyClick(this.state, this.action);
         case 3:
            return PostNotificationPermissionRequestKt.onOpenSettingsClick(this.state, this.action);
         case 4:
            return PostNotificationPermissionRequestKt.onDialogDismiss(this.state, this.action);
         case 5:
            return TransactionsScreenKt.onFilterDismiss(this.state, this.action);
         case 6:
            return ReadChooseTimerOverlayKt.onTimerDismiss(this.state, this.action);
         case 7:
            return ReadChooseVoiceOverlayKt.onVoiceDismiss(this.state, this.action);
         case 8:
            return CommentListScreenContentKt.onCommentAction(this.state, this.action);
         case 9:
            return MediaCommentListContentKt.onMediaCommentAction(this.state, this.action);
         case 10:
            return ReviewDialogScreenKt.onReviewDismiss(this.state, this.action);
         case 11:
            return TranscodeStatusSectionKt.onTranscodeClick(this.state, this.action);
         case 12:
            return AlbumDetailScreenKt.onAlbumAction(this.state, this.action);
         case 13:
            return SearchScreenKt.onSearchAction(this.state, this.action);
         case 14:
            return CopyLinkScreenKt.onCopyConfirm(this.state, this.action);
         case 15:
            return CopyLinkScreenKt.onCopyDismiss(this.state, this.action);
         case 16:
            return ShareDialogScreenKt.onShareDismiss(this.state, this.action);
         case 17:
            return SharedLinkScreenKt.onLinkConfirm(this.state, this.action);
         case 18:
            return SharedLinkScreenKt.onLinkDismiss(this.state, this.action);
         // Every variant outside 0 to 18, such as 19, 42 or -1, reaches the TV show handler. An
         // out-of-range value therefore never fails and quietly runs this branch.
         default:
            return TvShowDetailScreenKt.onTvShowAction(this.state, this.action);
      }
   }

   /**
    * The caller must pass a variant matching the intended handler, because invoke() accepts any
    * int. Only the constructor's parameter order separates it from the fixed-variant constructor
    * above.
    */
   public FamilyMemberDetailContentThunk(Function0 action, MutableState state, int variant) {
      this.variant = variant;
      this.action = action;
      this.state = state;
   }
}
