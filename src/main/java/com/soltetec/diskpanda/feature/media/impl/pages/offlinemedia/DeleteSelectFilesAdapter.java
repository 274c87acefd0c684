/*
 * Wraps OfflineMediaViewModel$deleteSelectFiles$1.onFilesDeleted$lambda$0 as a Function1, casting
 * its argument to List and returning the call's result.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeleteSelectFilesAdapter implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return OfflineMediaViewModel$deleteSelectFiles$1.onFilesDeleted$lambda$0(
                (List)p0
        );
    }
}
