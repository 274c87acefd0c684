/*
 * Adapts two navigation helpers of MainTabFileActionStackNavEntriesAssemblyKt to a five-argument
 * Kotlin function. Both helpers also receive the Navigator captured at construction. A selector
 * chooses which helper runs, and each branch casts the same five positional arguments to its own
 * types.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/** Five-argument navigation callbacks; {@code kind} selects the parent directory or file history action. */
public final class NavEntryFactoryLambda implements Function5 {
    /**
     * 0 calls openSharedFileParentDirectory; any other value calls openFileHistoryMoreAction.
     */
    public final int kind;
    public final Navigator navigator;

    public NavEntryFactoryLambda(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object item, Object allowDownload, Object contextMenuTaskId, Object openContext, Object undoRemotePath) {
        switch (kind) {
            case 0:
                MainTabFileActionStackNavEntriesAssemblyKt.openSharedFileParentDirectory(
                        navigator,
                        (FileItemDto) item,
                        (boolean) allowDownload,
                        (String) contextMenuTaskId,
                        (String) openContext,
                        (Integer) undoRemotePath);
                return Unit.INSTANCE;
            default:
                MainTabFileActionStackNavEntriesAssemblyKt.openFileHistoryMoreAction(
                        navigator,
                        (String) item,
                        (FileVersionDto) allowDownload,
                        (int) contextMenuTaskId,
                        (String) openContext,
                        (String) undoRemotePath);
                return Unit.INSTANCE;
        }
    }
}
