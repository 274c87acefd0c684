/*
 * Binds a folder list item, a result callback and a piece of Compose state into a no-argument
 * click handler; invoke passes all three to one of two screen functions, chosen by kind, and
 * returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;

// No-argument callback for a folder list item, chosen by kind.
public final class TheaterFolderListAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final TheaterFolderListItem item;

    /**
     * Passed unchanged to the screen function alongside the item and callback.
     */
    public final MutableState state;

    public TheaterFolderListAction(kotlin.jvm.functions.Function1 callback,
            TheaterFolderListItem item,
            MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                TheaterFolderScreenKt.selectFidAndHide(callback, item, state);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 runs chooseFidAndHide, so only 0 selects selectFidAndHide.
            default:
                TheaterFolderScreenKt.chooseFidAndHide(callback, item, state);
                return kotlin.Unit.INSTANCE;
        }
    }
}
