package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

/**
 * One no-argument action over a single captured target whose type depends on id.
 */
public final class SearchStateLambda implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final Object target;

    public SearchStateLambda(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 cast the target to MutableState and the default casts it to SoftwareKeyboardController, so a target of the
        // wrong type for its id fails with ClassCastException at invoke time.
        switch (this.id) {
            case 0:
                return SearchScreenKt.onRouteStateUpdate((MutableState) this.target);
            case 1:
                return SearchScreenKt.clearSearchRoute((MutableState) this.target);
            default:
                return SearchScreenKt.onKeyboardHidden((SoftwareKeyboardController) this.target);
        }
    }
}
