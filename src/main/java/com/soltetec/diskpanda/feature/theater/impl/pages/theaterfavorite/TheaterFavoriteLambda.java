/*
 * Wraps one of two view-model actions as a Kotlin Function0 so it can be passed where a
 * no-argument callback is expected; the kind given at construction fixes which action every invoke
 * runs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

// No-argument screen callback on the view model, chosen by kind.
public final class TheaterFavoriteLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final TheaterFavoriteViewModel viewModel;

    public TheaterFavoriteLambda(TheaterFavoriteViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                TheaterFavoriteScreenKt.hideLoading(viewModel);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0, not just 1, toggles edit mode, and both branches return Unit
            // as Function0 requires.
            default:
                TheaterFavoriteScreenKt.toggleEditMode(viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
