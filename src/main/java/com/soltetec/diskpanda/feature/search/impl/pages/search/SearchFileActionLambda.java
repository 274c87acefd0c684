/*
 * Holds the nav callbacks and one search file item, both fixed at construction, and when invoked
 * passes them with the incoming SearchFileAndParentInfo to one of two search screen handlers. Mode
 * 0 selects onFileWithParentClicked; any other value selects onFileWithParentAction.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileAndParentInfo;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;

// Forwards a file's parent info to one of two search screen handlers, selected by mode.
public final class SearchFileActionLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SearchScreenNavCallbacks callbacks;
    public final SearchFileItem item;

    public SearchFileActionLambda(final SearchScreenNavCallbacks callbacks, final SearchFileItem item, final int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            // Every nonzero mode takes this branch, including negative values.
            default: {
                return SearchScreenKt.onFileWithParentAction(this.callbacks, this.item, (SearchFileAndParentInfo)o);
            }
            case 0: {
                return SearchScreenKt.onFileWithParentClicked(this.callbacks, this.item, (SearchFileAndParentInfo)o);
            }
        }
    }
}
