package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.jvm.functions.Function0;

/**
 * A title bar action for a Title list item. Cases 0 to 2 and 3 to 5 cover the same three actions
 * through separate helpers.
 */
public final class TitleActionLambda implements Function0 {
    // Selects which title action this lambda forwards to.
    public final int variant;
    public final HomeTabUiCallbacks callbacks;
    public final HomeTabListItemDto.Title title;

    public TitleActionLambda(HomeTabUiCallbacks homeTabUiCallbacks, HomeTabListItemDto.Title title, int i) {
        this.variant = i;
        this.callbacks = homeTabUiCallbacks;
        this.title = title;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Variants 5 and above, and negative ones, call onToTopClickTwo.
        switch (this.variant) {
            case 0:
                return HomeTabScreenContentKt.onTitleClick(this.callbacks, this.title);
            case 1:
                return HomeTabScreenContentKt.onDeleteClick(this.callbacks, this.title);
            case 2:
                return HomeTabScreenContentKt.onToTopClick(this.callbacks, this.title);
            case 3:
                return HomeTabScreenContentKt.onTitleClickTwo(this.callbacks, this.title);
            case 4:
                return HomeTabScreenContentKt.onDeleteClickTwo(this.callbacks, this.title);
            default:
                return HomeTabScreenContentKt.onToTopClickTwo(this.callbacks, this.title);
        }
    }
}
