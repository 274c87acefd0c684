/*
 * Holds the captured callbacks, title, subtitle and action of one setting screen section. It
 * forwards them to a SettingScreenKt section function, together with the column scope, composer
 * and int that invoke receives.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable section content of the setting screen; the constructor used selects which body runs.
 */
public final class SettingScreenBodyLambda implements Function3 {
    public final int $id$;

    public final String $local_title;

    public final String $local_subtitle;

    public final Function0 $local_action;

    public final SettingsScreenCallbacks $recording_callbacks;

    /**
     * Passing the callbacks first selects this constructor and id 0, so the section is drawn by
     * webDavSection.
     */
    public SettingScreenBodyLambda(SettingsScreenCallbacks callbacks, String str, String str2, Function0 action) {
        this.$id$ = 0;
        this.$recording_callbacks = callbacks;
        this.$local_title = str;
        this.$local_subtitle = str2;
        this.$local_action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Id 0 calls webDavSection and any other id calls settingsSectionContent. Both get the
        // same arguments, with the third invoke argument unboxed from Integer, so a null there
        // throws NullPointerException.
        switch (this.$id$) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    return SettingScreenKt.webDavSection(this.$recording_callbacks, this.$local_title, this.$local_subtitle, this.$local_action, scope, composer, ((Integer) obj3).intValue());
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    return SettingScreenKt.settingsSectionContent(this.$recording_callbacks, this.$local_title, this.$local_subtitle, this.$local_action, scope, composer, ((Integer) obj3).intValue());
                }
        }
    }

    /**
     * Passing the title first selects this constructor and id 1, which draws through
     * settingsSectionContent, so swapping the first two arguments at a call site changes the
     * section drawn.
     */
    public SettingScreenBodyLambda(String str, SettingsScreenCallbacks callbacks, String str2, Function0 action) {
        this.$id$ = 1;
        this.$local_title = str;
        this.$recording_callbacks = callbacks;
        this.$local_subtitle = str2;
        this.$local_action = action;
    }
}
