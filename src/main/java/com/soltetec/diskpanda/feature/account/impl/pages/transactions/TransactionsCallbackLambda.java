/*
 * Routes a single selection or text value from the transactions screen to the matching
 * TransactionsScreenKt handler, bound to one view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType;
import com.soltetec.diskpanda.feature.account.api.model.TransactionType;

import kotlin.jvm.functions.Function1;

public final class TransactionsCallbackLambda implements Function1 {
	public final int kind;
	public final TransactionsViewModel viewModel;

	public TransactionsCallbackLambda(TransactionsViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		// The kind is fixed at construction and decides the cast applied to obj; any kind outside
		// 0 to 2 falls through to onFromTypeClicked.
		switch (kind) {
			case 0:
				return TransactionsScreenKt.onTypeSelected(viewModel, (TransactionType) obj);
			case 1:
				return TransactionsScreenKt.onFromTypeSelected(viewModel, (TransactionFromType) obj);
			case 2:
				return TransactionsScreenKt.onTextChanged(viewModel, (String) obj);
			default:
				return TransactionsScreenKt.onFromTypeClicked(viewModel, (TransactionFromType) obj);
		}
	}
}
