/*
 * Builds a preview view model from whichever assisted factory it is handed, using five captured
 * values. kind picks the factory interface the argument is cast to: 0 for
 * ApkNativePreviewViewModel.Factory, 1 for OtherNativePreviewViewModel.Factory, 2 for
 * PdfNativePreviewViewModel.Factory, and any other value for WebNativePreviewViewModel.Factory.
 * All four branches call create with the same arguments in the same order and return its result.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;

public final class NativePreviewRouteLambda implements Function1 {
    // Selects which preview kind's view model is created.
    public final int kind;
    public final FilePreviewModel model;
    public final String sourceUrl;
    public final String mimeType;
    public final String title;
    public final boolean offline;

    public NativePreviewRouteLambda(FilePreviewModel model, String sourceUrl, String mimeType, String title, boolean offline, int kind) {
        this.kind = kind;
        this.model = model;
        this.sourceUrl = sourceUrl;
        this.mimeType = mimeType;
        this.title = title;
        this.offline = offline;
    }

    @Override
    public final Object invoke(Object factory) {
        int kind = this.kind;
        if (kind == 0) {
            return ((ApkNativePreviewViewModel.Factory) factory).create(model, sourceUrl, mimeType, title, offline);
        }
        if (kind == 1) {
            return ((OtherNativePreviewViewModel.Factory) factory).create(model, sourceUrl, mimeType, title, offline);
        }
        if (kind == 2) {
            return ((PdfNativePreviewViewModel.Factory) factory).create(model, sourceUrl, mimeType, title, offline);
        }
        return ((WebNativePreviewViewModel.Factory) factory).create(model, sourceUrl, mimeType, title, offline);
    }
}
