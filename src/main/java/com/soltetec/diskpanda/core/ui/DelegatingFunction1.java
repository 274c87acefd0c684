/*
 * Adapts a one-argument Kotlin function to one of five calls, pairing a single stored target with
 * the value passed to invoke. The selector is fixed at construction and decides both which call is
 * made and the types the target and the value are cast to.
 */
package com.soltetec.diskpanda.core.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction1 implements Function1 {
    // chooses which call invoke makes
    public final int selector;
    public final Object target;

    public DelegatingFunction1(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Branches 0, 1 and 3 cast the incoming value to Integer and pass it first, followed by
        // the target. Branch 2 and the default pass the stored target first instead.
        switch (this.selector) {
            case 0:
                {
                    List items = (List) this.target;
                    return AutoSizeTextKt.autoSizeListEntry((Integer) value, items);
                }
            case 1:
                {
                    density.DensityScope scope = (density.DensityScope) this.target;
                    return AutoSizeTextKt.autoSizeDensityEntry((Integer) value, scope);
                }
            case 2:
                return DownloadStatusKt.drawDownloadStatus((androidx.compose.animation.core.e_2) this.target,
                        (androidx.compose.ui.graphics.h0_2) value);
            case 3:
                {
                    String text = (String) this.target;
                    return MiddleEllipsisTextKt.middleEllipsisEntry((Integer) value, text);
                }
            default:
                return SearchFileTextFieldKt.searchActionEntry((Function0) this.target,
                        (androidx.compose.foundation.text.KeyboardActionCallbackScope) value);
        }
    }
}
