/*
 * Packages a callback and the ShareUserItem it should receive as a zero-argument Kotlin function,
 * so a row can fire it later without passing anything; invoke hands both captured values to one of
 * two ShareToUserScreenKt helpers and always returns Unit.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem;

import kotlin.jvm.functions.Function1;

// No-argument action bound to a user row; caseIndex selects which screen handler runs.
public final class ScreenActionDispatcher implements kotlin.jvm.functions.Function0 {

	/**
	 * Set once in the constructor; 0 picks the first helper and any other value, negatives
	 * included, falls through to the default.
	 */
	public final int caseIndex;

	public final Function1 callback;
	public final ShareUserItem item;

	public ScreenActionDispatcher(Function1 callback, ShareUserItem item, int caseIndex) {
		this.caseIndex = caseIndex;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public final Object invoke() {
		switch (this.caseIndex) {
			case 0:
				ShareToUserScreenKt.invokeUserPickCallback(this.callback, this.item);
				return kotlin.Unit.INSTANCE;
			// Every non-zero index lands here, so a new case must be added above this branch or it
			// will never be reached.
			default:
				ShareToUserScreenKt.invokeUserPick(this.callback, this.item);
				return kotlin.Unit.INSTANCE;
		}
	}
}
