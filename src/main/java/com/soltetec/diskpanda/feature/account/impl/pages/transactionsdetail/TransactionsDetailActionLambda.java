/*
 * Wraps one click on a transaction detail item as a no-argument call that forwards the captured
 * callback and transaction to a TransactionsDetailScreenKt handler.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import com.soltetec.diskpanda.feature.account.api.model.Transactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionsDetailActionLambda implements Function0 {
	public final int kind;
	public final Function1 callback;
	public final Transactions transaction;

	public TransactionsDetailActionLambda(int kind, Transactions transaction, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
		this.transaction = transaction;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 4 each select their own handler, and kind 5 together with any other value
		// reaches sixthItemClick. A wrong kind therefore picks a different handler without raising
		// an error.
		switch (kind) {
			case 0:
				return TransactionsDetailScreenKt.firstItemClick(callback, transaction);
			case 1:
				return TransactionsDetailScreenKt.secondItemClick(callback, transaction);
			case 2:
				return TransactionsDetailScreenKt.thirdItemClick(callback, transaction);
			case 3:
				return TransactionsDetailScreenKt.fourthItemClick(callback, transaction);
			case 4:
				return TransactionsDetailScreenKt.fifthItemClick(callback, transaction);
			default:
				return TransactionsDetailScreenKt.sixthItemClick(callback, transaction);
		}
	}
}
