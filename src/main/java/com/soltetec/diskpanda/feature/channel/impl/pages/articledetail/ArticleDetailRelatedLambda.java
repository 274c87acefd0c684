/*
 * Defers a related-articles render so the Compose runtime can call it with a Composer and an
 * Integer. Both branches pass the same captured UI state, click callback, modifier and two int
 * values and differ only in the function called.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleDetailRelatedLambda implements Function2 {

	// selects which call invoke() forwards to
	public final int kind;

    /**
     * Read but never changed here; the same instance goes to whichever renderer runs.
     */
    public final ArticleDetailUiState state;

    public final Function1 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final int changedA;

    public final int changedB;

    public ArticleDetailRelatedLambda(ArticleDetailUiState state, Function1 onClick, androidx.compose.ui.Modifier modifier, int changedA, int changedB, int kind) { this.kind = kind;
this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB; }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
		// Only 0 is matched explicitly; every other kind value renders renderRelatedList.
		switch (this.kind) {
		case 0:
			return ArticleDetailRelatedSectionKt.renderRelatedSection(
                    this.state,

                    this.onClick,

                    this.modifier,
				this.changedA,
				this.changedB,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		default:
			return ArticleDetailRelatedSectionKt.renderRelatedList(
                    this.state,

                    this.onClick,

                    this.modifier,
				this.changedA,
				this.changedB,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		}
    }

}
