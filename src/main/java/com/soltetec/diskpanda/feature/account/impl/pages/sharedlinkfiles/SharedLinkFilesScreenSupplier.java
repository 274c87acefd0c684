/*
 * Wraps a SharedLinkFilesViewModel in a parameterless action. The action calls one of two screen
 * helpers on it, chosen by index, and then returns Unit.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda over the view model; the index selects the action.
public final class SharedLinkFilesScreenSupplier implements Function0 {
    public final int index;
    public final SharedLinkFilesViewModel viewModel;

    /**
     * The view model is held for the action's lifetime, and each invoke acts on that same
     * instance.
     */
    public SharedLinkFilesScreenSupplier(SharedLinkFilesViewModel sharedLinkFilesViewModel, int i) {
        this.index = i;
        this.viewModel = sharedLinkFilesViewModel;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SharedLinkFilesScreenKt.toggleEdit(this.viewModel);
                return kotlin.Unit.INSTANCE;
            // Index 0 runs toggleEdit; any other value runs resetLoading.
            default:
                SharedLinkFilesScreenKt.resetLoading(this.viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
