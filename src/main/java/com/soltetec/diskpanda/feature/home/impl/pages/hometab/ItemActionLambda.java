package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument click that passes the stored list item to the stored action, for one of twelve
 * sections.
 */
public final class ItemActionLambda implements Function0 {
    // Selects which section action this lambda forwards to.
    public final int variant;
    public final Function1 action;
    public final HomeTabListItemDto item;

    public ItemActionLambda(Function1 function1, HomeTabListItemDto homeTabListItemDto, int i) {
        this.variant = i;
        this.action = function1;
        this.item = homeTabListItemDto;
    }

    /**
     * Each case is one section's more-click lambda; every one passes the stored item to the
     * stored action.
     */
    @Override // pr.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.action.invoke(this.item);
            case 1:
                return this.action.invoke(this.item);
            case 2:
                return this.action.invoke(this.item);
            case 3:
                return this.action.invoke(this.item);
            case 4:
                return this.action.invoke(this.item);
            case 5:
                return this.action.invoke(this.item);
            case 6:
                return this.action.invoke(this.item);
            case 7:
                return this.action.invoke(this.item);
            case 8:
                return this.action.invoke(this.item);
            case 9:
                return this.action.invoke(this.item);
            case 10:
                return this.action.invoke(this.item);
            // Variants 11 and above, and negative ones, land here too.
            default:
                return this.action.invoke(this.item);
        }
    }
}
