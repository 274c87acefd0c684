package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument click that passes the stored list item to the stored action through one of twelve
 * helpers.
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
     * The case numbers do not follow the helper name suffixes, for example case 5 calls the One
     * helper. Callers must pass the case number, not the suffix.
     */
    @Override // pr.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeTabScreenContentKt.invokeSectionActionEleven(this.action, this.item);
            case 1:
                return HomeTabScreenContentKt.invokeSectionActionTwelve(this.action, this.item);
            case 2:
                return HomeTabScreenContentKt.invokeSectionActionFourteen(this.action, this.item);
            case 3:
                return HomeTabScreenContentKt.invokeSectionActionSixteen(this.action, this.item);
            case 4:
                return HomeTabScreenContentKt.invokeSectionActionEighteen(this.action, this.item);
            case 5:
                return HomeTabScreenContentKt.invokeSectionActionOne(this.action, this.item);
            case 6:
                return HomeTabScreenContentKt.invokeSectionActionTwenty(this.action, this.item);
            case 7:
                return HomeTabScreenContentKt.invokeSectionActionTwentyTwo(this.action, this.item);
            case 8:
                return HomeTabScreenContentKt.invokeSectionActionTwentyFour(this.action, this.item);
            case 9:
                return HomeTabScreenContentKt.invokeSectionActionThree(this.action, this.item);
            case 10:
                return HomeTabScreenContentKt.invokeSectionActionFive(this.action, this.item);
            // Variants 11 and above, and negative ones, all call invokeSectionActionSeven.
            default:
                return HomeTabScreenContentKt.invokeSectionActionSeven(this.action, this.item);
        }
    }
}
