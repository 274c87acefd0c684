/*
 * Turns the navigation setting view model into a two-argument callback, with the id fixed at
 * construction choosing which screen function gets the model and the unboxed arguments.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback of the navigation setting screen; the id selects which body runs.
 */
public final class NavigationSettingScreenLambda implements Function2 {
    public final int $id$;

    public final NavigationSettingViewModel model;

    public NavigationSettingScreenLambda(NavigationSettingViewModel navigationSettingViewModel, int i2) {
        this.$id$ = i2;
        this.model = navigationSettingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 unboxes (Boolean, Integer) for setNavigationEnabled, and other ids unbox two
        // Integers, so id 1 with (2, 5) calls reorderNavigationItem(model, 2, 5).
        switch (this.$id$) {
            case 0:
                return NavigationSettingScreenKt.setNavigationEnabled(this.model, ((Boolean) obj).booleanValue(), ((Integer) obj2).intValue());
            default:
                return NavigationSettingScreenKt.reorderNavigationItem(this.model, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
        }
    }
}
