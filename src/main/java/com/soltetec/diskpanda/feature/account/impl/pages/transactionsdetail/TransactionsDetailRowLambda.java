/*
 * Draws one row of a transaction detail grid from a captured transaction. The grid calls invoke
 * with a scope, a Composer and an int, and the constructor-chosen kind maps to one of eleven row
 * renderers. Each renderer receives the same four arguments, and none of them receives a callback.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.api.model.Transactions;

import kotlin.jvm.functions.Function3;

public final class TransactionsDetailRowLambda implements Function3 {
	public final int kind;
	public final Transactions transaction;

	public TransactionsDetailRowLambda(Transactions transaction, int kind) {
		this.kind = kind;
		this.transaction = transaction;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// The casts and unboxing come before the switch. A null third argument throws
		// NullPointerException before any row is drawn.
		int kind = this.kind;
		LazyGridItemScope scope = (LazyGridItemScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		// Kinds 0 to 9 map in order from header to footer. Kind 10, or any other value including a
		// negative one, draws actionRow.
		switch (kind) {
			case 0:
				return TransactionsDetailScreenKt.headerRow(transaction, scope, composer, intValue);
			case 1:
				return TransactionsDetailScreenKt.infoRow(transaction, scope, composer, intValue);
			case 2:
				return TransactionsDetailScreenKt.amountRow(transaction, scope, composer, intValue);
			case 3:
				return TransactionsDetailScreenKt.dateRow(transaction, scope, composer, intValue);
			case 4:
				return TransactionsDetailScreenKt.statusRow(transaction, scope, composer, intValue);
			case 5:
				return TransactionsDetailScreenKt.categoryRow(transaction, scope, composer, intValue);
			case 6:
				return TransactionsDetailScreenKt.accountRow(transaction, scope, composer, intValue);
			case 7:
				return TransactionsDetailScreenKt.noteRow(transaction, scope, composer, intValue);
			case 8:
				return TransactionsDetailScreenKt.tagRow(transaction, scope, composer, intValue);
			case 9:
				return TransactionsDetailScreenKt.footerRow(transaction, scope, composer, intValue);
			default:
				return TransactionsDetailScreenKt.actionRow(transaction, scope, composer, intValue);
		}
	}
}
