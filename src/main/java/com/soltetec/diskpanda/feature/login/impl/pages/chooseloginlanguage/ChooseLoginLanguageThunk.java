/*
 * Packs a locale and its two callbacks into a no-argument click handler that calls one of two
 * ChooseLoginLanguageScreenKt functions. The constructor used fixes which one runs, since
 * caseIndex is assigned nowhere else.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ChooseLoginLanguageThunk implements kotlin.jvm.functions.Function0 {
    // Set by the chosen constructor; selects which click handler invoke() runs.
    public final int caseIndex;
    public final Locale locale;
    public final Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The Locale-first overload sets index 0, which runs onLanguageSelected.
     */
    public ChooseLoginLanguageThunk(Locale locale, Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss) {
        caseIndex = 0;
        this.locale = locale;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    Function1 onSelect = this.onSelect;
                    kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                    return ChooseLoginLanguageScreenKt.onLanguageSelected(this.locale, onSelect, onDismiss);
                }
            default:
                {
                    Locale locale = this.locale;
                    kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                    // Both branches pass locale, onSelect and onDismiss in the same order, and
                    // only the target differs.
                    return ChooseLoginLanguageScreenKt.onLanguageRowSelected(locale, this.onSelect, onDismiss);
                }
        }
    }

    /**
     * Only the order of the first two parameters tells this overload from the first one. Swapping
     * them at a call site therefore picks onLanguageRowSelected instead.
     */
    public ChooseLoginLanguageThunk(Function1 onSelect, Locale locale, kotlin.jvm.functions.Function0 onDismiss) {
        caseIndex = 1;
        this.onSelect = onSelect;
        this.locale = locale;
        this.onDismiss = onDismiss;
    }
}
