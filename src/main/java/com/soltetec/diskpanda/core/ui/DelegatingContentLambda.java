/*
 * Wraps one captured value in a two-argument lambda and forwards it to one of six helpers chosen
 * by kind. The captured argument always goes first, followed by the two call arguments.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DelegatingContentLambda implements Function2 {
    public final int kind;
    public final Object argument;

    public DelegatingContentLambda(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen inside each case. Kinds 0, 3, 4 and the default expect a Composer and a
        // non-null Integer, while kinds 1 and 2 expect an Integer and pass obj2 through uncast.
        // Only the default treats argument as a String; every other kind casts it to Function2.
        switch (this.kind) {
            case 0:
                return LayoutComponentsKt.invokeMeasuredContent((Function2) this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LazyListKeysKt.keyForItem((Function2) this.argument, (Integer) obj, obj2);
            case 2:
                return LazyListKeysKt.typeForItem((Function2) this.argument, (Integer) obj, obj2);
            case 3:
                return ScrollScaffoldKt.invokeTitleBar((Function2) this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TabsKt.invokeTabContent((Function2) this.argument, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ScaffoldDefaultKt.titleText((String) this.argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
