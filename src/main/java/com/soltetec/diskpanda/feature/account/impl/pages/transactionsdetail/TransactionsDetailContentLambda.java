/*
 * Renders one field of a transaction as a lazy-grid item. Each call receives the scope, a Composer
 * and an int, and the kind fixed at construction picks the field: amount, date, category, account,
 * note, or extra for every other value. The captured transaction and callback are passed to
 * whichever renderer is chosen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.api.model.Transactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TransactionsDetailContentLambda implements Function3 {
	public final int kind;
	public final Transactions transaction;
	public final Function1 callback;

	public TransactionsDetailContentLambda(int kind, Transactions transaction, Function1 callback) {
		this.kind = kind;
		this.transaction = transaction;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// All three casts run before the switch, so a wrong argument type fails for every kind,
		// including kinds whose renderer might not use that argument.
		int kind = this.kind;
		LazyGridItemScope scope = (LazyGridItemScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		// Example: kind 4 draws noteItem, while kinds 5, 6 and -1 all draw extraItem.
		switch (kind) {
			case 0:
				return TransactionsDetailScreenKt.amountItem(transaction, callback, scope, composer, intValue);
			case 1:
				return TransactionsDetailScreenKt.dateItem(transaction, callback, scope, composer, intValue);
			case 2:
				return TransactionsDetailScreenKt.categoryItem(transaction, callback, scope, composer, intValue);
			case 3:
				return TransactionsDetailScreenKt.accountItem(transaction, callback, scope, composer, intValue);
			case 4:
				return TransactionsDetailScreenKt.noteItem(transaction, callback, scope, composer, intValue);
			default:
				return TransactionsDetailScreenKt.extraItem(transaction, callback, scope, composer, intValue);
		}
	}
}
