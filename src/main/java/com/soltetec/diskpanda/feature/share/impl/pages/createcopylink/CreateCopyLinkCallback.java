/*
 * Forwards a single argument, together with the stored view model, to one of two screen handlers.
 * classId 0 unboxes a Boolean for the toggle handler, and any other id unboxes an Integer for the
 * index handler.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

import kotlin.jvm.functions.Function1;

public final class CreateCopyLinkCallback implements Function1 {
    // Selects which screen handler this callback forwards to.
    public final int classId;
    public final CreateCopyLinkViewModel viewModel;

    public CreateCopyLinkCallback(CreateCopyLinkViewModel createCopyLinkViewModel, int i) {
        this.classId = i;
        this.viewModel = createCopyLinkViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument must be a Boolean here; any other type fails the cast.
                CreateCopyLinkScreenKt.onToggleChanged(this.viewModel, ((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                CreateCopyLinkScreenKt.onIndexSelected(this.viewModel, ((Integer) obj).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
