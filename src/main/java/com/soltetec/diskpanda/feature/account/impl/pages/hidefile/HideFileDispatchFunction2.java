/*
 * Implements a two-argument Kotlin function over a Composer and an Integer that renders a row
 * composable from a captured int, string, action and flags int. Variant 0 targets the hide-file
 * sheet item and variants 1 and 2 the action rows of the file-history and offline screens. Any
 * other value targets the movie-list cover chooser item. All four receive the same arguments in
 * the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverScreenKt;

import kotlin.jvm.functions.Function2;

public final class HideFileDispatchFunction2
        implements Function2 {
    // Selects which captured lambda body invoke runs.
    public final int variant;
    public final int number;
    public final String text;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    /**
     * Fixes variant 3, which no case matches, so invoke always reaches the cover chooser item;
     * flags is the second parameter here but the fourth in the other constructor.
     */
    public HideFileDispatchFunction2(int number, int flags, String text, kotlin.jvm.functions.Function0 action) {
        this.variant = 3;
        this.text = text;
        this.number = number;
        this.action = action;
        this.flags = flags;
    }

    public HideFileDispatchFunction2(int number, String text, kotlin.jvm.functions.Function0 action, int flags, int variant) {
        this.variant = variant;
        this.number = number;
        this.text = text;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only composer and changed come from the caller; the other four arguments are the
        // captured fields.
        switch (this.variant) {
            case 0: {
                return HideFileScreenKt.updateBottomSheetItem(this.number, this.text, this.action, this.flags, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return FileHistoryActionScreenKt.actionRowRestart(this.number, this.text, this.action, this.flags, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return OfflineMoreActionScreenKt.actionRowRestart(this.number, this.text, this.action, this.flags, (Composer) composer, (Integer) changed);
            }
        }
        return ChooseMovieListCoverScreenKt.composeChooseWayItem(this.number, this.text, this.action, this.flags, (Composer) composer, (Integer) changed);
    }
}
