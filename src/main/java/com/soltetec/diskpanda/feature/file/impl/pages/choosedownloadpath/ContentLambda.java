/*
 * Adapts one of three list-content builders to a Function1 over a LazyListScope. The stored nodes,
 * index and onSelect pass through unchanged, and the builder's result is returned as is.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentLambda implements Function1 {
    public final List nodes;
    // Selects which of the merged lambda bodies runs.
    public final int onToggle;
    public final int index;
    public final Function1 onSelect;

    public ContentLambda(int index, int onToggle, List nodes, Function1 onSelect) {
        this.onToggle = onToggle;
        this.nodes = nodes;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of 0 builds the path list, 1 builds the file list, and any other value builds
        // the subtitle list; for example, onToggle 7 falls through to subtitleListContent.
        switch (this.onToggle) {
            case 0:
                // obj must be a LazyListScope or the cast throws ClassCastException; the same
                // holds for all three cases.
                return ChooseDownloadPathScreenKt.pathListContent(this.nodes, this.index, this.onSelect, (LazyListScope) obj);
            case 1:
                return FileListContentKt.fileListContent(this.nodes, this.index, this.onSelect, (LazyListScope) obj);
            default:
                return TransCodeSubtitlePanelKt.subtitleListContent(this.nodes, this.index, this.onSelect, (LazyListScope) obj);
        }
    }
}
