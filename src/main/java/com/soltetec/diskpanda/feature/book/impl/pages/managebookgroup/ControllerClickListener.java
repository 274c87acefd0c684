/*
 * Wraps a ManageBookGroupViewModel in a no-argument function whose invoke calls one of two screen
 * functions with it and returns that function's result.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

import kotlin.jvm.functions.Function0;

// View model action; kind selects which screen lambda runs.
public final class ControllerClickListener implements Function0 {
    /**
     * Kind 0 takes the reload path; any other value, not only 1, takes the create path.
     */
    public final int kind;
    public final ManageBookGroupViewModel viewModel;

    public ControllerClickListener(ManageBookGroupViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ManageBookGroupScreenKt.reloadGroups(viewModel);
            default:
                // Reached for every kind except 0.
                return ManageBookGroupScreenKt.createGroup(viewModel);
        }
    }
}
