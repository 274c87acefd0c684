/*
 * Renders a lazy-grid item for a captured TransactionFromType together with its click action. Kind
 * 0 calls typeItem, and any other kind calls fromTypeItem.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TransactionsDetailItemLambda implements Function3 {
	public final int kind;
	public final TransactionFromType fromType;
	public final Function0 onClick;

	public TransactionsDetailItemLambda(TransactionFromType fromType, Function0 onClick, int kind) {
		this.kind = kind;
		this.fromType = fromType;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int kindValue = kind;
		LazyGridItemScope scope = (LazyGridItemScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		// The kind is copied to a local and the arguments are cast before dispatch, so mistyped
		// arguments fail whichever branch is taken.
		switch (kindValue) {
			case 0:
				return TransactionsDetailScreenKt.typeItem(fromType, onClick, scope, composer, intValue);
			default:
				return TransactionsDetailScreenKt.fromTypeItem(fromType, onClick, scope, composer, intValue);
		}
	}
}
