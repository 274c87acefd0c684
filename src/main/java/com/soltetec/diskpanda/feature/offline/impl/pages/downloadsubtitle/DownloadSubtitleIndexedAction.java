/*
 * A two-argument callback that takes a list index and an item and returns the result of one of two
 * DownloadSubtitleScreenKt key functions, chosen by the stored selector.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto;
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto;

import kotlin.jvm.functions.Function2;

public final class DownloadSubtitleIndexedAction implements Function2 {
    // Selects which screen function this instance forwards to.
    public final int $arity;

    public DownloadSubtitleIndexedAction(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unboxing throws NullPointerException on a null index and ClassCastException on a value
        // that is not an Integer.
        int index = (Integer) p0;
        // A value of 0 sends the item to subtitleKey as a DownloadSubtitleItemDto, and any other
        // value sends it to languageKey as a DownloadSubtitleLanguageDto.
        switch (this.$arity) {
            case 0:
                return DownloadSubtitleScreenKt.subtitleKey(index, (DownloadSubtitleItemDto) p1);
            default:
                return DownloadSubtitleScreenKt.languageKey(index, (DownloadSubtitleLanguageDto) p1);
        }
    }

}
