/*
 * Packages a chapter-content fetch on ReadSessionViewModel as a Callable, so the work runs only
 * when call() is invoked, on whatever thread the caller chooses. It captures the view model, the
 * local file reference, an index and one extra value, and returns the fetch result directly.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionLocalFileRef;
import com.soltetec.diskpanda.feature.book.impl.internal.model.ReadBookCatalog;

import java.util.concurrent.Callable;

public final /* synthetic */ class ReadSessionViewModelCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionViewModel viewModel;
    public final /* synthetic */ ReadSessionLocalFileRef fileRef;
    public final /* synthetic */ int index;
    /**
     * Its type depends only on kind: kind 0 casts it to ReadBookCatalog for
     * fetchRecentChapterContent, and any other kind casts it to String for
     * fetchLocalChapterContent. The cast happens inside call, so a wrong type fails there rather
     * than at construction.
     */
    public final /* synthetic */ Object extra;

    public /* synthetic */ ReadSessionViewModelCallable(ReadSessionViewModel readSessionViewModel, ReadSessionLocalFileRef readSessionLocalFileRef, int index, Object extra, int kind) {
        this.kind = kind;
        this.viewModel = readSessionViewModel;
        this.fileRef = readSessionLocalFileRef;
        this.index = index;
        this.extra = extra;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Object extra = this.extra;
        int index = this.index;
        ReadSessionViewModel readSessionViewModel = this.viewModel;
        ReadSessionLocalFileRef readSessionLocalFileRef = this.fileRef;
        switch (kind) {
            case 0:
                return ReadSessionViewModel.fetchRecentChapterContent(readSessionViewModel, readSessionLocalFileRef, index, (ReadBookCatalog) extra);
            default:
                return ReadSessionViewModel.fetchLocalChapterContent(readSessionViewModel, readSessionLocalFileRef, index, (String) extra);
        }
    }
}
