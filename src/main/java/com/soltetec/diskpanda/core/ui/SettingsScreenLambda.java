/*
 * Holds a title, a selected flag, a Function0, a Modifier and two ints for one of four
 * composables. It runs the chosen one when called with a Composer and an Integer. Three
 * constructors exist: one takes kind from the caller, and the other two fix it at 0 and 1, each
 * taking the same values in a different order. Every target receives the values in one order, with
 * the Composer placed before changedFlags and the unboxed Integer last.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage.ChooseLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final String title;
    public final Function0 onSelected;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int changedFlags;

    /**
     * General constructor: kind is the last argument, so it can select any of the four targets,
     * including 2 and 3, which no other constructor sets.
     */
    public SettingsScreenLambda(String title, boolean selected, Function0 onSelected, Modifier modifier,
            int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.selected = selected;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 0; the Function0 goes into onSelected and transferProgress into changed.
     */
    public SettingsScreenLambda(String title, Function0 icon, Modifier modifier,
            boolean selected, int transferProgress, int hasDownloaded) {
        this.kind = 0;
        this.title = title;
        this.onSelected = icon;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = transferProgress;
        this.changedFlags = hasDownloaded;
    }

    /**
     * Fixes kind 1; the boolean comes second and the Function0 fourth, unlike the kind 0
     * constructor.
     */
    public SettingsScreenLambda(String title, boolean isOptionSelected,
            Modifier leadingIcon, Function0 onOptionSelected, int optionsSize, int selectedIndex) {
        this.kind = 1;
        this.title = title;
        this.selected = isOptionSelected;
        this.modifier = leadingIcon;
        this.onSelected = onOptionSelected;
        this.changed = optionsSize;
        this.changedFlags = selectedIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int val = (Integer) p2;
                // The second argument is changed, not changedFlags; changedFlags follows the
                // Composer, and the unboxed Integer comes last, the same in every branch.
                return DefaultContentKt.invokeDefaultActionBtn(this.title, this.changed,
                        this.selected, this.onSelected, this.modifier, composer, this.changedFlags, val);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int val = (Integer) p2;
                return PlayerSettingOverlayKt.settingOptionChip(
                        this.title, this.changed, this.selected, this.onSelected, this.modifier, composer,
                        this.changedFlags, val);
            }
            
            case  2: {
                Composer composer = (Composer) p1;
                int val = (Integer) p2;
                return ChooseLanguageScreenKt.languageOptionRowUpdate(
                        this.title, this.changed, this.selected, this.onSelected, this.modifier, composer,
                        this.changedFlags, val);
            }
            case  3:
            // Kind 3 and every unlisted value call languageOptionRowLambda.
            default: {
                Composer composer = (Composer) p1;
                int val = (Integer) p2;
                return LanguageSettingScreenKt.languageOptionRowLambda(
                        this.title, this.changed, this.selected, this.onSelected, this.modifier, composer,
                        this.changedFlags, val);
            }
        }
    }
}
