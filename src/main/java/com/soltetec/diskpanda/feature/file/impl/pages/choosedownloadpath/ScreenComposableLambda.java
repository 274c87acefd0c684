/*
 * Re-invokes one of three composables with arguments captured at construction, acting as a
 * Function2 whose first argument is the Composer. The second argument is ignored and Unit is
 * returned.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int $id;
    public final String toggle;
    public final Function0 onToggle;
    public final Function0 select;

    public final Modifier modifier;
    /**
     * These are the changed-flag bits handed back to the composable; invoke sets their lowest bit
     * before passing them on.
     */
    public final int id;
    public final int defaults;

    public ScreenComposableLambda(String toggle, Function0 onToggle, Function0 select, Modifier modifier, int id, int defaults, int lambdaId) {
        this.$id = lambdaId;
        this.toggle = toggle;
        this.onToggle = onToggle;
        this.select = select;
        this.modifier = modifier;
        this.id = id;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of 0 calls ChooseDownloadPathScreen, 1 calls DescContent, and anything else
        // calls TransCodeSubtitleToolbar; all three receive the same argument shapes in the same
        // order.
        switch (this.$id) {
            case 0:
                // id is ORed with 1 before updateChangedFlags, so id 6 goes in as 7 and id 7 stays
                // 7. defaults is passed unchanged.
                ChooseDownloadPathScreenKt.ChooseDownloadPathScreen(this.toggle, this.onToggle, this.select, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.id | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                MusicArtistDetailScreenKt.DescContent(this.toggle, this.onToggle, this.select, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.id | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                TransCodeSubtitlePanelKt.TransCodeSubtitleToolbar(this.toggle, this.onToggle, this.select, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.id | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
