package com.soltetec.diskpanda.core.database.dao.surfacecache;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

// Runs one of several list-based DAO operations, chosen by caseIndex.
public final class SurfaceCacheListAction implements Function1 {
    public final int caseIndex;
    public final SurfaceCacheDao_Impl daoImpl;
    public final List items;

    public SurfaceCacheListAction(SurfaceCacheDao_Impl surfaceCacheDao_Impl, List list, int i) {
        this.caseIndex = i;
        this.daoImpl = surfaceCacheDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseIndex other than 0, 1 or 2 falls through to upsertFileItemRows, so a bad index
        // runs that upsert rather than failing.
        switch (this.caseIndex) {
            case 0:
                // The list is handed on as stored; this class keeps no copy of its own.
                return SurfaceCacheDao_Impl.upsertMediaItemRows(this.daoImpl, this.items, (SQLiteConnection) obj);
            case 1:
                return SurfaceCacheDao_Impl.upsertFileRows(this.daoImpl, this.items, (SQLiteConnection) obj);
            case 2:
                return SurfaceCacheDao_Impl.upsertMediaRows(this.daoImpl, this.items, (SQLiteConnection) obj);
            default:
                return SurfaceCacheDao_Impl.upsertFileItemRows(this.daoImpl, this.items, (SQLiteConnection) obj);
        }
    }
}
