/*
 * Builds inspector info for a touch delegate modifier as a Function1 over InspectorInfo. It
 * carries the delegate rectangle, enabled flag, click label, role and click callback captured at
 * construction. invoke() passes all five, followed by the InspectorInfo argument, to one of two
 * TouchDelegateModifierKt builders chosen by kind.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchDelegateLambda2 implements Function1 {
    // Selects which inspector-info builder invoke() calls.
    public final int kind;
    public final DelegateRect delegateRect;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    /**
     * kind is unchecked: 0 selects touchDelegateInspectorInfo and every other value selects
     * touchDelegateClickInspectorInfo.
     */
    public TouchDelegateLambda2(DelegateRect delegateRect, boolean enabled, String onClickLabel, Role role, Function0 onClick, int kind) {
        this.kind = kind;
        this.delegateRect = delegateRect;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The argument is cast to InspectorInfo only at this point, so passing any other
                // type fails when invoke() runs, not at construction.
                return TouchDelegateModifierKt.touchDelegateInspectorInfo(this.delegateRect, this.enabled, this.onClickLabel, this.role, this.onClick, (InspectorInfo) value);
            default:
                return TouchDelegateModifierKt.touchDelegateClickInspectorInfo(this.delegateRect, this.enabled, this.onClickLabel, this.role, this.onClick, (InspectorInfo) value);
        }
    }
}
