/*
 * Adapts one of two view-model option handlers to a Function1 over a boxed Integer: index 0
 * forwards to the expiry-option handler, every other index to the access-option handler, and both
 * return Unit.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

import kotlin.jvm.functions.Function1;

public final class CreateShareLinkActionHandler implements Function1 {
    public CreateShareLinkActionHandler(CreateShareLinkViewModel createShareLinkViewModel, int index) {
        this.index = index;
        this.viewModel = createShareLinkViewModel;
    }

    public final int index;
    public final CreateShareLinkViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if obj is not an Integer, and unboxing a null
                // throws NullPointerException.
                CreateShareLinkScreenKt.onExpiryOptionSelected(viewModel, ((Integer) obj).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                CreateShareLinkScreenKt.onAccessOptionSelected(viewModel, ((Integer) obj).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
