/*
 * Zero-argument callback that runs one of four entry-provider actions on a single captured value.
 * The value's type depends on the index: a result launcher, a MutableState, a
 * HomeDirectoryManagerViewModel or a DownloadRuleHintRouterPort.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryProviderSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Left untyped so one class can hold any of the four kinds. It is cast in invoke, so a value
     * that does not match the index throws ClassCastException.
     */
    public final Object value;

    public EntryProviderSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.value = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                AddCloudDownloadEntryProviderKt.openTorrentPicker((androidx.activity.compose.ManagedActivityResultLauncher) this.value);
                return Unit.INSTANCE;
            case 1:
                AddFileDialogEntryProviderKt.addFileDialogStateCallback((MutableState) this.value);
                return Unit.INSTANCE;
            case 2:
                HomeDirectoryManagerEntryProviderKt.homeDirectoryManagerCallback((HomeDirectoryManagerViewModel) this.value);
                return Unit.INSTANCE;
            // Unlike the other branches, this one returns the target's result, an initial
            // download-rule hint state, instead of Unit.
            default:
                return MainTabFileActionStackNavEntriesAssemblyKt.initialDownloadRuleHintState((DownloadRuleHintRouterPort) this.value);
        }
    }
}
