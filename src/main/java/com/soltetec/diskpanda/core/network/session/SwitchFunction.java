/*
 * Packs many unrelated one-argument callbacks into a single Function1 type. The constructor fixes
 * a target and a kind, and invoke casts target and the call's argument to the types that kind
 * expects, then returns the result of one static helper. Most kinds follow one of a few shapes: a
 * key or group plus a factory that yields a view model, a view model plus a value such as a
 * string, list or item, or a target plus a DisposableEffectScope. Casts happen only inside invoke,
 * so a mismatched target or argument surfaces as ClassCastException at call time rather than at
 * construction.
 */
package com.soltetec.diskpanda.core.network.session;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem;
import com.soltetec.diskpanda.feature.account.api.model.TransactionType;
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubDialogNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubManageNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FollowNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey;
import com.soltetec.diskpanda.feature.account.impl.navigation.AcceptFamilyInviteEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FamilyMemberDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinSubDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinSubEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinSubManageEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FollowEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.IgnoredFileFolderEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScannerEmbedKt;
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsFilterDataItem;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.book.api.model.BookGroup;
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup;
import com.soltetec.diskpanda.feature.book.api.model.CustomBookTabGroup;
import com.soltetec.diskpanda.feature.book.api.navigation.ChooseBooksNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.EditBooksNavKey;
import com.soltetec.diskpanda.feature.book.impl.navigation.BookListEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.navigation.BooksNavEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ArticleReviewsEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelChatStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelPublishStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.navigation.PublishArticleEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelArticlePinExpireDialog;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function that forwards {@code target} and its argument to a callback selected by {@code kind}.
 */
public final class SwitchFunction implements Function1 {
	/**
	 * Selects which helper invoke calls; values 0 to 28 each have a case, and every other value,
	 * negative ones included, reaches the final ChannelArticlePinExpireDialog call.
	 */
	public final int kind;
	/**
	 * First argument passed to the helper; its required type depends on kind and is checked only
	 * when invoke casts it.
	 */
	public final Object target;

