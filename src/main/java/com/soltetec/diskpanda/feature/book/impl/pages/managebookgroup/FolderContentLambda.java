/*
 * Binds a callback and one BookGroup into a no-argument function, so a row action can be run later
 * without arguments. invoke forwards the pair to the click, rename or delete function that kind
 * selects.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

import com.soltetec.diskpanda.feature.book.api.model.BookGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Book group row callback; kind selects which screen lambda runs.
public final class FolderContentLambda implements Function0 {
    /**
     * 0 selects click, 1 rename, and any other value delete.
     */
    public final int kind;
    public final Function1 callback;
    /**
     * The group captured at construction is the one passed on every call, so a different group
     * needs a new instance.
     */
    public final BookGroup group;

    public FolderContentLambda(Function1 callback, BookGroup group, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ManageBookGroupScreenKt.onGroupClick(callback, group);
            case 1:
                return ManageBookGroupScreenKt.onGroupRename(callback, group);
            default:
                return ManageBookGroupScreenKt.onGroupDelete(callback, group);
        }
    }
}
