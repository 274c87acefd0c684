/*
 * Pairs a FilesViewModel with a LazyPagingItems so that a no-argument callback can act on the
 * paged list. Variant 0 toggles select-all, and any other value deletes the selected files.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilesPagingAction implements Function0 {
    public final LazyPagingItems pagingItems;
    // Selects which action invoke() runs.
    public final int variant;
    public final FilesViewModel viewModel;

    public FilesPagingAction(FilesViewModel filesViewModel, LazyPagingItems pagingItems, int i) {
        this.variant = i;
        this.viewModel = filesViewModel;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both helpers receive the same LazyPagingItems instance that was stored at
                // construction.
                FilesScreenKt.toggleSelectAll(this.viewModel, this.pagingItems);
                return Unit.INSTANCE;
            default:
                FilesScreenKt.deleteSelectFiles(this.viewModel, this.pagingItems);
                return Unit.INSTANCE;
        }
    }
}
