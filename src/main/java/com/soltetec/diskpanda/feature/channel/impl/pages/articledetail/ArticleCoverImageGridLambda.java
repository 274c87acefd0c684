/*
 * Captures the arguments of a cover-image grid render call so the Compose runtime can call it
 * later as a two-argument function that receives a Composer and an Integer. invoke() picks one of
 * three static renderers in ArticleCoverImageGridKt by variant. Each renderer gets the same
 * captured items, content, modifier and two int values, followed by the cast call arguments.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ArticleCoverImageGridLambda implements Function2 {

	// selects which call invoke() forwards to
	public final int variant;

    /**
     * Passed unchanged as the fourth argument of whichever renderer runs; this class never reads
     * or alters it.
     */
    public final int changedA;

    public final int changedB;

    public final androidx.compose.ui.Modifier modifier;

    public final List items;

    public final Function2 content;

    public ArticleCoverImageGridLambda(List items, Function2 content, androidx.compose.ui.Modifier modifier, int changedA, int changedB, int variant) { this.variant = variant;
        this.items = items;
        this.content = content;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB; }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
		// Variants 0 and 1 are matched explicitly; any other value, including negatives, falls
		// through to renderCoverGridRetained.
		switch (this.variant) {
		case 0:
			// arg0 must be a Composer and arg1 an Integer, otherwise the cast throws
			// ClassCastException before any renderer runs.
			return ArticleCoverImageGridKt.renderCoverGridDefault(
                    this.items,
					this.content,

                    this.modifier,
				this.changedA,
				this.changedB,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		case 1:
			return ArticleCoverImageGridKt.renderCoverGridContent(
                    this.items,
					this.content,

                    this.modifier,
				this.changedA,
				this.changedB,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		default:
			return ArticleCoverImageGridKt.renderCoverGridRetained(
                    this.items,
					this.content,

                    this.modifier,
				this.changedA,
				this.changedB,
                    (androidx.compose.runtime.Composer) arg0,
					(Integer) arg1);
		}
    }

}
