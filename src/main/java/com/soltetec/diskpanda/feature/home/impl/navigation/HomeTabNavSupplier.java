/*
 * Wraps one of six no-argument HomeTabViewModel actions as a Function0, chosen by the index given
 * at construction. Each call runs that action once and returns Unit.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared holder for several view-model lambdas; index selects which body runs.
public final class HomeTabNavSupplier implements Function0 {
    public final int index;
    public final HomeTabViewModel viewModel;

    public HomeTabNavSupplier(HomeTabViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 map to the hide and surface-lifecycle calls. Any other index, including a
        // negative one, clears the loading flag.
        switch (this.index) {
            case 0:  viewModel.hideSpeedLimit(); break;
            case 1:  viewModel.hideNotification(); break;
            case 2:  viewModel.hideTopInfo(); break;
            case 3:  viewModel.onSurfaceResumed(); break;
            case 4:  viewModel.onSurfacePaused(); break;
            default: viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
