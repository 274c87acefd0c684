/*
 * Adapts a fixed scope object into a one-argument callback for the placement step, so the
 * placement code can run later with only the placement scope supplied. Every branch returns
 * whatever its target function returns.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.x1_2;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 to 6 picks a placement function for the same scope; p1 must be a Placeable.PlacementScope.
 */
public final class LayoutMeasureLambda implements Function1 {
    /**
     * kind is taken from the caller as given; any value outside 0 to 5, negatives included, falls
     * through to placeEllipsisText.
     */
    public LayoutMeasureLambda(x1_2 scope, int compressor) {
        this.kind = compressor;
        this.scope = scope;
    }
    
    // Selects which placement function invoke() calls.
    public final int kind;
    /**
     * Held as given and handed to the chosen placement function on every call.
     */
    public final x1_2 scope;

    @Override
    public final Object invoke(Object p1) {
        switch(kind) {
            // Each branch casts p1 inside its own call, so a wrong argument type throws
            // ClassCastException only after the branch is chosen.
            case 0: { return LayoutComponentsKt.placeChildParentPadding(this.scope, (Placeable.PlacementScope) p1); }
            case 1: { return LayoutComponentsKt.placeChildHorizontalPadding(this.scope, (Placeable.PlacementScope) p1); }
            case 2: { return LayoutComponentsKt.placeChildVerticalParentPadding(this.scope, (Placeable.PlacementScope) p1); }
            case 3: { return LayoutComponentsKt.placeChildVerticalPadding(this.scope, (Placeable.PlacementScope) p1); }
            case 4: { return LayoutComponentsKt.placeMeasuredView(this.scope, (Placeable.PlacementScope) p1); }
            case 5: { return LayoutComponentsKt.placeChildIgnoringPadding(this.scope, (Placeable.PlacementScope) p1); }
            case 6: 
            // The only branch that calls into MiddleEllipsisTextKt rather than LayoutComponentsKt.
            default: { return MiddleEllipsisTextKt.placeEllipsisText(this.scope, (Placeable.PlacementScope) p1); }
            
        }
    }
}
