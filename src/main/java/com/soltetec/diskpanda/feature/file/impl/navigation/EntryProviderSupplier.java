package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callbacks that close over a single value; the cast of value in each case must
 * match the object stored for that index.
 */
public final class EntryProviderSupplier implements Function0 {
    public final int caseIndex;
    public final Object value;

    public EntryProviderSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.value = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AddCloudDownloadEntryProviderKt.openTorrentPicker((androidx.activity.compose.ManagedActivityResultLauncher) this.value);
            case 1:
                return AddFileDialogEntryProviderKt.addFileDialogStateCallback((MutableState) this.value);
            case 2:
                return HomeDirectoryManagerEntryProviderKt.homeDirectoryManagerCallback((HomeDirectoryManagerViewModel) this.value);
            // Every index above 2 reaches this branch and treats value as a
            // DownloadRuleHintRouterPort.
            default:
                return MainTabFileActionStackNavEntriesAssemblyKt.initialDownloadRuleHintState((DownloadRuleHintRouterPort) this.value);
        }
    }
}
