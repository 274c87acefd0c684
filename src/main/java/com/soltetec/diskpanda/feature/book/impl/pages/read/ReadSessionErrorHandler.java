/*
 * Turns an ApiException into an error report on ReadSessionViewModel, along with the forceRefresh
 * flag, book id and local file reference captured when the callback was built. Kind 0 reports
 * through showCatalogError and any other kind through showContentError. Both return Unit, so the
 * object fits a Kotlin single-argument function.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import com.soltetec.diskpanda.core.network.exception.ApiException;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionLocalFileRef;

public final /* synthetic */ class ReadSessionErrorHandler implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionViewModel viewModel;
    public final /* synthetic */ boolean forceRefresh;
    public final /* synthetic */ String bookId;
    public final /* synthetic */ ReadSessionLocalFileRef fileRef;

    public /* synthetic */ ReadSessionErrorHandler(ReadSessionViewModel readSessionViewModel, boolean forceRefresh, String bookId, ReadSessionLocalFileRef readSessionLocalFileRef, int kind) {
        this.kind = kind;
        this.viewModel = readSessionViewModel;
        this.forceRefresh = forceRefresh;
        this.bookId = bookId;
        this.fileRef = readSessionLocalFileRef;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ReadSessionLocalFileRef readSessionLocalFileRef = this.fileRef;
        ReadSessionViewModel readSessionViewModel = this.viewModel;
        String bookId = this.bookId;
        boolean forceRefresh = this.forceRefresh;
        // The cast runs before the switch, so a value that is not an ApiException throws
        // ClassCastException whatever the kind, while a null passes through to the view model
        // unchanged.
        ApiException apiException = (ApiException) value;
        switch (kind) {
            case 0:
                readSessionViewModel.showCatalogError(forceRefresh, bookId, readSessionLocalFileRef, apiException);
                return kotlin.Unit.INSTANCE;
            default:
                readSessionViewModel.showContentError(forceRefresh, bookId, readSessionLocalFileRef, apiException);
                return kotlin.Unit.INSTANCE;
        }
    }
}
