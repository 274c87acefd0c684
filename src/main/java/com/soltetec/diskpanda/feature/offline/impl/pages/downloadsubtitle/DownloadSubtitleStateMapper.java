/*
 * A one-argument state transform that takes a DownloadSubtitleUiState and returns the result of
 * one of four static DownloadSubtitleViewModel functions, picked by the stored selector, so one
 * class covers four update lambdas.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import kotlin.jvm.functions.Function1;

public final class DownloadSubtitleStateMapper implements Function1 {
    // Selects which state update this instance applies.
    public final int $arity;

    public DownloadSubtitleStateMapper(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object p0) {
        Object clearDownloadState;
        // 0 marks downloading, 1 deselects all subtitles and 2 clears the download state. Any
        // other value, including a negative one, selects all subtitles.
        switch (this.$arity) {
            case 0:
                clearDownloadState = DownloadSubtitleViewModel.markDownloading((DownloadSubtitleUiState)p0);
                break;
            case 1:
                clearDownloadState = DownloadSubtitleViewModel.deselectAllSubtitles((DownloadSubtitleUiState)p0);
                break;
            case 2:
                clearDownloadState = DownloadSubtitleViewModel.clearDownloadState((DownloadSubtitleUiState)p0);
                break;
            default:
                clearDownloadState = DownloadSubtitleViewModel.selectAllSubtitles((DownloadSubtitleUiState)p0);
                break;
        }
        return clearDownloadState;
    }

}
