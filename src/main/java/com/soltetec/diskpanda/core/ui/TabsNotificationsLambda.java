/*
 * Captures the full argument set for a single tab composable, including a Function0, a Modifier,
 * an enabled flag and a content slot. It replays that set when called with a Composer and an
 * Integer. kind picks between the TabsKt and NotificationsScreenKt versions, which take those
 * values in the same order.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabsNotificationsLambda implements Function2 {
    
    // Selects which composable invoke() calls.
    public final int kind;
    public final boolean expanded;
    public final Function0 icon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int changedFlags;

    /**
     * kind is the last argument; 0 selects TabsKt.updateTab and every other value
     * NotificationsScreenKt.updateMyTab.
     */
    public TabsNotificationsLambda(boolean expanded, Function0 icon, Modifier modifier,
            boolean enabled, Function2 content, int changed, int changedFlags, int kind) {
         this.kind = kind;
         this.expanded = expanded;
         this.icon = icon;
         this.modifier = modifier;
         this.enabled = enabled;
         this.content = content;
         this.changed = changed;
         this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                return TabsKt.updateTab(this.expanded, this.icon, this.modifier, this.enabled, this.content, this.changed, this.changedFlags, (Composer) p1, (Integer) p2);
            }
            // default sits above case 1, which has no effect here because both labels share one
            // block.
            default:
            case 1: {
                return NotificationsScreenKt.updateMyTab(this.expanded, this.icon, this.modifier, this.enabled, this.content, this.changed, this.changedFlags, (Composer) p1, (Integer) p2);
            }
        }
    }
}
