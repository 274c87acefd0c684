package com.soltetec.diskpanda.feature.file.impl.pages.files;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback wrapping one view model; variants 0 to 4 map to fixed actions and every
 * other value cancels edit mode.
 */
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
                return FilesScreenKt.switchEditMode(this.viewModel);
            case 1:
                return FilesScreenKt.loadData(this.viewModel);
            case 2:
                return FilesScreenKt.dismissLoadingDialog(this.viewModel);
            case 3:
                return FilesScreenKt.switchFileListMode(this.viewModel);
            case 4:
                return FilesScreenKt.toggleEditMode(this.viewModel);
            default:
                // Default branch, so an unknown variant quietly cancels editing rather than
                // failing.
                return FilesScreenKt.cancelEdit(this.viewModel);
        }
    }
}
