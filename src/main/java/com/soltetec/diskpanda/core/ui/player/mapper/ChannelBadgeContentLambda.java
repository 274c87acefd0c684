/*
 * Compose restart lambda that re-runs a badge composable with the model, modifier and flags it
 * captured. The id given at construction picks the target: 0 calls PlayerBadgeContent and any
 * other value calls ChannelBadge. Both receive the same arguments.
 */
package com.soltetec.diskpanda.core.ui.player.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeKt;
import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeModel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChannelBadgeContentLambda implements Function2 {
    public final int $$delegateFieldId;
    public final ChannelBadgeModel $badgeModel;
    public final int $flag0;
    public final int $flag1;
    public final Modifier $modifier;

    public ChannelBadgeContentLambda(ChannelBadgeModel channelBadgeModel, Modifier modifier, int i, int i2, int i3) {
        this.$$delegateFieldId = i3;
        this.$badgeModel = channelBadgeModel;
        this.$modifier = modifier;
        this.$flag0 = i;
        this.$flag1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$$delegateFieldId) {
            case 0:
                // ORing 1 sets the lowest changed-flag bit, which Compose reads as a forced call,
                // and updateChangedFlags adapts the stored bits for the new call. $flag1 is passed
                // through unchanged.
                PlayerBadgeContentKt.PlayerBadgeContent(this.$badgeModel, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
            default:
                ChannelBadgeKt.ChannelBadge(this.$badgeModel, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
        }
    }
}
