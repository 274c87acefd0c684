/*
 * Restart lambda for resolution badges: it holds the badge type, modifier and two flag words from
 * the first composition and replays them. With id 0 it calls PlayerBadgeContent; with any other id
 * it calls ResolutionBadge.
 */
package com.soltetec.diskpanda.core.ui.player.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeKt;
import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeType;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResolutionBadgeContentLambda implements Function2 {
    public final int $$delegateFieldId;
    public final ResolutionBadgeType $badgeType;
    public final int $flag0;
    public final int $flag1;
    public final Modifier $modifier;

    public ResolutionBadgeContentLambda(ResolutionBadgeType resolutionBadgeType, Modifier modifier, int i, int i2, int i3) {
        this.$$delegateFieldId = i3;
        this.$badgeType = resolutionBadgeType;
        this.$modifier = modifier;
        this.$flag0 = i;
        this.$flag1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$$delegateFieldId) {
            case 0:
                // "$flag0 | 1" marks the call as forced through the lowest changed bit, and
                // updateChangedFlags converts the bits for this call. $flag1 is handed over as
                // stored.
                PlayerBadgeContentKt.PlayerBadgeContent(this.$badgeType, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
            default:
                ResolutionBadgeKt.ResolutionBadge(this.$badgeType, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
        }
    }
}
