/*
 * Supplies the per-page content of a pager. The pager calls invoke with its scope, the page index,
 * a Composer and change flags, and each call forwards these, together with the captured item list,
 * two strings, two ints and the pager state, to one shared page-content function. The captured
 * values are the same for every page, so only the page index changes between calls.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class FilePreviewPagerLambda implements Function4 {
    public final List items;
    public final String name;
    public final String path;
    public final int index;
    public final int count;
    public final PagerState pagerState;

    /**
     * The pager state arrives as PagerState and is stored as PagerState, so PagerState must be a kind of PagerState.
     */
    public FilePreviewPagerLambda(final List items, final String name, final String path, final int n, final int n2, final PagerState pagerState) {
        this.items = items;
        this.name = name;
        this.path = path;
        this.index = n;
        this.count = n2;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        return FilePreviewScreenKt.pagerPageContent(items, name, path, index, count, pagerState, (PagerScope) o, (Integer) o2, (Composer) o3, (Integer) o4);
    }
}
