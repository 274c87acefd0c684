/*
 * Packs the captured arguments of several composable screen bodies into a single Function3 so that
 * one class can stand in for all of them. A constructor stores up to ten values in the slots first
 * through tenth and fixes variant. Later, invoke receives the receiver scope or item, the Composer
 * and the changed flags, and switches on variant. It casts each slot back to the type its target
 * expects, forwards everything to that screen function and returns its result. Each dedicated
 * constructor lists its parameters in the same order its branch passes the slots on, so the slot
 * names record storage, not argument position.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import android.content.Context;
import android.os.Parcelable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsAccountSummary;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterHomeNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterHomeEntryProviderKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.model.VideoDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import sh.calvin.reorderable.ReorderableLazyListState;

/**
 * Composable body shared by several screens; {@code variant} selects which screen content is invoked
 * with the captured values.
 */
public final class MultiScreenComposableLambda implements Function3 {
   /**
    * Set once in a constructor and never changed. Values 0 to 13 select a matching case in invoke.
    * Any other value, including the 14 set by the theater constructor, falls to the default
    * branch.
    */
   public final int variant;
   /**
    * Slots first to tenth are typed Object so every variant can share them, and the type each one
    * holds depends on variant. A non-null value of the wrong type is not rejected at construction;
    * it fails with ClassCastException only when invoke casts it.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object tenth;

   /**
    * General constructor with a caller-chosen variant. Every branch except variant 8 casts second
    * to Function1, so a non-null String second fits only variant 8. Its parameter order, first to
    * tenth, is also the order in which variant 8 passes the slots to renderVideoFileDetail.
    */
   public MultiScreenComposableLambda(Parcelable first, String second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, String ninth, Object tenth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      Object result;
      switch (this.variant) {
         case 0:
            // The slots go out in the order first, second, third, sixth, fourth, eighth, fifth,
            // seventh, ninth, tenth, which is exactly the parameter order of the variant 0
            // constructor.
            result = NotificationListScreenKt.renderMainListContent(
               (LazyPagingItems)this.first,
               (Function1)this.second,
               (Function2)this.third,
               (Function4)this.sixth,
               (Function2)this.fourth,
               (Function3)this.eighth,
               (Function2)this.fifth,
               (Function4)this.seventh,
               (NotificationsType)this.ninth,
               (Function5)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         // Variants 1, 3 and 4 use the same slot order and the same casts. They differ only in the
         // target function and in the view model type that fourth is cast to, so all three are
         // built by the ViewModel constructor with the matching variant.
         case 1:
            result = ArticleReplyScreenKt.renderSuccessContent(
               (LazyPagingItems)this.first,
               (kotlin.jvm.functions.Function0)this.third,
               (ArticleReplyViewModel)this.fourth,
               (kotlin.jvm.functions.Function0)this.fifth,
               (Function1)this.second,
               (Function1)this.sixth,
               (CommentReviewTranslatePort)this.seventh,
               (CommentReviewActionsPort)this.ninth,
               (String)this.tenth,
               (Function3)this.eighth,
               (Result.Success)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         // Variant 2 has no dedicated constructor. Its slot order (first, third, fourth, fifth,
         // second, then sixth to tenth) matches the general Object constructor's parameter order,
         // and that constructor's Function1 second fits the cast here.
         case 2:
            result = MediaCommentListContentKt.renderReviewItem(
               (CommentReviewTranslatePort)this.first,
               (CommentReviewActionsPort)this.third,
               (CommentUiFeedback)this.fourth,
               (String)this.fifth,
               (Function1)this.second,
               (Function1)this.sixth,
               (Function1)this.seventh,
               (Function1)this.eighth,
               (Function1)this.ninth,
               (Function1)this.tenth,
               (CommentReviewItem)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 3:
            result = MediaCommentDetailScreenKt.renderSuccess(
               (LazyPagingItems)this.first,
               (kotlin.jvm.functions.Function0)this.third,
               (MediaCommentDetailViewModel)this.fourth,
               (kotlin.jvm.functions.Function0)this.fifth,
               (Function1)this.second,
               (Function1)this.sixth,
               (CommentReviewTranslatePort)this.seventh,
               (CommentReviewActionsPort)this.ninth,
               (String)this.tenth,
               (Function3)this.eighth,
               (Result.Success)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 4:
            result = ReplyDetailScreenKt.buildDetailContent(
               (LazyPagingItems)this.first,
               (kotlin.jvm.functions.Function0)this.third,
               (ReplyDetailViewModel)this.fourth,
               (kotlin.jvm.functions.Function0)this.fifth,
               (Function1)this.second,
               (Function1)this.sixth,
               (CommentReviewTranslatePort)this.seventh,
               (CommentReviewActionsPort)this.ninth,
               (String)this.tenth,
               (Function3)this.eighth,
               (Result.Success)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 5:
            // The receiver here is a CommentReviewItem, as in variant 2, but the CommentUiFeedback
            // is read from ninth rather than fourth, and the String from tenth rather than fifth.
            result = ReviewDialogScreenKt.invokeReviewListItem(
               (Function1)this.second,
               (Function1)this.first,
               (Function2)this.third,
               (Function1)this.fourth,
               (Function1)this.fifth,
               (Function1)this.sixth,
               (CommentReviewTranslatePort)this.seventh,
               (CommentReviewActionsPort)this.eighth,
               (CommentUiFeedback)this.ninth,
               (String)this.tenth,
               (CommentReviewItem)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 6:
            // The icon set in third is passed ahead of the paging items in first, just as the
            // variant 6 constructor takes it as its first parameter.
            result = FebTransferScreenKt.renderLoadingDialogContent(
               (FebTransferListIconSet)this.third,
               (LazyPagingItems)this.first,
               (kotlin.jvm.functions.Function0)this.fourth,
               (kotlin.jvm.functions.Function0)this.fifth,
               (Function1)this.second,
               (Function1)this.sixth,
               (Function1)this.seventh,
               (Modifier)this.eighth,
               (MutableState)this.ninth,
               (MutableState)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 7:
            // Example: new MultiScreenComposableLambda(modifier, uiState, a, b, text, c, d, onX,
            // onY, onZ) stores the String text in sixth. It reaches renderTorrentContent as the
            // fifth argument, after the two Function0 slots fourth and fifth.
            result = TorrentContentScreenKt.renderTorrentContent(
               (Modifier)this.first,
               (TorrentContentUiState)this.third,
               (kotlin.jvm.functions.Function0)this.fourth,
               (kotlin.jvm.functions.Function0)this.fifth,
               (String)this.sixth,
               (kotlin.jvm.functions.Function0)this.seventh,
               (kotlin.jvm.functions.Function0)this.eighth,
               (Function1)this.second,
               (Function1)this.ninth,
               (Function1)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 8:
            // With the Parcelable constructor, only first, second and ninth are typed at
            // construction. Casting third and eighth to String, seventh to a Context and tenth to
            // MutableState is checked only here.
            result = VideoFileDetailPaneKt.renderVideoFileDetail(
               (FilePreviewModel)this.first,
               (String)this.second,
               (String)this.third,
               (VideoFileDetailViewModel)this.fourth,
               (VideoDetail)this.fifth,
               (FileDetailActionsPort)this.sixth,
               (Context)this.seventh,
               (String)this.eighth,
               (String)this.ninth,
               (MutableState)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         // fifth and ninth are cast to State here, while the variant 9 constructor accepts MutableState for
         // them. This works only as long as each MutableState value passed in is also a State.
         case 9:
            // tenth is cast to MutableState, matching the type the variant 9 constructor declares
            // for it. sixth is cast to a Context and seventh to the EpisodeDownloadViewModel.
            result = EpisodeDownloadScreenKt.renderDialogContent(
               (LazyPagingItems)this.first,
               (kotlin.jvm.functions.Function0)this.fourth,
               (State)this.fifth,
               (Function1)this.second,
               (Context)this.sixth,
               (EpisodeDownloadViewModel)this.seventh,
               (Function3)this.eighth,
               (Function2)this.third,
               (State)this.ninth,
               (MutableState)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         // sixth, seventh, eighth and ninth are cast to State, while the variant 10 constructor
         // declares them as MutableState. The same assignability requirement applies here.
         case 10:
            result = CreateMusicListScreenKt.renderCreateMusicListContent(
               (LazyListState)this.first,
               (CreateMusicListViewModel)this.fourth,
               (State)this.fifth,
               (State)this.sixth,
               (State)this.seventh,
               (Function2)this.third,
               (State)this.eighth,
               (Function1)this.second,
               (State)this.ninth,
               (ReorderableLazyListState)this.tenth,
               (ColumnScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 11:
            // eighth, a Function3, is passed between fifth and sixth. The variant 11 constructor
            // lists eighth in the same position, so its parameters line up with this argument list
            // one to one.
            result = MusicNewAddHiResScreenKt.renderNewAddHiResContent(
               (kotlin.jvm.functions.Function0)this.first,
               (Function1)this.second,
               (Function1)this.third,
               (Function1)this.fourth,
               (Function1)this.fifth,
               (Function3)this.eighth,
               (Function1)this.sixth,
               (MusicNewAddHiResViewModel)this.seventh,
               (State)this.ninth,
               (MutableState)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         // first is cast to the snapshots t_2 type, not androidx.compose.foundation.layout.BoxScope. This variant has no dedicated
         // constructor, so it must be built through the general Object constructor with variant
         // 12.
         case 12:
            // Here the slots are read in plain order, first to tenth, while the general Object
            // constructor takes them as first, third, fourth, fifth, second and so on. Callers
            // must therefore place each value by slot name, not by the position of
            // appearanceSection's parameters.
            result = SettingScreenKt.appearanceSection(
               (androidx.compose.runtime.snapshots.SnapshotStateList)this.first,
               (Function1)this.second,
               (kotlin.jvm.functions.Function0)this.third,
               (String)this.fourth,
               (SettingsScreenCallbacks)this.fifth,
               (String)this.sixth,
               (kotlin.jvm.functions.Function0)this.seventh,
               (kotlin.jvm.functions.Function0)this.eighth,
               (String)this.ninth,
               (SettingsAccountSummary)this.tenth,
               (ColumnScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 13:
            // Variant 13 reads its slots in the general Object constructor's parameter order
            // (first, third, fourth, fifth, second, then sixth to tenth), with four MutableState
            // values in the last four slots.
            result = ShareMemberDetailScreenKt.memberDetailContent(
               (ShareMemberItem)this.first,
               (String)this.third,
               (ShareMemberDetailViewModel)this.fourth,
               (kotlin.jvm.functions.Function0)this.fifth,
               (Function1)this.second,
               (Modifier)this.sixth,
               (MutableState)this.seventh,
               (MutableState)this.eighth,
               (MutableState)this.ninth,
               (MutableState)this.tenth,
               (BoxScope)receiver,
               (Composer)composer,
               (Integer)changed
            );
            break;
         default:
            // Reached by the theater constructor's variant 14 and by any value outside 0 to 13
            // passed to a general constructor. In that case the slots are cast to the theater
            // types whatever they hold.
            result = TheaterHomeEntryProviderKt.theaterHomeEntryContent(
               (AnimatedVisibilityScope)this.first,
               (TheaterHomeIcons)this.fifth,
               (kotlin.jvm.functions.Function0)this.sixth,
               (Function1)this.second,
               (Function2)this.third,
               (Function1)this.seventh,
               (Function2)this.fourth,
               (Function1)this.ninth,
               (kotlin.jvm.functions.Function0)this.tenth,
               (Function3)this.eighth,
               (TheaterHomeNavKey)receiver,
               (Composer)composer,
               (Integer)changed
            );
      }

      return result;
   }

   /**
    * Fixes variant to 14, which has no case of its own and is therefore served by the default
    * branch.
    */
   public MultiScreenComposableLambda(AnimatedVisibilityScope first, TheaterHomeIcons fifth, kotlin.jvm.functions.Function0 sixth, Function1 second, Function2 third, Function1 seventh, Function2 fourth, Function1 ninth, kotlin.jvm.functions.Function0 tenth, Function3 eighth) {
      this.variant = 14;
      this.first = first;
      this.fifth = fifth;
      this.sixth = sixth;
      this.second = second;
      this.third = third;
      this.seventh = seventh;
      this.fourth = fourth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eighth = eighth;
   }

   /**
    * Variant 10 constructor. At invoke time its receiver is a ColumnScope rather than a BoxScope,
    * and tenth carries the ReorderableLazyListState.
    */
   public MultiScreenComposableLambda(LazyListState first, CreateMusicListViewModel fourth, State fifth, MutableState sixth, MutableState seventh, Function2 third, MutableState eighth, Function1 second, MutableState ninth, ReorderableLazyListState tenth) {
      this.variant = 10;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.third = third;
      this.eighth = eighth;
      this.second = second;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * Variant 7 constructor. sixth is its only String slot; the others hold a Modifier, a
    * TorrentContentUiState and function values.
    */
   public MultiScreenComposableLambda(Modifier first, TorrentContentUiState third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, String sixth, kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function0 eighth, Function1 second, Function1 ninth, Function1 tenth) {
      this.variant = 7;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.second = second;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * Variant 9 constructor. sixth carries an Android Context and seventh the
    * EpisodeDownloadViewModel, and that branch passes both on as they are.
    */
   public MultiScreenComposableLambda(LazyPagingItems first, kotlin.jvm.functions.Function0 fourth, MutableState fifth, Function1 second, Context sixth, EpisodeDownloadViewModel seventh, Function3 eighth, Function2 third, MutableState ninth, MutableState tenth) {
      this.variant = 9;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.third = third;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * Used for variants 1, 3 and 4. fourth is typed as ViewModel so that any of the three view models
    * fits, and invoke later casts it to the view model type that matches the chosen variant.
    */
   public MultiScreenComposableLambda(LazyPagingItems first, kotlin.jvm.functions.Function0 third, ViewModel fourth, kotlin.jvm.functions.Function0 fifth, Function1 second, Function1 sixth, CommentReviewTranslatePort seventh, CommentReviewActionsPort ninth, String tenth, Function3 eighth, int variant) {
      // The constructor does not check variant, so it must be 1, 3 or 4 here. Any other value
      // sends these slots into a different branch's casts.
      this.variant = variant;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eighth = eighth;
   }

   /**
    * Variant 0 constructor. ninth, a NotificationsType, is the only slot that is neither the
    * paging items nor a function.
    */
   public MultiScreenComposableLambda(LazyPagingItems first, Function1 second, Function2 third, Function4 sixth, Function2 fourth, Function3 eighth, Function2 fifth, Function4 seventh, NotificationsType ninth, Function5 tenth) {
      this.variant = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.sixth = sixth;
      this.fourth = fourth;
      this.eighth = eighth;
      this.fifth = fifth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * Variant 6 constructor. Its first parameter, the icon set, is stored in third; eighth takes a
    * Modifier, and ninth and tenth take two MutableState values.
    */
   public MultiScreenComposableLambda(FebTransferListIconSet third, LazyPagingItems first, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth, Function1 second, Function1 sixth, Function1 seventh, Modifier eighth, MutableState ninth, MutableState tenth) {
      this.variant = 6;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * General constructor with a caller-chosen variant; variants 2, 12 and 13, which have no
    * dedicated constructor, can be built with it. Only second is typed, as Function1, which every
    * branch except variant 8 expects there. All other slots are checked only by the casts in
    * invoke.
    */
   public MultiScreenComposableLambda(Object first, Object third, Object fourth, Object fifth, Function1 second, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, int variant) {
      this.variant = variant;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.second = second;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * Variant 11 constructor. ninth is a read-only State and tenth a MutableState, matching the two
    * casts in that branch.
    */
   public MultiScreenComposableLambda(kotlin.jvm.functions.Function0 first, Function1 second, Function1 third, Function1 fourth, Function1 fifth, Function3 eighth, Function1 sixth, MusicNewAddHiResViewModel seventh, State ninth, MutableState tenth) {
      this.variant = 11;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.eighth = eighth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.tenth = tenth;
   }

   /**
    * Variant 5 constructor. Its first parameter is stored in second, and both that value and first
    * are Function1, so swapping them at the call site compiles and casts without error while
    * handing each callback to the other's parameter.
    */
   public MultiScreenComposableLambda(Function1 second, Function1 first, Function2 third, Function1 fourth, Function1 fifth, Function1 sixth, CommentReviewTranslatePort seventh, CommentReviewActionsPort eighth, CommentUiFeedback ninth, String tenth) {
      this.variant = 5;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
   }
}
