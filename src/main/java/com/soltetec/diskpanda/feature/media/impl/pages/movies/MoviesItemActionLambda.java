/*
 * Runs one of two movie item actions with no argument at call time: the item callback and the
 * MediaListItemDto are both captured when the instance is built. Variant 0 calls the primary
 * action and every other value calls the secondary one, and each branch returns Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoviesItemActionLambda implements Function0 {
    public final int variant;
    public final Function1 onItemAction;
    public final MediaListItemDto item;

    public MoviesItemActionLambda(Function1 onItemAction, MediaListItemDto item, int variant) {
        this.variant = variant;
        this.onItemAction = onItemAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MoviesScreenKt.itemPrimaryAction(this.onItemAction, this.item);
                return Unit.INSTANCE;
            // Any non-zero variant, including negatives, runs the secondary action, so this class
            // cannot produce a third behaviour without a new case.
            default:
                MoviesScreenKt.itemSecondaryAction(this.onItemAction, this.item);
                return Unit.INSTANCE;
        }
    }
}
