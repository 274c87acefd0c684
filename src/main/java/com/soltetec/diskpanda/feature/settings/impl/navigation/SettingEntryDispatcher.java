package com.soltetec.diskpanda.feature.settings.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class shared by several entry actions; actionId picks which SettingEntryProviderKt
 * call invoke() makes.
 */
public final class SettingEntryDispatcher implements Function0 {
    // Selects which entry action invoke() runs
    public final int actionId;
    public final SettingTabNavBindings bindings;
    public final Navigator navigator;

    public SettingEntryDispatcher(SettingTabNavBindings settingTabNavBindings, Navigator navigator, int i) {
        this.actionId = i;
        this.bindings = settingTabNavBindings;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 or 1 falls through to the tickets action, so an unknown id still opens a
        // screen rather than failing.
        switch (this.actionId) {
            case 0:
                this.bindings.onNewsCenterClick(this.navigator);
                return Unit.INSTANCE;
            case 1:
                this.bindings.onNavigateToMyChannel(this.navigator);
                return Unit.INSTANCE;
            default:
                this.bindings.onNavigateToTickets(this.navigator);
                return Unit.INSTANCE;
        }
    }
}
