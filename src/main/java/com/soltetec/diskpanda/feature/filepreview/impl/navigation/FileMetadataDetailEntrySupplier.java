/*
 * Packs a metadata view model, a two-argument callback and an Android Context into a no-argument
 * function. That function runs one of two export actions from FileMetadataDetailNavEntryKt: kind 0
 * downloads the file model JSON, and every other kind shares it. Both paths return Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileMetadataDetailEntrySupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Context context;
    public final FileMetadataDetailViewModel viewModel;
    public final Function2 callback;

    /**
     * The parameter order differs from the field order: the view model comes first, then the
     * callback, the context and finally the kind.
     */
    public FileMetadataDetailEntrySupplier(FileMetadataDetailViewModel fileMetadataDetailViewModel, Function2 function2, Context context, int i) {
        this.kind = i;
        this.viewModel = fileMetadataDetailViewModel;
        this.callback = function2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so a given instance always runs the same action.
        switch (this.kind) {
            case 0:
                FileMetadataDetailNavEntryKt.downloadFileModelJson(this.viewModel, this.callback, this.context);
                return Unit.INSTANCE;
            default:
                FileMetadataDetailNavEntryKt.shareFileModelJson(this.viewModel, this.callback, this.context);
                return Unit.INSTANCE;
        }
    }
}
