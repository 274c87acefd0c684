package com.soltetec.diskpanda.feature.file.impl.pages.recent;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentListItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of two list item actions, chosen by caseIndex.
public final class RecentScreenAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final Function1 firstArg;
    public final RecentListItemDto item;

    /**
     * caseIndex comes last, so callers choose the action when they construct the object. firstArg
     * and item are passed through unchanged.
     */
    public RecentScreenAction(Function1 firstArg, RecentListItemDto item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // 0 is the directory row's click and every other value the file row's; both run
        // dispatchListItem.
        switch (caseIndex) {
            case 0:
                RecentScreenKt.dispatchListItem(firstArg, item);
                return Unit.INSTANCE;
            default:
                RecentScreenKt.dispatchListItem(firstArg, item);
                return Unit.INSTANCE;
        }
    }
}
