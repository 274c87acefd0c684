package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.runtime.Composer;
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
    public final int $index;
    public final int $count;

    /**
     * Kind is the last constructor argument but the first field set. It selects the section, and
     * every section gets the same detail, modifier, index and count.
     */
    public VideoSectionFunction(VideoDetail detail, Modifier modifier, int index, int count, int kind) {
        this.kind = kind;
        this.$detail = detail;
        this.$modifier = modifier;
        this.$index = index;
        this.$count = count;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Kinds 0 to 5 map to fixed sections. Any other value, such as 6 or -1, renders the extra
        // section, so adding a section needs a new case before the default.
        switch (this.kind) {
            case 0:
                // p1 is unboxed to int, so a null p1 throws NullPointerException. p0 must be a
                // Composer or the cast fails.
                return VideoFileDetailSectionKt.renderVideoQualitySectionFirst(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
            case 1:
                return VideoFileDetailSectionKt.renderVideoSummarySection(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
            case 2:
                return VideoFileDetailSectionKt.renderVideoStreamSection(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
            case 3:
                return VideoFileDetailSectionKt.renderVideoAudioSection(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
            case 4:
                return VideoFileDetailSectionKt.renderVideoSubtitleSection(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
            case 5:
                return VideoFileDetailSectionKt.renderVideoFileInfoSection(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
            default:
                return VideoFileDetailSectionKt.renderVideoExtraSection(this.$detail, this.$modifier, this.$index, this.$count, (Composer)p0, (int)p1);
        }
    }
}
