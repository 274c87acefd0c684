/*
 * Adapts the home tab's UI callbacks to one single-argument function, so the same class can act as
 * the directory-click, recent-file-open or title-click handler, depending on the index fixed at
 * construction.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared holder for several callback lambdas; index selects which body runs.
public final class HomeTabCallbackAction implements Function1 {
    /**
     * Fixed per instance. Values 0 and 1 pick specific handlers, and every other value, negative
     * ones included, falls to the title-click branch.
     */
    public final int index;
    public final HomeTabUiCallbacks callbacks;

    public HomeTabCallbackAction(HomeTabUiCallbacks callbacks, int index) {
        this.index = index;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:  return callbacks.getOnDirClick().invoke((String) value);
            // The branch returns Unit itself after the call, to satisfy Function1.
            case 1:  HomeTabScreenContentKt.openRecentFile(callbacks, (HomeTabFileItemDto) value); return Unit.INSTANCE;
            // The argument must be a HomeTabListItemDto, and only its directory reaches
            // onTitleClick. Any other type throws ClassCastException.
            default: return callbacks.getOnTitleClick().invoke(((HomeTabListItemDto) value).getDirectory());
        }
    }
}
