/*
 * Adapts three row-composing functions to one three-argument lambda. Each call casts its first
 * argument to the chosen screen's item type, its second to the Compose Composer and its third to
 * an Integer change mask. It then forwards them together with the captured selection flag and the
 * two callbacks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Item row content shared by several list screens; [kind] selects the screen
 * whose row is composed for the given item.
 */
public final class IgnoredFileFolderItemContent implements Function3 {

    public final int kind;

    public final Function1 state;

    public final boolean isSelected;

    public final Function1 extra;

    /**
     * Fixes kind at 2, so rows built through this constructor always take the default branch into
     * ManageLinksScreenKt.linkItemContent.
     */
    public IgnoredFileFolderItemContent(Function1 state, Function1 extra, boolean isSelected) {
        this.kind = 2;
        this.state = state;
        this.isSelected = isSelected;
        this.extra = extra;
    }

    /**
     * Accepts any kind: 0 and 1 pick the ignored-file and shared-link rows, and every other value
     * falls to the link row.
     */
    public IgnoredFileFolderItemContent(boolean isSelected, Function1 state, Function1 extra, int kind) {
        this.kind = kind;
        this.isSelected = isSelected;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object id, Object item, Object index) {
        // The argument names do not match their roles: id carries the item, item carries the
        // Composer and index carries the change mask. An item of another screen's type throws
        // ClassCastException at the first cast.
        switch (kind) {
            case 0: {
                AccountIgnoredFileItem fileItem = (AccountIgnoredFileItem)id;
                Composer composer = (Composer)item;
                int changed = ((Integer)index).intValue();
                return IgnoredFileFolderScreenKt.fileItemContent(isSelected, state, extra, fileItem, composer, changed);
            }
            case 1: {
                AccountSharedLinkFileItem fileItem = (AccountSharedLinkFileItem)id;
                Composer composer = (Composer)item;
                int changed = ((Integer)index).intValue();
                return SharedLinkFilesScreenKt.renderItemRow(isSelected, state, extra, fileItem, composer, changed);
            }
            default: {
                SharedLinkItem linkItem = (SharedLinkItem)id;
                Composer composer = (Composer)item;
                int changed = ((Integer)index).intValue();
                // The argument order differs from the two branches above: state comes before
                // isSelected.
                return ManageLinksScreenKt.linkItemContent(state, isSelected, extra, linkItem, composer, changed);
            }
        }
    }
}
