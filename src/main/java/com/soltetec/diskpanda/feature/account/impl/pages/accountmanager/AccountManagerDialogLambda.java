/*
 * Packs three flags, two Function0 callbacks and an int into a two-argument Kotlin function. When
 * invoked with a Composer and an Integer, it forwards all of them, in one fixed order, to the
 * account-add footer if caseIndex is 0, or to the share dialog's bottom danger actions otherwise.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;

import kotlin.jvm.functions.Function2;

public final class AccountManagerDialogLambda implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int stateIndex;
    public final int caseIndex;

    public AccountManagerDialogLambda(boolean flagOne, boolean flagTwo, boolean flagThree, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, int stateIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.primaryAction = f1;
        this.secondaryAction = f2;
        this.stateIndex = stateIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any caseIndex other than 0, such as 1 or -1, takes the default branch. p1 is cast
        // straight to int, so it must be a non-null Integer or the call throws.
        switch (caseIndex) {
            case 0:
                return AccountManagerScreenKt.accountAddFooter(flagOne, flagTwo, flagThree, primaryAction, secondaryAction, stateIndex, (Composer) p0, (int) p1);
            default:
                return ShareDialogScreenKt.invokeBottomDangerActions(flagOne, flagTwo, flagThree, primaryAction, secondaryAction, stateIndex, (Composer) p0, (int) p1);
        }
    }
}
