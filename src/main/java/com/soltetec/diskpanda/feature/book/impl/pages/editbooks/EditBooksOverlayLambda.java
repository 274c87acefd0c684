/*
 * Turns two composables into the two-argument Compose function form, taking a Composer and boxed
 * flags. Each composable takes a pair of actions: one draws the edit-books action bar and one a
 * low-traffic overlay. The two captured actions and the changed and defaults values are passed
 * through unchanged on every invoke.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TrafficLowOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditBooksOverlayLambda implements Function2 {
    // Selects which composable is invoked; set by the constructor used.
    public final int mode;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final int defaults;

    /**
     * The int-first signature gives mode 0, the action-bar variant. The two constructors differ
     * only in parameter order, which is how Java tells them apart, so the wrong order silently
     * picks the other composable.
     */
    public EditBooksOverlayLambda(int changed, Function0 firstAction, Function0 secondAction, int defaults) {
        this.mode = 0;
        this.changed = changed;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.defaults = defaults;
    }

    /**
     * The actions-first signature gives mode 1, which sends invoke to the overlay composable.
     */
    public EditBooksOverlayLambda(Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.mode = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flagsObject).intValue();
        switch (this.mode) {
            case 0:
                // Both targets take changed and defaults before the two actions, unlike the order
                // of either constructor.
                return EditBooksScreenKt.actionBarContent(this.changed, this.defaults, this.firstAction, this.secondAction, composer, intValue);
            default:
                return TrafficLowOverlayKt.overlayContent(this.changed, this.defaults, this.firstAction, this.secondAction, composer, intValue);
        }
    }
}
