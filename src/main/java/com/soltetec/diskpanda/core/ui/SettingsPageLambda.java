/*
 * Stores the arguments of either a grouped settings row or the user tab header and forwards them
 * when Compose calls it. Each of the two constructors fixes variant, 0 for the settings row and 1
 * for the header. As a result, the casts of target and extra in invoke match the types each
 * constructor accepted. The change mask passes through unchanged, and the callee's return value is
 * returned.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsPageLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String description;
    public final boolean showBadge;
    public final boolean enabled;
    /**
     * Typed as Object because it holds a Function0 for variant 0 and a String for variant 1. extra
     * likewise holds a Function2 for variant 0 and a String for variant 1.
     */
    public final Object target;
    public final Object extra;
    /**
     * padStart and padEnd are forwarded as ordinary arguments just before the Composer, and this
     * class never alters them.
     */
    public final int padStart;
    public final int padEnd;

    public SettingsPageLambda(String title, Modifier modifier, String subtitle, String description, boolean showBadge, boolean enabled, Function0 target, Function2 extra, int padStart, int padEnd) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.target = target;
        this.extra = extra;
        this.padStart = padStart;
        this.padEnd = padEnd;
    }

    /**
     * The parameter order matches userTabHeader. Java tells this overload from the other by the
     * type of the second argument, String here and Modifier there.
     */
    public SettingsPageLambda(String title, String subtitle, String description, String target, boolean showBadge, boolean enabled, String extra, Modifier modifier, int padStart, int padEnd) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.target = target;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.extra = extra;
        this.modifier = modifier;
        this.padStart = padStart;
        this.padEnd = padEnd;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GroupedSettingsListKt.invokeSettingsRow(this.title, this.modifier, this.subtitle, this.description, this.showBadge, this.enabled, (Function0) this.target, (Function2) this.extra, this.padStart, this.padEnd, composer, changed);
            }
            // Only variant 1 arrives here, because no constructor takes variant from the caller.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return UserTabScreenKt.userTabHeader(this.title, this.subtitle, this.description, (String) this.target, this.showBadge, this.enabled, (String) this.extra, this.modifier, this.padStart, this.padEnd, composer, changed);
            }
        }
    }
}
