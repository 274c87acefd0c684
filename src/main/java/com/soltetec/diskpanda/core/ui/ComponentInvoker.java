/*
 * Wraps one of two item-click handlers as a no-argument Kotlin function: the constructor used
 * fixes variant, and invoke() passes the stored callback, content function, int and string to the
 * dialog or popup handler, then returns Unit.
 */
package com.soltetec.diskpanda.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function0 {
    // Picks the dialog (0) or popup (1) callback that invoke() forwards to.
    public final int variant;


    public final Function0 block;
    public final Function2 content;
    public final int flags;
    public final String title;

    /**
     * Taking the Function0 first is what tells this overload apart from the other; it sets variant
     * to 1, the popup path.
     */
    public ComponentInvoker(Function0 function0, Function2 composableFunction2, int n, String string) {
        this.variant = 1;
        this.block = function0;
        this.content = composableFunction2;
        this.flags = n;
        this.title = string;
    }

    public ComponentInvoker(Function2 composableFunction2, int n, String string, Function0 function0) {
        this.variant = 0;
        this.content = composableFunction2;
        this.flags = n;
        this.title = string;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched here; 1 or any other value falls out of the switch to the popup call
        // below.
        switch (this.variant) {
            case 0: {
                String string = this.title;
                int n = this.flags;
                DialogComponentsKt.onDialogItemClick(this.block, this.content, n, string);
                return Unit.INSTANCE;
            }
        }
        int n = this.flags;
        String string = this.title;
        PopupComponentsKt.onPopupItemClick(this.block, this.content, n, string);
        return Unit.INSTANCE;
    }
}
