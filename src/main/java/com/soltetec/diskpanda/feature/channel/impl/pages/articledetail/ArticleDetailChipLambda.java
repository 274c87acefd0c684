/*
 * Captures one action chip's click action, enabled flag and index so a lazy list can render it
 * through renderActionChip when given its item scope, Composer and an Integer.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ArticleDetailChipLambda implements Function3 {

	public final int index;

    public final Function0 action;

    public final boolean enabled;

    public ArticleDetailChipLambda(int index, Function0 action, boolean enabled) { this.action = action;
        this.enabled = enabled;
        this.index = index; }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
		// The argument order here differs from the constructor's: action, enabled, index, then the
		// cast LazyItemScope, Composer and Integer.
		return ArticleDetailActionChipsRowKt.renderActionChip(
            this.action,

            this.enabled,
		this.index,
            (LazyItemScope)arg0,
            (Composer)arg1,
			(Integer)arg2);
    }

}
