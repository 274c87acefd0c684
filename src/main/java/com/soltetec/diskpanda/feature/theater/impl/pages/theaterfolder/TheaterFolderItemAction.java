/*
 * Adapts three different one-argument screen actions to a single Kotlin Function1 type; kind picks
 * the action, arg supplies its captured first parameter and the invoke argument supplies the
 * second. The casts in invoke hold only if both arg and the argument have the types that kind
 * expects, otherwise a ClassCastException is thrown when the callback runs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;

// One-argument screen callback on a captured value, chosen by kind.
public final class TheaterFolderItemAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    /**
     * The runtime type of arg depends on kind: Function1 for 0, TheaterFolderViewModel for 1, MutableState
     * otherwise.
     */
    public final java.lang.Object arg;

    public TheaterFolderItemAction(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg0) {
        switch (kind) {
            case 0:
                // For kind 0 the invoke argument must be a FileItemDto.
                TheaterFolderFileListContentKt.onMoreItemClick(((kotlin.jvm.functions.Function1) arg), ((FileItemDto) arg0));
                return kotlin.Unit.INSTANCE;
            case 1:
                TheaterFolderScreenKt.addFolderFromItem(((TheaterFolderViewModel) arg), ((TheaterFolderListItem) arg0));
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind besides 0 and 1 lands here, so arg must be a MutableState and the
                // invoke argument a Function0.
                TheaterFolderScreenKt.storeCallback(((MutableState) arg), ((kotlin.jvm.functions.Function0) arg0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
