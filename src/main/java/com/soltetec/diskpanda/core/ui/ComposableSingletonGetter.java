/*
 * Maps a kind number onto one of sixteen no-argument static functions spread across the UI
 * package, so one Function0 type can stand in for each of them. invoke() takes no input, returns
 * whatever the chosen function returns, and holds no state besides kind.
 */
package com.soltetec.diskpanda.core.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonGetter implements Function0 {
    // Selects which no-argument function invoke() calls.
    public final int kind;

    /**
     * kind is not range-checked: 15, and any value outside 0 to 14, reaches the default branch and
     * calls TabTitleBarKt.noOpAction().
     */
    public ComposableSingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The branches share no state, so repeated calls or calls from different compositions just
        // repeat the same static call.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$DefaultContentKt.noOpAction();
            case 1:
                return ComposableSingletons$DefaultContentKt.noOpCallback();
            case 2:
                return ComposableSingletons$DefaultContentKt.noOpHandler();
            case 3:
                return ComposableSingletons$DownloadProgressPrimaryBtnKt.emptyClick();
            case 4:
                return CustomSliderKt.unitCallback();
            case 5:
                return DialogComponentsKt.noopCenterTextFieldAction();
            case 6:
                return DialogComponentsKt.noopMessageHintAction();
            case 7:
                return LoadingComponentsKt.emptySwipeRefreshAction();
            case 8:
                return LoadingStateContentKt.noOp();
            case 9:
                return PagingLazyVerticalGridKt.emptyUnitAction();
            case 10:
                return PagingLazyVerticalGridKt.noOpAction();
            case 11:
                return SearchFileTextFieldKt.runNoOpAction();
            case 12:
                return SearchFileTextFieldKt.runNoOpCallback();
            case 13:
                return TabScaffoldKt.emptyContentLambda();
            case 14:
                return TabScaffoldKt.emptyTitleLambda();
            default:
                return TabTitleBarKt.noOpAction();
        }
    }
}
