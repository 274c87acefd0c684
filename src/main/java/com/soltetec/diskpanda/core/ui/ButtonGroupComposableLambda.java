/*
 * Wraps one captured string as a three-argument composable lambda. On each invoke it forwards the
 * string, the scope, the composer and the changed flags to one of three helpers chosen by variant,
 * and returns that helper's result. The first argument is cast to BoxScope for variants 0 and 1
 * and to LazyItemScope for every other value, so a caller must pair the variant with the scope
 * type it passes in.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import scopes.BoxScope;

public final class ButtonGroupComposableLambda implements Function3 {
    // Selects which composable call this merged lambda performs.
    public final int variant;
    public final String text;

    public ButtonGroupComposableLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Any variant other than 0 or 1, negatives included, reaches the default branch and its
        // LazyItemScope cast.
        switch (variant) {
            case 0:
                {
                    BoxScope scope = (BoxScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    // Unboxing throws NullPointerException if the changed flags arrive as null;
                    // the same holds in every branch.
                    int changed = (Integer) changedObject;
                    return ButtonComponentsKt.primaryColorBtnContentLambda(text, scope, composer, changed);
                }
            case 1:
                {
                    BoxScope scope = (BoxScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return DownloadProgressPrimaryBtnKt.drawCardText(text, scope, composer, changed);
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Unlike the first two branches, this call takes the scope before the text.
                    return GroupedSettingsListKt.invokeSectionLabel(lazyItemScope, text, composer, changed);
                }
        }
    }
}
