/*
 * Holds a four-argument file-preview callback and a file preview, and exposes them as a
 * one-argument function. Calling invoke with a file-and-parent-info object passes the callback,
 * the preview and that object to an invokeParentFileClick helper. Index 0 uses the episode detail
 * helper, 1 the movie detail helper, and any other value the TV show detail helper.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import com.soltetec.diskpanda.core.model.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

/** One-argument lambda receiving file and parent info; the index selects the screen handling it. */
public final class EpisodeDetailCallback implements Function1 {
    public final int index;
    public final Function4 filePreviewCallback;
    /**
     * Captured once and supplied to every call, whichever item the caller passes in.
     */
    public final FilePreviewBridgeDto filePreview;

    public EpisodeDetailCallback(Function4 filePreviewCallback, FilePreviewBridgeDto filePreview, int index) {
        this.index = index;
        this.filePreviewCallback = filePreviewCallback;
        this.filePreview = filePreview;
    }

    @Override
    public final Object invoke(Object p1) {
        // Two different classes named FileAndParentInfoBridgeDto are involved. Index 0 casts p1 to
        // the media API type, while 1 and the default cast it to the theater API type. A
        // mismatched argument throws ClassCastException.
        switch (this.index) {
            case 0: {
                FilePreviewBridgeDto filePreview = this.filePreview;
                FileAndParentInfoBridgeDto dto = (FileAndParentInfoBridgeDto) p1;
                return EpisodeDetailScreenKt.invokeParentFileClick(this.filePreviewCallback, filePreview, dto);
            }
            case 1: {
                FilePreviewBridgeDto filePreview = this.filePreview;
                com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto dto = (com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto) p1;
                return MovieDetailScreenKt.invokeParentFileClick(this.filePreviewCallback, filePreview, dto);
            }
            // Any index other than 0 or 1, negatives included, lands here.
            default: {
                FilePreviewBridgeDto filePreview = this.filePreview;
                com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto dto = (com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto) p1;
                return TvShowDetailScreenKt.invokeParentFileClick(this.filePreviewCallback, filePreview, dto);
            }
        }
    }
}
