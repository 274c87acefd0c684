package com.soltetec.diskpanda.core.database.dao.photocache;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

// Runs one of several list-based DAO operations, chosen by caseIndex.
public final class PhotoCacheListAction implements Function1 {
    public final int caseIndex;
    public final PhotoCacheDao_Impl daoImpl;
    public final List items;

    public PhotoCacheListAction(PhotoCacheDao_Impl photoCacheDao_Impl, List list, int i) {
        this.caseIndex = i;
        this.daoImpl = photoCacheDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseIndex other than 0, 1 or 2 falls through to upsertFilesBlock, so an out-of-range
        // index never throws and runs the files upsert.
        switch (this.caseIndex) {
            case 0:
                // The argument is cast to a_2 unchecked, so passing any other type throws
                // ClassCastException.
                return PhotoCacheDao_Impl.upsertAlbumsBlock(this.daoImpl, this.items, (SQLiteConnection) obj);
            case 1:
                return PhotoCacheDao_Impl.upsertFileItemsBlock(this.daoImpl, this.items, (SQLiteConnection) obj);
            case 2:
                return PhotoCacheDao_Impl.upsertAlbumItemsBlock(this.daoImpl, this.items, (SQLiteConnection) obj);
            default:
                return PhotoCacheDao_Impl.upsertFilesBlock(this.daoImpl, this.items, (SQLiteConnection) obj);
        }
    }
}
