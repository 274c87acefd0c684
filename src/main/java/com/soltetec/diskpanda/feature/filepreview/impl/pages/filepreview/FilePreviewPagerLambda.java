package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import androidx.compose.foundation.pager.a0_2;
import androidx.compose.foundation.pager.c_2;
import androidx.compose.foundation.pager.k0_2;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Per-page content callback for the pager. It captures the preview data and the pager state, and
 * takes the page scope and page number at call time.
 */
public final class FilePreviewPagerLambda implements Function4 {
    public final List items;
    public final String name;
    public final String path;
    public final int index;
    public final int count;
    public final k0_2 pagerState;

    /**
     * The pager state arrives as c_2 and is stored as k0_2, so c_2 must be a kind of k0_2.
     */
    public FilePreviewPagerLambda(final List items, final String name, final String path, final int n, final int n2, final c_2 pagerState) {
        this.items = items;
        this.name = name;
        this.path = path;
        this.index = n;
        this.count = n2;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // o2 is the page number and o4 the change flags from the composer.
        return FilePreviewScreenKt.pagerPageContent(items, name, path, index, count, pagerState, (a0_2) o, (Integer) o2, (Composer) o3, (Integer) o4);
    }
}
