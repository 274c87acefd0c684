package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.jvm.functions.Function0;

/**
 * A title bar action for a Title list item. Cases 0 to 2 and 3 to 5 cover the same three actions,
 * one set for each of the two title rows.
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
        // Variants 5 and above, and negative ones, move the directory to the top.
        switch (this.variant) {
            case 0:
                return this.callbacks.getOnTitleClick().invoke(this.title.getDirectory());
            case 1:
                return this.callbacks.getOnDeleteClick().invoke(this.title.getDirectory());
            case 2:
                return this.callbacks.getOnToTopClick().invoke(this.title.getDirectory().getId());
            case 3:
                return this.callbacks.getOnTitleClick().invoke(this.title.getDirectory());
            case 4:
                return this.callbacks.getOnDeleteClick().invoke(this.title.getDirectory());
            default:
                return this.callbacks.getOnToTopClick().invoke(this.title.getDirectory().getId());
        }
    }
}
