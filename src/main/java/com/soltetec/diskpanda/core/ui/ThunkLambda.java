/*
 * Defers a call whose only argument is the stored Function0: invoke chooses one of five targets by
 * index and returns that target's result. Indexes 0 to 3 are explicit; any other value reaches the
 * second TabTitleBar target.
 */
package com.soltetec.diskpanda.core.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkLambda implements Function0 {
    public final int index;
    /**
     * Passed as is to the chosen target; invoke never calls it directly.
     */
    public final Function0 source;

    public ThunkLambda(int i, Function0 function0) {
        this.index = i;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FilledSliderKt$ContinuousSlider$2$1.invoke$lambda$1$lambda$0(this.source);
            case 1:
                return MessageHintDialogHostKt.m0invoke$lambda$0$lambda$4(this.source);
            case 2:
                return MessageHintDialogHostKt.m1invoke$lambda$0$lambda$5(this.source);
            case 3:
                return TabTitleBarKt.TabTitleBar$lambda$10$lambda$8$lambda$5(this.source);
            default:
                return TabTitleBarKt.TabTitleBar$lambda$10$lambda$8$lambda$6(this.source);
        }
    }
}
