/*
 * Routes a two-argument call to one of thirty functions across account and book screens, chosen by
 * a kind fixed at construction. Most targets take a Composer and a boxed Integer. Five branches
 * instead treat the pair as key or selection inputs, so the meaning and order of the two arguments
 * depend on kind. The instance captures nothing else and holds no per-call state.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.CardType;
import com.soltetec.diskpanda.feature.account.api.bridge.FollowSortItem;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.ComposableSingletons$HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.ComposableSingletons$HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.ComposableSingletons$IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.ComposableSingletons$MyPlanScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.ComposableSingletons$NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.ComposableSingletons$PermissionRequestScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.ComposableSingletons$QrCodeScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.ComposableSingletons$TrafficFlowScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.ComposableSingletons$TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.ComposableSingletons$TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.ComposableSingletons$UserCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.api.model.BookGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.ComposableSingletons$BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ComposableSingletons$ChooseBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.ComposableSingletons$EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ComposableSingletons$ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;

import kotlin.jvm.functions.Function2;

/** Shared two-argument lambda; {@code kind} selects which target is called. */
public final class FollowScreenFunction2 implements Function2 {
  /**
   * Values 0 to 28 name specific targets; any other value, negative or above 28, reaches the
   * default branch.
   */
  public final int kind;

  public FollowScreenFunction2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p, Object p2) {
    // Composable branches pass p2 as a boxed Integer without unboxing it, so a null p2 is handed
    // on rather than failing here; a mistyped argument still throws ClassCastException.
    switch (this.kind) {
      // Kinds 0 to 3 target the follow user list.
      case 0: return ComposableSingletons$FollowUserListKt.userItemIconContent((Composer) p, (Integer) p2);
      case 1: return ComposableSingletons$FollowUserListKt.userItemActionContent((Composer) p, (Integer) p2);
      case 2: return ComposableSingletons$FollowUserListKt.userListEmptyContent((Composer) p, (Integer) p2);
      // Argument order flips here: p2 is cast to Integer and passed first, and p, a String,
      // second, unlike kinds 7, 21 and 29, which keep p first.
      case 3: return ComposableSingletons$FollowUserListKt.userItemKey((Integer) p2, (String) p);
      case 4: return ComposableSingletons$FollowingScreenKt.topBarTitleContent((Composer) p, (Integer) p2);
      case 5: return ComposableSingletons$FollowingScreenKt.backIconContent((Composer) p, (Integer) p2);
      case 6: return ComposableSingletons$FollowingScreenKt.sortIconContent((Composer) p, (Integer) p2);
      // Here p is an Integer and p2 a FollowSortItem; the Integer is passed boxed, so callers must
      // supply objects of exactly these types.
      case 7: return FollowingScreenKt.sortItemStableKey((Integer) p, (FollowSortItem) p2);
      // Kinds 8 to 20 go to one function each from other account pages; 14 and 15 share a file,
      // and so do 19 and 20.
      case 8: return ComposableSingletons$HideFileScreenKt.MoreIconComposable((Composer) p, (Integer) p2);
      case 9: return ComposableSingletons$HideFilePswSettingScreenKt.screenContent((Composer) p, (Integer) p2);
      case 10: return ComposableSingletons$IgnoredFileFolderScreenKt.content((Composer) p, (Integer) p2);
      case 11: return ComposableSingletons$MyPlanScreenKt.renderSubHistoryIcon((Composer) p, (Integer) p2);
      case 12: return ComposableSingletons$NotificationsScreenKt.notificationsIconContent((Composer) p, (Integer) p2);
      case 13: return ComposableSingletons$PermissionRequestScreenKt.permissionRequestContent((Composer) p, (Integer) p2);
      case 14: return ComposableSingletons$QrCodeScreenKt.backIconLambda((Composer) p, (Integer) p2);
      case 15: return ComposableSingletons$QrCodeScreenKt.previewContentLambda((Composer) p, (Integer) p2);
      case 16: return ComposableSingletons$TrafficFlowScreenKt.previewTrafficFlow((Composer) p, (Integer) p2);
      case 17: return ComposableSingletons$TransactionsScreenKt.transactionsCoinIcon((Composer) p, (Integer) p2);
      case 18: return ComposableSingletons$TransactionsDetailScreenKt.renderMoreIcon((Composer) p, (Integer) p2);
      case 19: return ComposableSingletons$UserCardScreenKt.editIconContent((Composer) p, (Integer) p2);
      case 20: return ComposableSingletons$UserCardScreenKt.emptyContent((Composer) p, (Integer) p2);
      // Kind 21 breaks the Composer pattern inside the user-card group: it takes an Integer and a
      // CardType.
      case 21: return UserCardScreenKt.cardStableKey((Integer) p, (CardType) p2);
      // Kind 22 casts p to BookItem and p2 to Boolean, the only branch with a Boolean argument.
      case 22: return BookListScreenKt.noopBookItemSelect((BookItem) p, (Boolean) p2);
      // Kinds 23 to 28 target book screens; 24 and 25 share a file, and so do 26 and 27.
      case 23: return ComposableSingletons$BooksScreenKt.invokeLambda((Composer) p, (Integer) p2);
      case 24: return ComposableSingletons$ChooseBooksScreenKt.renderBookItemPlaceholder((Composer) p, (Integer) p2);
      case 25: return ComposableSingletons$ChooseBooksScreenKt.renderEmptyContent((Composer) p, (Integer) p2);
      case 26: return ComposableSingletons$EditBooksScreenKt.bookItemPlaceholderContent((Composer) p, (Integer) p2);
      case 27: return ComposableSingletons$EditBooksScreenKt.emptyContent((Composer) p, (Integer) p2);
      case 28: return ComposableSingletons$ManageBookGroupScreenKt.addFileImageContent((Composer) p, (Integer) p2);
      // Reached by kind 29 and by every value outside 0 to 28. For example, kind 40 casts p to
      // Integer and p2 to BookGroup, so a caller passing a Composer there fails with
      // ClassCastException.
      default: return ManageBookGroupScreenKt.bookGroupStableKey((Integer) p, (BookGroup) p2);
    }
  }
}
