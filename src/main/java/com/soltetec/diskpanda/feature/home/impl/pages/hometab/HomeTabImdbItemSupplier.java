/*
 * Does for HomeTabImdbItemDto what the file-item supplier does for files: a Function0 holds one
 * callback and one item. Its invoke hands both to one of five HomeTabFileContentKt handlers,
 * chosen by the fixed selector, and returns that handler's result.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Binds a callback to one IMDb item; the selector picks which handler runs.
public final class HomeTabImdbItemSupplier implements Function0 {

    public final int selector;

    public final Function1 callback;

    public final HomeTabImdbItemDto item;

    public HomeTabImdbItemSupplier(final Function1 callback, final HomeTabImdbItemDto item, final int selector) {
        this.selector = selector;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return HomeTabFileContentKt.onImdbItemClick(callback, item);
            }
            case 1: {
                return HomeTabFileContentKt.onImdbItemLongClick(callback, item);
            }
            case 2: {
                return HomeTabFileContentKt.onImdbItemPlay(callback, item);
            }
            case 3: {
                return HomeTabFileContentKt.onImdbItemDetails(callback, item);
            }
            // Selector 4 and every value outside 0 to 3 reach the more handler, so an unexpected
            // selector still runs a handler rather than failing.
            default: {
                return HomeTabFileContentKt.onImdbItemMore(callback, item);
            }
        }
    }
}
