package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function3;

/**
 * 将捕获的状态转发给 PDF 预览的内容组合函数。
 */
public final class PdfContentFunction implements Function3 {
    public final FilePreviewModel $model;
    public final String $fileName;
    public final boolean $enabled;
    public final Context $context;
    public final boolean $showToolbar;
    public final Navigator $navigator;
    public final String $subtitle;
    public final LifecycleOwner $lifecycleOwner;
    public final String $heading;
    public final PdfNativePreviewViewModel $viewModel;
    public final State $viewState;

    /**
     * The view state is received as MutableState and stored in an State field. The constructor argument
     * order differs from the field declaration order.
     */
    public PdfContentFunction(FilePreviewModel model, String fileName, boolean enabled, PdfNativePreviewViewModel viewModel,
            boolean showToolbar, Navigator navigator, String subtitle, String heading, MutableState viewState, Context context,
            LifecycleOwner lifecycleOwner) {
        this.$model = model;
        this.$fileName = fileName;
        this.$enabled = enabled;
        this.$viewModel = viewModel;
        this.$showToolbar = showToolbar;
        this.$navigator = navigator;
        this.$subtitle = subtitle;
        this.$heading = heading;
        this.$viewState = viewState;
        this.$context = context;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        // Arguments go in the order pdfPreviewContent expects. p0 must be a BoxScope
        // and p1 a Composer, or the casts fail. p2 is unboxed, so a null p2 throws
        // NullPointerException.
        return PdfNativePreviewKt.pdfPreviewContent(this.$model, this.$fileName, this.$enabled, this.$viewModel, this.$showToolbar, this.$navigator, this.$subtitle, this.$heading, this.$viewState, this.$context, this.$lifecycleOwner, (BoxScope)p0, (Composer)p1, (int)p2);
    }
}
