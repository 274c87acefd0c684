/*
 * Adapts tipItem to a Function3 so it can serve as a lazy list item body. It casts the item scope
 * and Composer, unboxes the changed flags and returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WifiUploadFileItemLambda implements Function3 {
    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        WifiUploadFileScreenKt.tipItem((LazyItemScope) $this$item, (Composer) $composer, ((Integer) $changed).intValue());
        return Unit.INSTANCE;
    }
}
