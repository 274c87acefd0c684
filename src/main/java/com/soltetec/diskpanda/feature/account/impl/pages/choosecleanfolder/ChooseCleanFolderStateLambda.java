/*
 * Wraps a ChooseCleanFolderViewModel in a no-argument function that forwards it to one of three
 * screen actions. Kind 0 starts a search, 1 toggles select-all, and any other value deletes the
 * selection.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

public final /* synthetic */ class ChooseCleanFolderStateLambda implements functions.Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChooseCleanFolderViewModel viewModel;

    /**
     * The view model and kind are fixed at construction, so one instance always runs the same
     * action on the same model.
     */
    public /* synthetic */ ChooseCleanFolderStateLambda(ChooseCleanFolderViewModel chooseCleanFolderViewModel, int i) {
        this.kind = i;
        this.viewModel = chooseCleanFolderViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChooseCleanFolderScreenKt.onStartSearch(this.viewModel);
            case 1:
                return ChooseCleanFolderScreenKt.onToggleSelectAll(this.viewModel);
            default:
                return ChooseCleanFolderScreenKt.onDeleteSelected(this.viewModel);
        }
    }
}
