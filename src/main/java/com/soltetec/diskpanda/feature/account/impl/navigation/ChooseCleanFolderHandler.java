/*
 * Adapts a ChooseCleanFolderViewModel to a one-argument callback. Based on kind, it runs folder
 * selection, file selection or group-type selection, and it returns whatever the chosen function
 * returns.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.CleanGroupType;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderViewModel;

public final class ChooseCleanFolderHandler implements kotlin.jvm.functions.Function1 {
    // Selects which handler this instance runs
    public final int kind;
    public final ChooseCleanFolderViewModel viewModel;

    public ChooseCleanFolderHandler(ChooseCleanFolderViewModel chooseCleanFolderViewModel, int i) {
        this.kind = i;
        this.viewModel = chooseCleanFolderViewModel;
    }

    @Override // pr.k_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is passed here without a cast. The other two branches cast it and
                // throw ClassCastException on a wrong type. Any kind other than 0 or 1 takes the
                // group-type branch.
                return ChooseCleanFolderEntryProviderKt.onFolderSelected(this.viewModel, obj);
            case 1:
                return ChooseCleanFolderScreenKt.onFileSelected(this.viewModel, (AccountCleanFolderFileItem) obj);
            default:
                return ChooseCleanFolderScreenKt.onSelectType(this.viewModel, (CleanGroupType) obj);
        }
    }
}
