package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;

import java.util.List;

import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

/**
 * Tab and settings-list content. The items and selectedIndex are passed through unchanged, and
 * neither is checked here.
 */
public final class SettingsListContent implements Lambda2 {
    // Selects which screen's composable this instance forwards to
    public final int variant;
    public final List items;
    public final Lambda0 action;
    public final Lambda1 callback;
    public final int selectedIndex;

    public SettingsListContent(int selectedIndex, int variant, List items, Lambda0 action, Lambda1 callback) {
        this.variant = variant;
        this.items = items;
        this.action = action;
        this.callback = callback;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 is the channel tabs and 1 is the setting list. Any other value renders the
        // setting sections.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChannelScreenKt.channelTabsContent(items, selectedIndex, callback, action, composer,
                            intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SettingScreenKt.settingListContent(items, selectedIndex, callback, action, composer,
                            intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SettingScreenKt.settingSectionContent(items, selectedIndex, callback, action, composer,
                            intValue);
                }
        }
    }

    /**
     * The channel-tabs constructor, which always sets variant 0.
     */
    public SettingsListContent(List items, Lambda1 callback, Lambda0 action, int selectedIndex) {
        variant = 0;
        this.items = items;
        this.callback = callback;
        this.action = action;
        this.selectedIndex = selectedIndex;
    }
}
