/*
 * Packs a screen action into a no-argument callback that runs later. The constructor records two
 * captured values and an index, and invoke casts those values to the types the chosen handler
 * takes and then calls it. The same class serves book, reader overlay, channel and comment
 * screens, so each index value always stands for one handler. Handlers take the two values in
 * differing orders, so each case decides which field goes first. Whatever the handler returns is
 * passed back from invoke unchanged.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.model.BookSource;
import com.soltetec.diskpanda.core.model.FontItem;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsTab;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookmarkRow;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.ChapterRow;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseBookSourceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadFontListOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewSession;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseMyArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsSpeedDto;
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleMarkdownHtmlPortImpl;
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleMarkdownHtmlViewPlatformPortImpl;
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileXPopupPortImpl;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelProfileStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelPublishStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelSearchArticleStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelArticlePinExpireDialog;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel;
import com.soltetec.diskpanda.feature.comment.api.navigation.AtUserNavKey;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyComposerSlotKt;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserEntryProviderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared zero-argument callback; index selects which screen handler receives the two captured values.
public final class BooksScreenInvoker implements Function0 {
   /**
    * Picks the handler in invoke and must match what primary and secondary hold; a mismatch throws
    * ClassCastException when the callback runs, not when it is built.
    */
   public final int index;
   /**
    * First captured value; depending on index, the cases treat it as a view model, state holder,
    * navigator, row item, view or callback.
    */
   public final Object primary;
   /**
    * Second captured value; many cases expect a Function1 here, and several pass it to the handler
    * ahead of primary.
    */
   public final Object secondary;

   /**
    * Takes the index between the two values, while the other constructor takes it first; both fill
    * the fields the same way, so the choice only changes the static type of the second value.
    */
   public BooksScreenInvoker(Object primary, int index, Object secondary) {
      super();
      this.index = index;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Same effect as the other constructor, with the second value typed as Function1; it lands in
    * secondary, which cases such as 0, 4 and 5 cast back to a callback.
    */
   public BooksScreenInvoker(int index, Object primary, Function1 callback) {
      super();
      this.index = index;
      this.primary = primary;
      this.secondary = callback;
   }

   @Override
   public final Object invoke() {
      // The fields are cast again on every call and are neither checked nor cached, so a field
      // holding null reaches the handler as null.
      switch(this.index) {
      case 0:
         return BooksScreenKt.notifyCustomBookGroup((BookTabGroup)this.primary, (Function1)this.secondary);
      case 1:
         return ChooseBooksScreenKt.onBookItemToggle((ChooseBooksViewModel)this.primary, (BookItem)this.secondary);
      case 2:
         return ManageBookGroupScreenKt.handleGroupAction((MutableState)this.primary, (ManageBookGroupViewModel)this.secondary);
      case 3:
         return BookDirsScreenKt.bookmarkClickHandler((Function2)this.primary, (BookmarkRow)this.secondary);
      case 4:
         // From here on several handlers take secondary first: for index 4 the callback comes
         // before the tab held in primary, and 5, 7, 16, 19, 21, 23, 25, 28 and the default case
         // use the same order.
         return BookDirsScreenKt.onTabClick((Function1)this.secondary, (BookDirsTab)this.primary);
      case 5:
         return BookDirsScreenKt.chapterClickHandler((Function1)this.secondary, (ChapterRow)this.primary);
      case 6:
         // Cases 6 and 8 both pair a chosen item in primary with a MutableState in secondary.
         return ReadChooseBookSourceOverlayKt.selectSource((BookSource)this.primary, (MutableState)this.secondary);
      case 7:
         return ReadChooseVoiceOverlayKt.onEngineClick((Function1)this.secondary, (TextToSpeech.EngineInfo)this.primary);
      case 8:
         return ReadFontListOverlayKt.selectFontItem((FontItem)this.primary, (MutableState)this.secondary);
      case 9:
         // Cases 9 and 10 both take a FrameLayout, but from opposite fields: primary for 9, and
         // secondary for 10, where primary holds the port itself.
         return ArticleMarkdownHtmlPortImpl.clearAttachedView((FrameLayout)this.primary, (ArticleMarkdownHtmlViewSession)this.secondary);
      case 10:
         return ArticleMarkdownHtmlViewPlatformPortImpl.isNightModeFor((ArticleMarkdownHtmlViewPlatformPortImpl)this.primary, (FrameLayout)this.secondary);
      case 11:
         return ChannelProfileXPopupPortImpl.openLinkInBrowser((Activity)this.primary, (String)this.secondary);
      case 12:
         return ChannelProfileStackNavBindingsKt.navigateToPublishArticle((Navigator)this.primary, (ChannelProfileArticleItem)this.secondary);
      case 13:
         // Here the notifier is primary and the Navigator is secondary, the reverse of 12 and 14,
         // where the Navigator comes first.
         return ChannelPublishStackNavBindingsKt.notifyProfileRefreshAndGoBack((ChannelProfileRefreshNotifier)this.primary, (Navigator)this.secondary);
      case 14:
         return ChannelSearchArticleStackNavBindingsKt.publishArticleBinding((Navigator)this.primary, (SearchArticleItem)this.secondary);
      case 15:
         return ChannelArticlePinExpireDialog.dismissDialog((ChannelArticlePinExpireDialog)this.primary, (MutableState)this.secondary);
      case 16:
         return ChannelProfileScreenKt.articleItemClick((Function1)this.secondary, (ChannelProfileArticleItem)this.primary);
      case 17:
         // Cases 17 and 18 both read the profile UI state from primary; they differ in the handler
         // and in whether secondary is a Function2 or a Function1.
         return ChannelProfileScreenKt.showScreenContent((ChannelProfileUiState)this.primary, (Function2)this.secondary);
      case 18:
         return ChannelProfileScreenKt.tabContent((ChannelProfileUiState)this.primary, (Function1)this.secondary);
      case 19:
         return ChannelRenewEntryProviderKt.notifyModelReady((Function1)this.secondary, (ChannelRenewViewModel)this.primary);
      case 20:
         // Cases 20 and 26 expect a Function0 in secondary, paired with a view model in primary.
         return ChannelRenewScreenKt.disconnectAndBack((ChannelRenewViewModel)this.primary, (Function0)this.secondary);
      case 21:
         return ChooseMyArticleScreenKt.emitSelectedArticles((Function1)this.secondary, (ChooseMyArticleViewModel)this.primary);
      case 22:
         return ChooseMyArticleScreenKt.toggleArticleSelect((ChooseMyArticleViewModel)this.primary, (ChooseMyArticleItem)this.secondary);
      case 23:
         return ChoosePublishFilesScreenKt.submitCurrentFiles((Function1)this.secondary, (ChoosePublishFilesViewModel)this.primary);
      case 24:
         // Secondary must be a Context here, with the join view model in primary.
         return JoinChannelEntryProviderKt.requestRejoin((JoinChannelViewModel)this.primary, (Context)this.secondary);
      case 25:
         return TtsControllerScreenKt.onSpeedSelected((Function1)this.secondary, (TtsSpeedDto)this.primary);
      case 26:
         return TtsControllerScreenKt.onTtsStopClick((TtsControllerViewModel)this.primary, (Function0)this.secondary);
      case 27:
         return CommentDetailScreenContentKt.onParentCommentClick((CommentDetailActions)this.primary, (CommentListItem)this.secondary);
      case 28:
         return CommentReplyComposerSlotKt.sendClickForHolder((Function1)this.secondary, (CommentComposerHolder)this.primary);
      // Any index outside 0 to 28, negatives included, ends here: it casts secondary to Function1
      // and primary to AtUserNavKey and then calls dismissAtUser.
      default:
         return AtUserEntryProviderKt.dismissAtUser((Function1)this.secondary, (AtUserNavKey)this.primary);
      }
   }
}
