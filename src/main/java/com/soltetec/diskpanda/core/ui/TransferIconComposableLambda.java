/*
 * Captures a flag, a modifier and two ints. On invoke it draws DownloadStatus for variant 0 and
 * TransferIcon for any other variant, passing changed flags rebuilt from firstInt and then
 * secondInt unchanged. Neither call's result is used, so invoke yields Unit.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.compose.ui.common.composables.TransferIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferIconComposableLambda implements Function2 {
    // Selects which composable call this merged lambda performs.
    public final int variant;
    public final boolean flag;
    public final Modifier modifier;
    public final int firstInt;
    public final int secondInt;

    /**
     * Takes the ints and the variant before the modifier and the flag, while both targets receive
     * the flag and the modifier first.
     */
    public TransferIconComposableLambda(int firstInt, int secondInt, int variant, Modifier modifier, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // ORing firstInt with 1 sets the lowest bit before updateChangedFlags runs, so
                    // a captured 2 goes in as 3. The changed argument of invoke does not feed this
                    // call.
                    DownloadStatusKt.DownloadStatus(flag, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Receives the same flag, modifier and rebuilt flags as the variant 0 call, so
                    // only the variant decides which of the two is drawn.
                    TransferIconKt.TransferIcon(flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(firstInt | 1), secondInt);
                    return Unit.INSTANCE;
                }
        }
    }
}
