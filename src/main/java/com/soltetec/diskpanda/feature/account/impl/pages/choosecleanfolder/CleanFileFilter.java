/*
 * Matches an AccountCleanFolderFileItem against one fixed CleanFileItem.File, as a Kotlin
 * predicate lambda: kind 0 compares through ChooseCleanFolderViewModel.matchesFileId and every
 * other kind through matchesFileItem. invoke returns the boolean boxed as an Object.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileItem;

import kotlin.jvm.functions.Function1;

public final class CleanFileFilter implements Function1 {
    // Selects which file check is applied.
    public final int kind;
    public final CleanFileItem.File file;

    public CleanFileFilter(CleanFileItem.File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke(Object item) {
        boolean matches;
        switch (kind) {
            case 0:
                // The cast is unchecked, so an argument that is not an AccountCleanFolderFileItem
                // throws ClassCastException.
                matches = ChooseCleanFolderViewModel.matchesFileId(this.file, (AccountCleanFolderFileItem) item);
                break;
            default:
                matches = ChooseCleanFolderViewModel.matchesFileItem(this.file, (AccountCleanFolderFileItem) item);
                break;
        }
        return matches;
    }
}
