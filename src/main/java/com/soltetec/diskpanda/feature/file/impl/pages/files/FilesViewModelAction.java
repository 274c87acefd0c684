/*
 * Wraps a single FilesViewModel call as a no-argument callback returning Unit, chosen by the
 * variant passed to the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilesViewModelAction implements Function0 {
    // Selects which action invoke() runs.
    public final int variant;
    public final FilesViewModel viewModel;

    public FilesViewModelAction(FilesViewModel filesViewModel, int i) {
        this.variant = i;
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 4 both call switchEdit, so either value gives the edit toggle.
                this.viewModel.switchEdit();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadData();
                return Unit.INSTANCE;
            case 2:
                // Variant 2 always passes false, so this callback can only clear the loading
                // dialog flag and never set it.
                this.viewModel.setLoadingDialog(false);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.switchFileListMode();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.switchEdit();
                return Unit.INSTANCE;
            default:
                // Values above 4 and negative values fall through to cancelEdit.
                this.viewModel.cancelEdit();
                return Unit.INSTANCE;
        }
    }
}
