/*
 * Holds a list, a Modifier and two flag words so that one of six list-rendering composables can be
 * called again later as a Function2 of a Composer and boxed changed flags. The variant picks the
 * target: one of two comment review image grids, an image detail list, a music home multi-item
 * view, a music play multi-item view, or a subtitle preview list. Every branch forwards the same
 * four captured values plus the unboxed flags, and returns whatever its target returns.
 */
package com.soltetec.diskpanda.feature.comment.impl.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CommentCommonContentLambda implements Function2 {

    public final int variant;

    /**
     * Passed to the target unchanged; its element type depends on the variant's target and is not
     * checked here.
     */
    public final List items;

    public final Modifier modifier;

    public final int changedFlags;

    /**
     * Second captured flag word, forwarded right after changedFlags in the same position for every
     * target.
     */
    public final int defaultFlags;

    public CommentCommonContentLambda(List list, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.items = list;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxing happens before the switch, so a non-Integer second argument throws
        // ClassCastException whatever the variant.
        int flags = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Composer it = (Composer) composerArg;
                return CommentReviewImageGridKt.recomposeImageGrid(this.items, this.modifier, this.changedFlags, this.defaultFlags, it, flags);
            case 1:
                Composer it2 = (Composer) composerArg;
                return CommentReviewImageGridKt.recomposeImageGridAlt(this.items, this.modifier, this.changedFlags, this.defaultFlags, it2, flags);
            case 2:
                Composer it3 = (Composer) composerArg;
                return ImageFileDetailContentKt.imageDetailListContent(this.items, this.modifier, this.changedFlags, this.defaultFlags, it3, flags);
            case 3:
                Composer it4 = (Composer) composerArg;
                return MusicHomeScreenKt.musicHomeMultiItemContent(this.items, this.modifier, this.changedFlags, this.defaultFlags, it4, flags);
            case 4:
                Composer composer = (Composer) composerArg;
                int musicFlags = ((Integer) changedArg).intValue();
                // musicFlags holds the same value as flags, since both are unboxed from
                // changedArg.
                return MusicPlayScreenKt.MultiMusic2(this.items, this.modifier, this.changedFlags, this.defaultFlags, composer, musicFlags);
            default:
                Composer it5 = (Composer) composerArg;
                // Variant 5 and any value outside 0 to 4 reach the subtitle preview list.
                return TransCodeSubtitlePanelKt.invokeSubtitlePreviewList(this.items, this.modifier, this.changedFlags, this.defaultFlags, it5, flags);
        }
    }
}
