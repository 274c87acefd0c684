/*
 * Wraps one of two recycle bin edit actions on a held view model as a no-argument Kotlin callback:
 * selector 0 calls onEditToggleClick, and any other value calls onEditButtonClick.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final FileRecycleBinViewModel viewModel;
    // Chooses which action this instance forwards to.
    public final int selector;
    public ViewModelActionLambda(FileRecycleBinViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                FileRecycleBinScreenKt.onEditToggleClick(viewModel);
                // Function0 must return an Object, so each branch returns Unit.INSTANCE after the
                // action runs.
                return Unit.INSTANCE;
            default:
                FileRecycleBinScreenKt.onEditButtonClick(viewModel);
                return Unit.INSTANCE;
        }
    }
}
