package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import android.speech.tts.TextToSpeech;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.android.read.reader.model.ScrollReadModel;
import com.soltetec.diskpanda.core.model.BookResponseEntry;
import com.soltetec.diskpanda.core.network.exception.ApiException;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey;
import com.soltetec.diskpanda.feature.book.impl.navigation.BookListEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookFilterParam;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadView;
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.ReadSessionOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerChip;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelSearchArticleStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;

import kotlin.jvm.functions.Function1;
import reader.ScrollReadData;

/**
 * Shared single-argument dispatcher for many unrelated screens; kind fixes both the target and the
 * type the argument must have.
 */
public final class TransactionsDetailDispatcher implements Function1 {
	public final int kind;

	public TransactionsDetailDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		// A wrong argument type for the chosen kind throws ClassCastException; nothing is checked
		// ahead of time.
		switch (kind) {
			case 0:
				// Kinds 0 to 4 serve the transaction detail screen; later kinds serve book,
				// reading and channel screens.
				return TransactionsDetailScreenKt.detailSpanFor((LazyGridItemSpanScope) obj);
			case 1:
				return TransactionsDetailScreenKt.formatLabel((String) obj);
			case 2:
				return TransactionsDetailScreenKt.normalizeName((String) obj);
			case 3:
				return TransactionsDetailScreenKt.textKey((String) obj);
			case 4:
				return TransactionsDetailScreenKt.titleKey((Transactions) obj);
			case 5:
				// Kinds 5 and 9 both take a BookListViewModelFactory but call different targets,
				// so they cannot be swapped.
				return BookListEntryProviderKt.bookListEntryKey((BookListViewModel.BookListViewModelFactory) obj);
			case 6:
				return BookListScreenKt.bookItemKey((BookItem) obj);
			case 7:
				return BooksScreenKt.isProgressSelected((BookFilterParam) obj);
			case 8:
				return BooksScreenKt.isFileTypeSelected((BookFilterParam) obj);
			case 9:
				return BooksScreenKt.createAllBookListViewModel((BookListViewModel.BookListViewModelFactory) obj);
			case 10:
				return BooksScreenKt.isSortSelected((BookFilterParam) obj);
			case 11:
				return ChooseBooksScreenKt.bookKey((BookItem) obj);
			case 12:
				// Kinds 11 and 12 both take a BookItem but go to different screens' key functions.
				return EditBooksScreenKt.bookKey((BookItem) obj);
			case 13:
				return EditBooksScreenKt.fullLineSpan((LazyGridItemSpanScope) obj);
			case 14:
				return ReadSessionViewModel.ignoreRecentError((ApiException) obj);
			case 15:
				return ReadSessionViewModel.convertToCatalog((BookResponseEntry) obj);
			case 16:
				return ScrollReadView.onReadDataLoaded((ScrollReadData) obj);
			case 17:
				return ScrollReadView.onReadModelChanged((ScrollReadModel) obj);
			case 18:
				return ScrollReadView.onReadDataChanged((ScrollReadData) obj);
			case 19:
				// The argument is cast to Integer; a null is passed through to the target without
				// unboxing here.
				return ReadSessionOverlayNavEntryKt.onValueSelected((Integer) obj);
			case 20:
				return ReadSessionOverlayNavEntryKt.onVoiceSelected((ReadSessionVoiceKey) obj);
			case 21:
				return ReadSessionOverlayNavEntryKt.onEngineSelected((TextToSpeech.EngineInfo) obj);
			case 22:
				return ReadChooseTimerOverlayKt.onTimerChipClick((ReadChooseTimerChip) obj);
			case 23:
				return ReadChooseVoiceOverlayKt.onCheckedChange((Boolean) obj);
			case 24:
				return ChannelSearchArticleStackNavBindingsKt.onStateChange((Boolean) obj);
			case 25:
				return ChannelScreenKt.firstTextCallback((String) obj);
			case 26:
				return ChannelScreenKt.secondTextCallback((String) obj);
			case 27:
				return ChannelScreenKt.thirdTextCallback((String) obj);
			case 28:
				return ChannelScreenKt.fourthTextCallback((String) obj);
			// Kind 29 and any unlisted value land here, so the argument must then be a
			// ChannelTabArticleDto.
			default:
				return ChannelScreenKt.articleKey((ChannelTabArticleDto) obj);
		}
	}
}
