/*
 * Wraps three two-argument composables so callers can pass them as a recomposition callback taking
 * a Composer and an Integer. Fields are shared between variants with different meanings. resources
 * holds either a Modifier or a UserTabResources, and content holds either a Function2 slot or a
 * Function0 callback. invoke() casts both back according to kind.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * User-tab constructor: fixes kind at 2, stores the resources object and the Function0 in the
     * shared fields, and puts selectedTab into changed.
     */
    public ScreenContentLambda2(int tabIndex, int selectedTabIndexResolved, UserTabResources resources,
            Function0 onComposeReady, int selectedTab) {
        this.kind = 2;
        this.tabIndex = tabIndex;
        this.pageIndex = selectedTabIndexResolved;
        this.resources = resources;
        this.content = onComposeReady;
        this.changed = selectedTab;
    }

    /**
     * Tab-row constructor: kind comes from the last argument, the Modifier goes into resources and
     * speedMode into pageIndex. Callers must pass 0 or 1; any other value reaches the user-tab
     * branch, whose casts expect a UserTabResources and a Function0.
     */
    public ScreenContentLambda2(int pageIndex, Modifier modifier, Function2 content,
            int speedMode, int selectedTab, int erroredFlags) {
        this.kind = erroredFlags;
        this.tabIndex = pageIndex;
        this.resources = modifier;
        this.content = content;
        this.pageIndex = speedMode;
        this.changed = selectedTab;
    }

    // Selects which composable invoke() calls.
    public final int kind;
    public final int tabIndex;
    public final int pageIndex;
    /**
     * Typed as Object because it holds a Modifier for kinds 0 and 1 and a UserTabResources for
     * kind 2.
     */
    public final Object resources;
    public final Function content;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final Modifier finModifier = (Modifier) this.resources;
                final Function2 finContent = (Function2) this.content;
                return TabsKt.updateTabRow(this.tabIndex, finModifier, finContent, this.pageIndex,
                        this.changed, (Composer) p1, (Integer) p2);
            }
            case 1: {
                final Modifier finModifier = (Modifier) this.resources;
                final Function2 finContent = (Function2) this.content;
                return NotificationsScreenKt.updateMyTabRow(this.tabIndex, finModifier, finContent,
                        this.pageIndex, this.changed, (Composer) p1, (Integer) p2);
            }
             // Both 2 and any unlisted kind land here, so the fields must have been set by the
             // user-tab constructor for the casts below to succeed.
             case 2:
        default:
            final UserTabResources resources = (UserTabResources) this.resources;
            final Function0 onComposeReady = (Function0) this.content;
            return UserTabScreenKt.updateUserTabContent(this.tabIndex, this.pageIndex, resources, onComposeReady, this.changed, (Composer) p1, (Integer) p2);
        }
        
    }
}
