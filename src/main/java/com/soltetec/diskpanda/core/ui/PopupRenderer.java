/*
 * Replays a call to one of two popup composables from stored arguments, acting as the Function2
 * that Compose invokes with a Composer and an int. The constructor picks the overload: popup
 * content with PopupProperties, a Shape and a Function3, or popup actions with a List, a Function4
 * and a Function2. Three fields are typed loosely so both argument sets fit, and invoke() casts
 * them back according to variant.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Function;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class PopupRenderer implements Function2 {
    // Picks the popup content (0) or popup actions (1) overload.
    public final int variant;


    /**
     * Shared slot: PopupProperties for variant 0, the List for variant 1.
     */
    public final Object properties;
    public final boolean enabled;
    /**
     * Shape for variant 0, the Function4 for variant 1.
     */
    public final Object shape;
    /**
     * Function3 for variant 0, Function2 for variant 1; typed as kotlin.Function so either fits.
     */
    public final Function content;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final long offsetX;
    public final long offsetY;
    /**
     * changed and changedTwo are the two saved int masks passed to the target; only changed is
     * altered before the call.
     */
    public final int changed;
    public final int changedTwo;

    public PopupRenderer(boolean bl, Function0 function0, Modifier modifier2, long l, long l2, PopupProperties popupProperties, Shape shape, Function3 composableFunction3, int n, int n2) {
        this.variant = 0;
        this.enabled = bl;
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.offsetX = l;
        this.offsetY = l2;
        this.properties = popupProperties;
        this.shape = shape;
        this.content = composableFunction3;
        this.changed = n;
        this.changedTwo = n2;
    }

    public PopupRenderer(List list, boolean bl, Function0 function0, Modifier modifier2, long l, long l2, Function4 composableFunction4, Function2 function2, int n, int n2) {
        this.variant = 1;
        this.properties = list;
        this.enabled = bl;
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.offsetX = l;
        this.offsetY = l2;
        this.shape = composableFunction4;
        this.content = function2;
        this.changed = n;
        this.changedTwo = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 reaches the PopupContent call after the switch, through its empty case; 1 and any
        // other value take default.
        switch (this.variant) {
            default: {
                List list = (List)this.properties;
                boolean bl = this.enabled;
                Function4 composableFunction4 = (Function4)this.shape;
                Function2 function2 = (Function2)this.content;
                Function0 function0 = this.onDismiss;
                Modifier modifier2 = this.modifier;
                long l = this.offsetX;
                long l2 = this.offsetY;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int n2 = this.changed;
                int n3 = this.changedTwo;
                // changed gets its lowest bit set and then goes through updateChangedFlags, while
                // changedTwo is passed as saved; for example a saved changed of 6 becomes 7 before
                // that update.
                PopupComponentsKt.PopupActions(list, bl, function0, modifier2, l, l2, composableFunction4, function2,
                        composer, RecomposeScopeImplKt.updateChangedFlags(n2 | 1), n3);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        boolean bl = this.enabled;
        Function0 function0 = this.onDismiss;
        Modifier modifier2 = this.modifier;
        long l = this.offsetX;
        long l3 = this.offsetY;
        PopupProperties popupProperties = (PopupProperties)this.properties;
        Shape shape = (Shape)this.shape;
        Function3 composableFunction3 = (Function3)this.content;
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        int n4 = this.changed;
        int n5 = this.changedTwo;
        PopupComponentsKt.PopupContent(bl, function0, modifier2, l, l3, popupProperties, shape, composableFunction3,
                composer, RecomposeScopeImplKt.updateChangedFlags(n4 | 1), n5);
        return Unit.INSTANCE;
    }
}
