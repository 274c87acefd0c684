package com.soltetec.diskpanda.core.database.dao.surfacecache;

import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

// Runs one of two entity-based DAO operations, chosen by caseIndex.
public final class SurfaceCacheEntityAction implements Function1 {
    public final int caseIndex;
    public final SurfaceCacheDao_Impl daoImpl;
    public final SurfaceCacheEntity entity;

    public SurfaceCacheEntityAction(SurfaceCacheDao_Impl surfaceCacheDao_Impl, SurfaceCacheEntity surfaceCacheEntity, int i) {
        this.caseIndex = i;
        this.daoImpl = surfaceCacheDao_Impl;
        this.entity = surfaceCacheEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only index 0 inserts if missing; every other value, including negatives, upserts the
        // row.
        switch (this.caseIndex) {
            case 0:
                // The argument is cast to a_2 unchecked, so any other type throws
                // ClassCastException.
                return SurfaceCacheDao_Impl.insertSurfaceIfMissingRow(this.daoImpl, this.entity, (SQLiteConnection) obj);
            default:
                return SurfaceCacheDao_Impl.upsertSurfaceRow(this.daoImpl, this.entity, (SQLiteConnection) obj);
        }
    }
}
