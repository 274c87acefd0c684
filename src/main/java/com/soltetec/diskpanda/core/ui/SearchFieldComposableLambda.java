/*
 * Stores the nine arguments of a search text field plus two ints and, on invoke, sends them to one
 * of three functions chosen by variant. Variant 0 calls SearchFileTextField in this package with
 * flags rebuilt from firstInt and returns Unit. Variant 1 and every other value hand the same nine
 * values, both ints, the composer and the caller's changed flags to the renderSearchFileTextField
 * functions in ChooseMyArticleScreenKt or the search feature package, and return their result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldComposableLambda implements Function2 {
    // Selects which search field composable this merged lambda calls.
    public final int variant;
    public final String text;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String secondText;
    /**
     * In variant 0 firstInt becomes the changed flags and secondInt the last argument, while the
     * other variants pass both along before the composer.
     */
    public final int firstInt;
    public final int secondInt;

    public SearchFieldComposableLambda(String text, Function1 firstCallback, Function1 secondCallback,
            Modifier modifier, Function0 firstAction, Function0 secondAction, boolean firstFlag, boolean secondFlag,
            String secondText, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.text = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 forces the lowest changed bit, so a captured firstInt of 4 reaches
        // updateChangedFlags as 5. Any variant other than 0 or 1 goes to the search package
        // renderer.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The forwarded order must match the target's parameter list exactly: the nine
                    // values, then the composer, the changed flags and the default mask.
                    SearchFileTextFieldKt.SearchFileTextField(text, firstCallback, secondCallback,
                            modifier, firstAction, secondAction, firstFlag, secondFlag, secondText, composer,
                            RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Here firstInt and secondInt go through untouched, and the changed argument
                    // of invoke is forwarded as received.
                    return ChooseMyArticleScreenKt.renderSearchFileTextField(text, firstCallback, secondCallback,
                            modifier, firstAction, secondAction, firstFlag, secondFlag, secondText, firstInt,
                            secondInt, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The name is qualified so that it does not resolve to the
                    // SearchFileTextFieldKt in this package that case 0 uses.
                    return com.soltetec.diskpanda.feature.search.impl.pages.search.SearchFileTextFieldKt
                            .renderSearchFileTextField(text, firstCallback, secondCallback, modifier, firstAction,
                                    secondAction, firstFlag, secondFlag, secondText, firstInt, secondInt, composer,
                                    changed);
                }
        }
    }
}
