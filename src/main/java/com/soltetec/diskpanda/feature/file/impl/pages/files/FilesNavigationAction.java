/*
 * Binds a FilesNavigationCallbacks and a FilesViewModel to one of six FilesScreenKt navigation
 * helpers, so the pair can be passed as a no-argument callback that returns Unit. Variants 0 to 4
 * map to share dialog, review, file notice, add file and search, in that order. Any other value,
 * negatives included, runs navigateMoveFile.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilesNavigationAction implements Function0 {
    public final FilesNavigationCallbacks callbacks;
    public final FilesViewModel viewModel;
    // Selects which navigation invoke() runs.
    public final int variant;

    /**
     * Both constructors take the variant explicitly and differ only in parameter order, so for the
     * same variant either one behaves the same.
     */
    public FilesNavigationAction(FilesNavigationCallbacks filesNavigationCallbacks,
                                 FilesViewModel filesViewModel, int i) {
        this.variant = i;
        this.callbacks = filesNavigationCallbacks;
        this.viewModel = filesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each helper takes the callbacks before the view model, whichever constructor
                // built this object.
                FilesScreenKt.navigateToShareDialog(this.callbacks, this.viewModel);
                return Unit.INSTANCE;
            case 1:
                FilesScreenKt.navigateToReview(this.callbacks, this.viewModel);
                return Unit.INSTANCE;
            case 2:
                FilesScreenKt.navigateToFileNotice(this.callbacks, this.viewModel);
                return Unit.INSTANCE;
            case 3:
                FilesScreenKt.navigateAddFile(this.callbacks, this.viewModel);
                return Unit.INSTANCE;
            case 4:
                FilesScreenKt.navigateToSearch(this.callbacks, this.viewModel);
                return Unit.INSTANCE;
            default:
                FilesScreenKt.navigateMoveFile(this.callbacks, this.viewModel);
                return Unit.INSTANCE;
        }
    }

    public FilesNavigationAction(FilesViewModel filesViewModel,
                                 FilesNavigationCallbacks filesNavigationCallbacks, int i) {
        this.variant = i;
        this.viewModel = filesViewModel;
        this.callbacks = filesNavigationCallbacks;
    }
}
