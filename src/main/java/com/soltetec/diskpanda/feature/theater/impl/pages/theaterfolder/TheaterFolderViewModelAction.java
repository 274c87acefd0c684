/*
 * Lets a view model action be passed as a Kotlin Function0: kind, fixed at construction, decides
 * whether invoke calls dismissLoading or toggleListMode on the captured view model.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

// No-argument screen callback on the view model, chosen by kind.
public final class TheaterFolderViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final TheaterFolderViewModel viewModel;

    public TheaterFolderViewModelAction(TheaterFolderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                TheaterFolderScreenKt.dismissLoading(viewModel);
                return kotlin.Unit.INSTANCE;
            // Every kind except 0 falls through to toggleListMode.
            default:
                TheaterFolderScreenKt.toggleListMode(viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
