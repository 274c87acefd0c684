/*
 * Compose restart lambda that re-invokes an FPS badge composable with its captured badge type,
 * modifier and flags. Id 0 routes to PlayerBadgeContent; every other id routes to FpsBadge.
 */
package com.soltetec.diskpanda.core.ui.player.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.video.FpsBadgeKt;
import com.soltetec.diskpanda.core.ui.player.video.FpsBadgeType;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FpsBadgeContentLambda implements Function2 {
    public final int $$delegateFieldId;
    public final FpsBadgeType $badgeType;
    public final int $flag0;
    public final int $flag1;
    public final Modifier $modifier;

    public FpsBadgeContentLambda(FpsBadgeType fpsBadgeType, Modifier modifier, int i, int i2, int i3) {
        this.$$delegateFieldId = i3;
        this.$badgeType = fpsBadgeType;
        this.$modifier = modifier;
        this.$flag0 = i;
        this.$flag1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$$delegateFieldId) {
            case 0:
                // The lowest changed bit is forced on with "| 1" before updateChangedFlags, so
                // this call runs instead of being skipped. The second flag word goes through
                // untouched.
                PlayerBadgeContentKt.PlayerBadgeContent(this.$badgeType, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
            default:
                FpsBadgeKt.FpsBadge(this.$badgeType, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
        }
    }
}
