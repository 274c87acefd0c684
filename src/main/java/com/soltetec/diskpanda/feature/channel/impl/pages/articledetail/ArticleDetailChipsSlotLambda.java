/*
 * Defers one of five chip or row renders from ArticleDetailActionChipsRowKt, each needing only a
 * single captured Function0 action. invoke() selects the renderer by kind and casts its three call
 * arguments to LazyItemScope, Composer and Integer.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ArticleDetailChipsSlotLambda implements Function3 {

	// selects which call invoke() forwards to
	public final int kind;

    public final Function0 action;

    /**
     * Kind comes first here, unlike the other holders in this package where it is the last
     * constructor argument.
     */
    public ArticleDetailChipsSlotLambda(int kind, Function0 action) { this.kind = kind;
        this.action = action; }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
		// Kinds 0 to 3 are matched; 4 or any other value, negatives included, calls
		// renderPrimaryChip.
		switch (this.kind) {
		case 0:
			// Each branch forwards the same action; only the called renderer differs.
			return ArticleDetailActionChipsRowKt.renderLeadingChip(
                    this.action,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		case 1:
			return ArticleDetailActionChipsRowKt.renderTrailingChip(
                    this.action,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		case 2:
			return ArticleDetailActionChipsRowKt.renderActionRow(
                    this.action,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		case 3:
			return ArticleDetailActionChipsRowKt.renderSecondaryChip(
                    this.action,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		default:
			return ArticleDetailActionChipsRowKt.renderPrimaryChip(
                    this.action,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		}
    }

}
