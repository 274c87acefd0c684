/*
 * Shares one list between two uses. Kind 0 adds its page items to a LazyListScope and returns
 * Unit, while any other kind takes an Integer index and returns pageKey for that position in the
 * list.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileImageViewerListLambda implements Function1 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final List list;

    public FileImageViewerListLambda(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FileImageViewerScreenKt.addPageItems(this.list, (LazyListScope) obj);
                return Unit.INSTANCE;
            default:
                return FileImageViewerScreenKt.pageKey(((Integer) obj).intValue(), this.list);
        }
    }
}
