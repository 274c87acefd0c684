/*
 * Captures a list, a selected index, a callback and an action, and forwards them to a list
 * composable when invoked with a Composer and a changed mask. Variant 0 targets the channel tabs
 * content, 1 the settings list, and any other value the settings section. Every target gets the
 * list, the index, the callback and the action in that order.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class SettingsListContent implements Function2 {
    // Selects which screen's composable this instance forwards to
    public final int variant;
    public final List items;
    public final Function0 action;
    public final Function1 callback;
    /**
     * Passed through as is; nothing here checks it against the size of items.
     */
    public final int selectedIndex;

    /**
     * This constructor takes the variant explicitly, with selectedIndex first and variant second.
     */
    public SettingsListContent(int selectedIndex, int variant, List items, Function0 action, Function1 callback) {
        this.variant = variant;
        this.items = items;
        this.action = action;
        this.callback = callback;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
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
     * Always sets variant 0, so instances built here render the channel tabs.
     */
    public SettingsListContent(List items, Function1 callback, Function0 action, int selectedIndex) {
        variant = 0;
        this.items = items;
        this.callback = callback;
        this.action = action;
        this.selectedIndex = selectedIndex;
    }
}
