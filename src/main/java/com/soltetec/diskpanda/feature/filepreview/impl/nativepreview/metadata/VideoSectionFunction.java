/*
 * Serves as a recomposition callback for video detail sections. Invoked with a Composer and a
 * second argument it never reads, it re-calls one of three section composables. Each call gets the
 * captured detail and modifier, a flags value derived from index, and count, and the method then
 * returns Unit. Kinds come in pairs that reach the same composable.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.model.VideoDetail;

import kotlin.jvm.functions.Function2;

/**
 * 按 kind 分派到视频详情各分区的重组回调。
 */
public final class VideoSectionFunction implements Function2 {
    public final int kind;
    public final VideoDetail $detail;
    public final Modifier $modifier;
    /**
     * Passed as the flags argument after its lowest bit is forced on and the result goes through
     * updateChangedFlags. Count is passed unchanged as the final int.
     */
    public final int $index;
    public final int $count;

    public VideoSectionFunction(VideoDetail detail, Modifier modifier, int index, int count, int kind) {
        this.kind = kind;
        this.$detail = detail;
        this.$modifier = modifier;
        this.$index = index;
        this.$count = count;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Kinds 0 and 1 reach the audio tracks section, 2 and 3 the quality section, and 4, 5 and
        // any other value the resolution description section. Example: index 4 becomes 4 | 1 = 5
        // before updateChangedFlags, while index 5 stays 5.
        switch (this.kind) {
            case 0:
                // p0 must be a Composer or the cast throws ClassCastException; p1 is ignored in
                // every branch.
                VideoFileDetailSectionKt.AudioTracksDetailSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
            case 1:
                VideoFileDetailSectionKt.AudioTracksDetailSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
            case 2:
                VideoFileDetailSectionKt.VideoQualityDetailSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
            case 3:
                VideoFileDetailSectionKt.VideoQualityDetailSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
            case 4:
                VideoFileDetailSectionKt.VideoResolutionDescSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
            case 5:
                VideoFileDetailSectionKt.VideoResolutionDescSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
            default:
                VideoFileDetailSectionKt.VideoResolutionDescSection(this.$detail, this.$modifier, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$index | 1), this.$count);
                return Unit.INSTANCE;
        }
    }
}
