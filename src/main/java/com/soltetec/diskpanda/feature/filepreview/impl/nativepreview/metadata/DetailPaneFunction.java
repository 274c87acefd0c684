/*
 * Holds a port, context, file path and preview model captured at construction. When invoked with a
 * string, it hands all five to one of two remark-editor openers, chosen by kind, and returns Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContentKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分派到视频或图片详情页的文本回调。
 */
public final class DetailPaneFunction implements Function1 {
    /**
     * Only 0 selects the video opener; every other value, negatives included, falls to the image
     * opener.
     */
    public final int kind;
    public final FileDetailActionsPort $port;
    public final Context $context;
    public final String $filePath;
    public final FilePreviewModel $model;

    public DetailPaneFunction(FileDetailActionsPort port, Context context, String filePath, FilePreviewModel model, int kind) {
        this.kind = kind;
        this.$port = port;
        this.$context = context;
        this.$filePath = filePath;
        this.$model = model;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0:
                // p0 must be a String or null, or the cast throws ClassCastException. Model comes
                // before path here, the reverse of the constructor order.
                VideoFileDetailPaneKt.VideoFileDetailPane_openRemarkEditor(this.$port, this.$context, this.$model, this.$filePath, (String)p0);
                return Unit.INSTANCE;
            default:
                ImageFileDetailContentKt.openImageRemarkEditor(this.$port, this.$context, this.$model, this.$filePath, (String)p0);
                return Unit.INSTANCE;
        }
    }
}
