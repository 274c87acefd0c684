/*
 * Adapts three ReadSessionJsonListFragment callbacks to one Kotlin one-argument function, picking
 * the callback by the variant fixed at construction. Variant 0 casts the argument to String for
 * parsePage, and variant 1 passes it uncast to extractItems.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui;

import com.soltetec.diskpanda.core.network.exception.ApiException;

import kotlin.jvm.functions.Function1;

public final class ReadSessionJsonListCallbacks implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final ReadSessionJsonListFragment fragment;

    public ReadSessionJsonListCallbacks(ReadSessionJsonListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return this.fragment.parsePage((String) p0);
            case 1:
                return this.fragment.extractItems(p0);
            default:
                // Any variant other than 0 or 1 lands here, so the argument must be an
                // ApiException or the cast throws; Unit is returned instead of a result from
                // onLoadFailed.
                this.fragment.onLoadFailed((ApiException) p0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
