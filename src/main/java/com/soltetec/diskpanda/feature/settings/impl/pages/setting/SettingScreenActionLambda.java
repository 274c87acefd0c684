/*
 * Wraps two setting screen actions as one no-argument callback, and both actions receive the
 * captured callbacks and mutable state.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback of the setting screen; the id selects which body runs.
 */
public final class SettingScreenActionLambda implements Function0 {
    public final int $id$;

    public final SettingsScreenCallbacks $recording_callbacks;

    public final MutableState $recording_state;

    public SettingScreenActionLambda(SettingsScreenCallbacks callbacks, MutableState state, int i2) {
        this.$id$ = i2;
        this.$recording_callbacks = callbacks;
        this.$recording_state = state;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls signOutConfirmed, and every other id, such as 1, calls requestReindex, so an
        // unexpected id still runs an action and does not throw here.
        switch (this.$id$) {
            case 0:
                return SettingScreenKt.signOutConfirmed(this.$recording_callbacks, this.$recording_state);
            default:
                return SettingScreenKt.requestReindex(this.$recording_callbacks, this.$recording_state);
        }
    }
}
