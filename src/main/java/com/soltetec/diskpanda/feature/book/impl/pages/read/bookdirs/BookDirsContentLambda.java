/*
 * Wraps one directory row's title, divider flag and index range so Compose can call it later as a
 * two-argument lambda that forwards those values, with the Composer, to
 * BookDirsScreenKt.dirsRowContent.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BookDirsContentLambda implements Function2 {
    public final String title;
    public final boolean showDivider;
    public final long startIndex;
    public final long endIndex;

    public BookDirsContentLambda(String title, long startIndex, long endIndex, boolean showDivider) {
        this.title = title;
        this.showDivider = showDivider;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer: any other type throws ClassCastException, and
        // null fails when it is unboxed to int.
        int p2Int = (Integer) p2;
        return BookDirsScreenKt.dirsRowContent(title, showDivider, startIndex, endIndex, (Composer) p1, p2Int);
    }
}
