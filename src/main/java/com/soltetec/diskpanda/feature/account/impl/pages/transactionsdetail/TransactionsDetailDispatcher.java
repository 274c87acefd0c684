package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import android.speech.tts.TextToSpeech;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import com.android.read.reader.model.ScrollReadModel;
import com.soltetec.diskpanda.core.model.BookResponseEntry;
import com.soltetec.diskpanda.core.network.exception.ApiException;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey;
import com.soltetec.diskpanda.feature.book.impl.internal.model.ReadBookCatalogKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookFilterParam;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadView;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerChip;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;

import kotlin.Unit;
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
				return TransactionsDetailGridSpanKt.fullLineSpan((LazyGridItemSpanScope) obj);
			// Kinds 1 to 4 are the screen's default no-op callbacks (onChannelClick,
			// onOrderIdSelected, onContinueUrlClick, onCancelSubscription).
			case 1:
			case 2:
			case 3: {
				String ignored = (String) obj;
				return Unit.INSTANCE;
			}
			case 4: {
				Transactions ignored = (Transactions) obj;
				return Unit.INSTANCE;
			}
			case 5:
				// Kinds 5 and 9 both take a BookListViewModelFactory but call different targets,
				// so they cannot be swapped.
				// The "all books" list view model.
				return ((BookListViewModel.BookListViewModelFactory) obj).create(true, "");
			case 6:
				return ((BookItem) obj).getFid();
			case 7:
				return ((BookFilterParam) obj).getSelect();
			case 8:
				return ((BookFilterParam) obj).getSelect();
			case 9:
				return ((BookListViewModel.BookListViewModelFactory) obj).create(true, "");
			case 10:
				return ((BookFilterParam) obj).getSelect();
			case 11:
				return ((BookItem) obj).getFid();
			case 12:
				// Kinds 11 and 12 both key a BookItem by its fid, for different screens' lists.
				return ((BookItem) obj).getFid();
			case 13:
				return TransactionsDetailGridSpanKt.fullLineSpan((LazyGridItemSpanScope) obj);
			case 14: {
				// The error of the recent-read report is ignored.
				ApiException ignored = (ApiException) obj;
				return Unit.INSTANCE;
			}
			case 15:
				return ReadBookCatalogKt.toReadBookCatalog((BookResponseEntry) obj);
			case 16:
				return ScrollReadView.onReadDataLoaded((ScrollReadData) obj);
			case 17:
				return ((ScrollReadModel) obj).getType();
			case 18:
				return ScrollReadView.onReadDataChanged((ScrollReadData) obj);
			case 19:
				// The argument is cast to Integer; a null is passed through to the target without
				// unboxing here.
			{
				Integer minutes = (Integer) obj;
				Function1<Integer, Unit> onTimerSet = ReadSessionDialogCallbacks.INSTANCE.getOnTimerSet();
				if (onTimerSet != null) {
					onTimerSet.invoke(minutes);
				}
				return Unit.INSTANCE;
			}
			case 20: {
				// The callback gets a fresh copy of the selected voice.
				ReadSessionVoiceKey voice = (ReadSessionVoiceKey) obj;
				Function1<ReadSessionVoiceKey, Unit> onOnlineVoiceSelected = ReadSessionDialogCallbacks.INSTANCE.getOnOnlineVoiceSelected();
				if (onOnlineVoiceSelected != null) {
					onOnlineVoiceSelected.invoke(new ReadSessionVoiceKey(voice.getKey(), voice.getLang(), voice.getName()));
				}
				return Unit.INSTANCE;
			}
			case 21: {
				TextToSpeech.EngineInfo engine = (TextToSpeech.EngineInfo) obj;
				Function1<TextToSpeech.EngineInfo, Unit> onLocalVoiceSelected = ReadSessionDialogCallbacks.INSTANCE.getOnLocalVoiceSelected();
				if (onLocalVoiceSelected != null) {
					onLocalVoiceSelected.invoke(engine);
				}
				return Unit.INSTANCE;
			}
			case 22: {
				// Lazy-grid key of a timer chip: one key for the custom slot, else its minutes.
				ReadChooseTimerChip chip = (ReadChooseTimerChip) obj;
				return chip.isCustomSlot() ? "custom" : String.valueOf(chip.getMinutes());
			}
			// Kinds 23 and 24 ignore their flag: the voice overlay's default onVoiceSelected and the
			// loading callback of opening a search article's shared file.
			case 23:
			case 24: {
				Boolean ignored = (Boolean) obj;
				return Unit.INSTANCE;
			}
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
