/*
 * Stores every argument of a storage progress composable so it can be run again later as a
 * two-argument Compose function. invoke calls UserStorageProgress in UserTabScreenKt for kind 0
 * and the account feature's UserSpaceProgress for any other kind. Both get the same three sizes,
 * two flags and modifier, and invoke returns Unit. The changed argument of invoke is ignored; the
 * flags come only from the captured fields.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserSpaceProgressContent implements Function2 {
    // Selects which composable this instance invokes
    public final int kind;
    public final long usedSize;
    public final long totalSize;
    public final long extraSize;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Modifier modifier;
    /**
     * Flags captured from the original call; invoke sets their lowest bit and passes the result
     * through updateChangedFlags, so 6 becomes 7 first.
     */
    public final int changedFlags;
    /**
     * Passed through as the last argument without change.
     */
    public final int defaultFlags;

    /**
     * Kind comes last in the parameter list but is stored first. The three longs share a type, so
     * their order here must match the composable's parameters or the sizes get mixed up silently.
     */
    public UserSpaceProgressContent(long usedSize, long totalSize, long extraSize, boolean primaryFlag, boolean secondaryFlag, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.usedSize = usedSize;
        this.totalSize = totalSize;
        this.extraSize = extraSize;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                UserTabScreenKt.UserStorageProgress(this.usedSize, this.totalSize, this.extraSize, this.primaryFlag, this.secondaryFlag, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, picks the account feature's composable.
            default:
                UserSpaceProgressKt.UserSpaceProgress(this.usedSize, this.totalSize, this.extraSize, this.primaryFlag, this.secondaryFlag, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
