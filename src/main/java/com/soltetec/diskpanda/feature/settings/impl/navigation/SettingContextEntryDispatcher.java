package com.soltetec.diskpanda.feature.settings.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Like SettingEntryDispatcher, but also carries a Context for actions that need one; actionId
 * selects the action.
 */
public final class SettingContextEntryDispatcher implements Function0 {
    // Selects which entry action invoke() runs
    public final int actionId;
    public final SettingTabNavBindings bindings;
    public final Context context;
    public final Navigator navigator;

    public SettingContextEntryDispatcher(SettingTabNavBindings settingTabNavBindings, Context context, Navigator navigator, int i) {
        this.actionId = i;
        this.bindings = settingTabNavBindings;
        this.context = context;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 has its own case; every other id, including negative or unknown values, runs the
        // download location action.
        switch (this.actionId) {
            case 0:
                this.bindings.onSwitchAccountClick(this.context, this.navigator);
                return Unit.INSTANCE;
            default:
                this.bindings.onDownloadLocationClick(this.context, this.navigator);
                return Unit.INSTANCE;
        }
    }
}
