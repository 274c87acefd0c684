/*
 * Wraps one file item and a Function1 callback as a no-argument Function0, so the pair can be
 * passed where a zero-argument lambda is expected. The selector is fixed at construction. invoke
 * forwards both stored values to one of three HomeTabFileContentKt functions and returns that
 * function's result.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Binds a callback to one file item; the selector picks which handler runs.
public final class HomeTabFileItemSupplier implements Function0 {

    public final int selector;

    public final Function1 callback;

    public final HomeTabFileItemDto item;

    public HomeTabFileItemSupplier(final Function1 callback, final HomeTabFileItemDto item, final int selector) {
        this.selector = selector;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return HomeTabFileContentKt.onFileItemClick(callback, item);
            }
            case 1: {
                return HomeTabFileContentKt.onFileItemLongClick(callback, item);
            }
            // Every selector other than 0 and 1, negative values included, reaches the more
            // handler.
            default: {
                return HomeTabFileContentKt.onFileItemMore(callback, item);
            }
        }
    }
}