	/**
	 * Takes target before kind, the reverse of field order; nothing is validated here.
	 */
	public SwitchFunction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}


	@Override
	public final Object invoke(Object object) {
		// Every case returns immediately, so no case falls through; for example kind 9 casts
		// target to ChannelSubViewModel and the argument to List, then returns whatever
		// ChannelSubScreenKt.onSubscribeLoaded returns.
		switch(kind) {
			case 0:
			// Target must be a byte array and the argument a Boolean; a null argument passes the
			// cast and reaches copyWrapKey as null.
			return SoftwareFebBoxSessionKeyCipher.Companion.copyWrapKey((byte[])target, (Boolean)object);
			case 1:
			// Kinds 1, 2, 4, 6, 7, 12, 16 to 19, 23 and 27 pair a key, type or group target with a
			// factory argument and forward both to a view-model-creating helper, returning its
			// result.
			return AcceptFamilyInviteEntryProviderKt.createViewModel((AcceptFamilyInviteNavKey)target, (AcceptFamilyInviteViewModel.Factory)object);
			case 2:
			return FamilyMemberDetailEntryProviderKt.createViewModel((FamilyMemberDetailNavKey)target, (FamilyMemberDetailViewModel.Factory)object);
			case 3:
			// Kinds 3, 5 and 13 take a DisposableEffectScope as the argument, with a navigation
			// key or, for 13, a FragmentActivity as target.
			return FebCoinSubDialogEntryProviderKt.createFebCoinSubDisposable((FebCoinSubDialogNavKey)target, (DisposableEffectScope)object);
			case 4:
			return FebCoinSubEntryProviderKt.createViewModel((FebCoinSubNavKey)target, (FebCoinSubViewModel.Factory)object);
			case 5:
			return FebCoinSubManageEntryProviderKt.createDismissEffect((FebCoinSubManageNavKey)target, (DisposableEffectScope)object);
			case 6:
			return FollowEntryProviderKt.createFollowViewModel((FollowNavKey)target, (FollowViewModel.Factory)object);
			case 7:
			return IgnoredFileFolderEntryProviderKt.createViewModel((IgnoredFileFolderNavKey)target, (IgnoredFileFolderViewModel.Factory)object);
			case 8:
			// Kinds 8, 10, 11, 20 and 21 pass a view model target with a String argument; a null
			// string is not rejected by the cast.
			return AddFamilyMemberViewModel.sendInviteErrorCallback((AddFamilyMemberViewModel)target, (String)object);
			case 9:
			// The List here and in kind 28 is raw, so element types are not checked at this point.
			return ChannelSubScreenKt.onSubscribeLoaded((ChannelSubViewModel)target, (List)object);
			case 10:
			return FamilyMemberDetailViewModel.finishLoadingWithError((FamilyMemberDetailViewModel)target, (String)object);
			case 11:
			return MyAccountScreenKt.onUsernameChanged((MyAccountViewModel)target, (String)object);
			case 12:
			// Unlike its neighbours, kind 12 takes a NotificationsType value rather than a
			// navigation key as target.
			return NotificationListScreenKt.createViewModel((NotificationsType)target, (NotificationListViewModel.NotificationListViewModelFactory)object);
			case 13:
			return QrCodeScannerEmbedKt.disposeFragmentEffect((FragmentActivity)target, (DisposableEffectScope)object);
			case 14:
			return TeamActivityScreenKt.requestOpenFileItem((TeamActivityViewModel)target, (ShareFileUpdateListItem)object);
			case 15:
			return TransactionsScreenKt.matchesTransactionType((TransactionType)target, (TransactionsFilterDataItem)object);
			case 16:
			// Kinds 16 and 19 both take a BookListViewModel.BookListViewModelFactory but differ in
			// target type, CustomBookTabGroup versus BookTabGroup, and in the helper they call.
			return BookListEntryProviderKt.createBookListViewModel((CustomBookTabGroup)target, (BookListViewModel.BookListViewModelFactory)object);
			case 17:
			// Kinds 17 and 18 call two different helpers in BooksNavEntryProviderKt, chosen only
			// by kind, with edit and choose keys respectively.
			return BooksNavEntryProviderKt.createEditBooksViewModel((EditBooksNavKey)target, (EditBooksViewModel.Factory)object);
			case 18:
			return BooksNavEntryProviderKt.createChooseBooksViewModel((ChooseBooksNavKey)target, (ChooseBooksViewModel.Factory)object);
			case 19:
			return BooksScreenKt.createCustomBookListViewModel((BookTabGroup)target, (BookListViewModel.BookListViewModelFactory)object);
			case 20:
			return BooksScreenKt.onSearchKeywordInput((BooksScreenViewModel)target, (String)object);
			case 21:
			return EditBooksScreenKt.onTitleChange((EditBooksViewModel)target, (String)object);
			case 22:
			return ManageBookGroupScreenKt.onBookGroupSelected((ManageBookGroupViewModel)target, (BookGroup)object);
			case 23:
			return ArticleReviewsEntryProviderKt.createViewModel((ArticleReviewsNavKey)target, (ArticleReviewsViewModel.Factory)object);
			case 24:
			// Kind 24 uses the same ArticleReviewsEntryProviderKt as kind 23 but passes a view
			// model and a CommentComposerHolder instead of a key and a factory.
			return ArticleReviewsEntryProviderKt.sendComment((ArticleReviewsViewModel)target, (CommentComposerHolder)object);
			case 25:
			// Kinds 25 and 26 take bridge port objects as target, with a Navigator or a
			// ChannelFilePreviewDto as the argument.
			return ChannelChatStackNavBindingsKt.openChooseArticle((ChannelChatRouterPort)target, (Navigator)object);
			case 26:
			return ChannelPublishStackNavBindingsKt.resolveFileIconForPreview((ChannelChatFileIconPort)target, (ChannelFilePreviewDto)object);
			case 27:
			return PublishArticleEntryProviderKt.createViewModel((PublishArticleNavKey)target, (PublishArticleViewModel.Factory)object);
			case 28:
			return PublishArticleEntryProviderKt.onImagesPicked((PublishArticleViewModel)target, (List)object);
		}
		// Fallback for any kind without a case: the target must be a ChannelArticlePinExpireDialog
		// and the argument a Long, so kind 29 and kind -1 both end here and throw
		// ClassCastException if given other types.
		return ChannelArticlePinExpireDialog.notifyTimeSelected((ChannelArticlePinExpireDialog)target, (Long)object);
	}

}
