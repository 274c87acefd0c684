package com.soltetec.diskpanda.core.ui.player.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeKt;
import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeType;

import kotlin.jvm.functions.Function2;

/**
 * Holds the badge arguments so the composable can be called again on recomposition; id 0 goes to
 * the content update and any other id restarts the badge.
 */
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
                // Both branches forward the same stored arguments, with the Integer argument
                // unboxed as the Compose flags value.
                return PlayerBadgeContentKt.updateResolutionBadgeContent(this.$badgeType, this.$modifier, this.$flag0, this.$flag1, composer, ((Integer) obj2).intValue());
            default:
                return ResolutionBadgeKt.resolutionBadgeRestart(this.$badgeType, this.$modifier, this.$flag0, this.$flag1, composer, ((Integer) obj2).intValue());
        }
    }
}
