package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

import java.util.List;

import pr.k_2;

/**
 * Adapts the one-argument callback to the deletion lambda; the argument must be a List or the cast
 * throws.
 */
public final class DeleteSelectFilesAdapter implements k_2 {
    @Override
    public final Object invoke(Object p0) {
        return OfflineMediaViewModel$deleteSelectFiles$1.onFilesDeleted$lambda$0(
                (List)p0
        );
    }
}
