/*
 * Restart lambda for video feature badges that stores what the first call received and replays it
 * on recomposition. An id of 0 sends the call to PlayerBadgeContent; all other ids send it to
 * VideoFeatureBadge.
 */
package com.soltetec.diskpanda.core.ui.player.mapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.video.VideoFeatureBadgeKt;
import com.soltetec.diskpanda.core.ui.player.video.VideoFeatureBadgeType;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VideoFeatureBadgeContentLambda implements Function2 {
    public final int $$delegateFieldId;
    public final VideoFeatureBadgeType $badgeType;
    public final int $flag0;
    public final int $flag1;
    public final Modifier $modifier;

    public VideoFeatureBadgeContentLambda(VideoFeatureBadgeType videoFeatureBadgeType, Modifier modifier, int i, int i2, int i3) {
        this.$$delegateFieldId = i3;
        this.$badgeType = videoFeatureBadgeType;
        this.$modifier = modifier;
        this.$flag0 = i;
        this.$flag1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$$delegateFieldId) {
            case 0:
                // Setting bit 0 of $flag0 forces the composable to run again, and
                // updateChangedFlags adapts the remaining bits. $flag1 passes through unchanged.
                PlayerBadgeContentKt.PlayerBadgeContent(this.$badgeType, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
            default:
                VideoFeatureBadgeKt.VideoFeatureBadge(this.$badgeType, this.$modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$flag0 | 1), this.$flag1);
                return Unit.INSTANCE;
        }
    }
}
