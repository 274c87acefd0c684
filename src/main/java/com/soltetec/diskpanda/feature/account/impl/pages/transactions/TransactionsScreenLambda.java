/*
 * Adapts one lazy-grid item call to a row renderer that receives five captured Function1
 * callbacks. Kind 0 renders a transaction item. Any other kind renders a TV-show episode item. The
 * grid supplies the scope, the item, a Composer and an int on each call.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TransactionsScreenLambda implements Function4 {
	public final int kind;
	public final Function1 firstCallback;
	public final Function1 secondCallback;
	public final Function1 thirdCallback;
	public final Function1 fourthCallback;
	public final Function1 fifthCallback;

	public TransactionsScreenLambda(Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, int kind) {
		this.kind = kind;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.thirdCallback = thirdCallback;
		this.fourthCallback = fourthCallback;
		this.fifthCallback = fifthCallback;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		switch (kind) {
			case 0:
				{
					LazyGridItemScope scope = (LazyGridItemScope) obj;
					Composer composer = (Composer) obj3;
					int intValue = (Integer) obj4;
					// Kind 0 passes obj2 on uncast, so its item type is checked only by the
					// target. The default branch casts obj2 to BindEpisodeBridgeDto first, so any
					// other item type throws ClassCastException there.
					return TransactionsScreenKt.transactionItemContent(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, scope, obj2, composer, intValue);
				}
			default:
				{
					LazyGridItemScope scope = (LazyGridItemScope) obj;
					BindEpisodeBridgeDto dto = (BindEpisodeBridgeDto) obj2;
					Composer composer = (Composer) obj3;
					int intValue = (Integer) obj4;
					return TvShowDetailScreenKt.episodeItemContent(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, scope, dto, composer, intValue);
				}
		}
	}
}
