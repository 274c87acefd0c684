/*
 * Bundles a string and a boolean as a three-argument function, so a caller can pass either of two
 * composables as a content slot. The constructor used fixes which one invoke() forwards to.
 * invoke() casts its three arguments to a scope, a Composer and an Integer, then passes them along
 * with the stored values.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;

import kotlin.jvm.functions.Function3;

public final class DefaultContentLambda implements Function3 {
    /**
     * Builds the button-content variant: kind 0 forwards text first, then expanded.
     */
    public DefaultContentLambda(String convert_old, boolean days) {
        this.kind = 0;
        this.text = convert_old;
        this.expanded = days;
    }

    // Selects which composable invoke() calls.
    public final int kind;
    public final String text;
    public final boolean expanded;
    
    /**
     * Builds the tab-label variant: kind 1 forwards expanded before text, so the argument order
     * differs from kind 0.
     */
    public DefaultContentLambda(boolean index, String label) {
        this.kind = 1;
        this.expanded = index;
        this.text = label;
    }
    

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                return DefaultContentKt.invokeDefaultActionBtnContent(
                this.text, this.expanded, (RowScope) p1, (Composer) p2, (Integer) p3);
            }
            
            case 1:
            // Any kind other than 0 lands here, but only the two constructors set kind, so only 1
            // reaches it.
            default: {
                return TransferScreenKt.renderTabLabel(
                    this.expanded, this.text, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            }
        }
    }
}
