package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import java.util.Locale;

import pr.k_2;

public final class ChooseLoginLanguageThunk implements pr.a_2 {
    // Set by the chosen constructor; selects which click handler invoke() runs.
    public final int caseIndex;
    public final Locale locale;
    public final k_2 onSelect;
    public final pr.a_2 onDismiss;

    public ChooseLoginLanguageThunk(Locale locale, k_2 onSelect, pr.a_2 onDismiss) {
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
                    k_2 onSelect = this.onSelect;
                    pr.a_2 onDismiss = this.onDismiss;
                    // The fields are passed unchanged, so both cases receive the same locale and
                    // callbacks and differ only in the handler called.
                    return ChooseLoginLanguageScreenKt.onLanguageSelected(this.locale, onSelect, onDismiss);
                }
            default:
                {
                    Locale locale = this.locale;
                    pr.a_2 onDismiss = this.onDismiss;
                    return ChooseLoginLanguageScreenKt.onLanguageRowSelected(locale, this.onSelect, onDismiss);
                }
        }
    }

    /**
     * Only the parameter order distinguishes this constructor from the first, so swapping
     * arguments at a call site silently picks the other handler.
     */
    public ChooseLoginLanguageThunk(k_2 onSelect, Locale locale, pr.a_2 onDismiss) {
        caseIndex = 1;
        this.onSelect = onSelect;
        this.locale = locale;
        this.onDismiss = onDismiss;
    }
}
