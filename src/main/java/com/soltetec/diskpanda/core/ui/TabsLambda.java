/*
 * Adapts a selected flag and a content slot into a Composer-and-Integer callback that renders tab
 * content through either TabsKt or NotificationsScreenKt, as kind decides.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;

import kotlin.jvm.functions.Function2;

public final class TabsLambda implements Function2 {
    /**
     * The expanded argument is stored as selected; kind 0 goes to TabsKt and any other value to
     * NotificationsScreenKt.
     */
    public TabsLambda(boolean expanded, Function2 content,
            int kind) {
        this.kind = kind;
        this.selected = expanded;
        this.content = content;
    }

    // Selects which composable invoke() calls.
    public final int kind;
    public final boolean selected;
    public final Function2 content;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int finKind = kind;
        final Composer tabList = (Composer) p1;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException for either kind.
        final int securityAndroidVersion = (Integer) p2;
        switch (finKind) {
                case 0: {
                    return TabsKt.updateTabContent(this.selected, this.content, tabList, securityAndroidVersion);
                }
                case 1:
                default:{
                    return NotificationsScreenKt.updateMyTabContent(this.selected, this.content, tabList, securityAndroidVersion);
                }
        }
    }
}
