package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

// No-argument screen callback on a captured value, chosen by kind.
public final class TheaterFolderStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    /**
     * Holds LazyPagingItems for kind 0 and MutableState for any other kind.
     */
    public final java.lang.Object source;

    public TheaterFolderStateAction(java.lang.Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke() {
        // The cast depends on kind, so source must have been created with the matching kind.
        switch (kind) {
            case 0:
                return TheaterFolderFileListContentKt$TheaterFolderFileListContent$1$1.refreshPager(((LazyPagingItems) source));
            default:
                return TheaterFolderScreenKt.hideSheet(((MutableState) source));
        }
    }
}
