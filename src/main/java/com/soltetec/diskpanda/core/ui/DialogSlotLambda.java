/*
 * Wraps a three-argument content lambda and forwards each call to one of seven scoped helpers
 * chosen by variant. The helpers cover two ColumnScope slots, a LazyItemScope item, two BoxScope
 * slots and two TabNavState slots. invoke casts the incoming scope to the type the chosen helper
 * expects, so the variant must match the slot this instance is handed to. The change mask is
 * passed through as received, and the helper's return value is returned directly.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.TabNavState;

import kotlin.jvm.functions.Function3;

public final class DialogSlotLambda implements Function3 {
    public final int variant;
    /**
     * The caller's slot content, passed as the first argument of every helper. It is typed only as
     * Function3, so nothing here checks which receiver it expects.
     */
    public final Function3 content;

    public DialogSlotLambda(Function3 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // The scope is cast per branch: ColumnScope for 0 and 4, LazyItemScope for 1, BoxScope for
        // 2 and 3, and TabNavState for 5 and every other value. A mismatched scope throws
        // ClassCastException at the cast, before the helper runs.
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return DialogComponentsKt.invokeBottomSheet2Content(this.content, columnScope, composer, changed);
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GroupedSettingsListKt.invokeSectionCard(this.content, lazyItemScope, composer, changed);
            }
            case 2: {
                BoxScope boxScope = (BoxScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GroupedSettingsListKt.invokeGroupedCardBox(this.content, boxScope, composer, changed);
            }
            case 3: {
                BoxScope boxScope = (BoxScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GroupedSettingsListKt.invokeBoxSlotContent(this.content, boxScope, composer, changed);
            }
            case 4: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PopupComponentsKt.invokePopupContent(this.content, columnScope, composer, changed);
            }
            case 5: {
                TabNavState tabNavState = (TabNavState) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ScrollScaffoldKt.invokeScrollContent(this.content, tabNavState, composer, changed);
            }
            // Values of 6 and above, and negatives, reach invokeTabContent. Only 5 goes to
            // invokeScrollContent, even though both branches take a TabNavState.
            default: {
                TabNavState tabNavState = (TabNavState) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return TabScaffoldKt.invokeTabContent(this.content, tabNavState, composer, changed);
            }
        }
    }
}
