package com.soltetec.diskpanda.core.database.dao.surfacecache;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/**
 * Binds the values for deleteHomeSectionIfUnchangedRow and passes them on when invoked with the
 * a_2 argument.
 */
public final class SurfaceCacheBindAction implements Function1 {
    public final int count;
    public final String keyOne;
    public final String keyTwo;
    public final long timestamp;

    /**
     * The constructor parameter order (timestamp, count, keyOne, keyTwo) differs from the order of
     * the call, so swapping arguments compiles but binds the wrong values.
     */
    public SurfaceCacheBindAction(long j, int i, String str, String str2) {
        this.keyOne = str;
        this.count = i;
        this.keyTwo = str2;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        return SurfaceCacheDao_Impl.deleteHomeSectionIfUnchangedRow(this.keyOne, this.count, this.keyTwo, this.timestamp, (SQLiteConnection) obj);
    }
}
