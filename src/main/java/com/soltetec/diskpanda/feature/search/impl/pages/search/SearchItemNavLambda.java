/*
 * Forwards a clicked media item, user, file or keyword string to SearchScreenKt handlers that need
 * only the navigation callbacks captured at construction. The id picks both the handler and the
 * argument's cast.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem;

import kotlin.jvm.functions.Function1;

public final class SearchItemNavLambda implements Function1 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final SearchScreenNavCallbacks callbacks;

    public SearchItemNavLambda(SearchScreenNavCallbacks searchScreenNavCallbacks, int id) {
        this.id = id;
        this.callbacks = searchScreenNavCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SearchScreenKt.onMediaClicked(this.callbacks, (SearchMediaItem) obj);
            case 1:
                return SearchScreenKt.onUserClicked(this.callbacks, (SearchUserItem) obj);
            case 2:
                return SearchScreenKt.searchMediaItemContent(this.callbacks, (SearchMediaItem) obj);
            case 3:
                return SearchScreenKt.SearchFileClick(this.callbacks, (SearchFileItem) obj);
            // Every id above 3, and any negative id, falls to the keyword branch, so the argument
            // must then be a String. Ids 0 and 2 both take a SearchMediaItem but call different
            // handlers.
            default:
                return SearchScreenKt.shouldNavigateOnKeyword(this.callbacks, (String) obj);
        }
    }
}
