/*
 * Zero-argument callback holding a [LoadView] that returns the result of either the show-loading
 * or the hide-loading helper.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.network.LoadView;

import kotlin.jvm.functions.Function0;

/**
 * Supplier capturando [LoadView] para [FebCoinSubBillingPortImpl].
 */
public final class LoadViewSupplier implements Function0 {
    /**
     * A value of 0 shows loading and any other value hides it, so one class covers both callbacks.
     */
    public final int kind;
    public final LoadView loadView;

    public LoadViewSupplier(LoadView loadView, int kind) {
        this.kind = kind;
        this.loadView = loadView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FebCoinSubBillingPortImpl.showLoading(this.loadView);
            default:
                return FebCoinSubBillingPortImpl.hideLoading(this.loadView);
        }
    }
}
