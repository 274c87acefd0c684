/*
 * Defers a navigation call on a captured FilePreviewModel and Navigator as a no-argument
 * Function0, so it can be handed out as a callback. Kind 0 goes to the parent folder through
 * navigateToParentFolder; any other kind calls navigateFromGeneralSection. Both receive the same
 * model and navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared navigation callback; {@code kind} selects which section navigates. */
public final class DetailNavigationThunk implements Function0 {
    public final int kind;
    public final FilePreviewModel model;
    public final Navigator navigator;

    public DetailNavigationThunk(FilePreviewModel model, Navigator navigator, int kind) {
        this.kind = kind;
        this.model = model;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FileDetailCommonSectionsKt.navigateToParentFolder(model, navigator);
                return Unit.INSTANCE;
            // Every non-zero kind takes this branch, negative values included.
            default:
                FileDetailGeneralSectionKt.navigateFromGeneralSection(model, navigator);
                return Unit.INSTANCE;
        }
    }
}
