/*
 * Adapts a FileAndParentInfoBridgeDto callback to Kotlin's Function1. The captured Function2 and
 * file preview are fixed at construction, and each invoke passes them, with the incoming value, to
 * one of two MovieDetailScreenKt functions selected by kind.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileInfoCallback implements Function1 {
    // Selects which screen lambda this instance runs.
    public final int kind;
    public final Function2 callback;
    public final FilePreviewBridgeDto filePreview;

    public FileInfoCallback(Function2 callback, FilePreviewBridgeDto filePreviewBridgeDto, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.filePreview = filePreviewBridgeDto;
    }

    @Override
    public final Object invoke(Object value) {
        FilePreviewBridgeDto filePreviewBridgeDto = this.filePreview;
        // The single argument must be a FileAndParentInfoBridgeDto; anything else throws
        // ClassCastException before either branch runs.
        FileAndParentInfoBridgeDto fileAndParentInfoBridgeDto = (FileAndParentInfoBridgeDto) value;
        switch (this.kind) {
            case 0:
                return MovieDetailScreenKt.bindFileWithParent(this.callback, filePreviewBridgeDto, fileAndParentInfoBridgeDto);
            // Every kind other than 0, not just 1, routes to onFileClick.
            default:
                return MovieDetailScreenKt.onFileClick(this.callback, filePreviewBridgeDto, fileAndParentInfoBridgeDto);
        }
    }
}
