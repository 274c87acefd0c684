/*
 * Carries one HlsDownload record and its DAO, and on invoke passes both with the connection to
 * insertOrReplaceConnection when kind is 0, or to deleteConnection for any other kind. The record
 * is held by reference, so field changes made before invoke are what the DAO sees.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.HlsDownload;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class HlsDownloadWrapper implements Function1 {
    /**
     * Only 0 selects the insert-or-replace call; every other value, including negatives, deletes.
     */
    public final int kind;
    public final HlsDownloadDao_Impl dao;
    public final HlsDownload download;

    public HlsDownloadWrapper(HlsDownloadDao_Impl impl, HlsDownload download, int kind) {
        this.kind = kind;
        dao = impl;
        this.download = download;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    HlsDownload download = this.download;
                    // The cast throws ClassCastException unless invoke receives a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return HlsDownloadDao_Impl.insertOrReplaceConnection(dao, download, connection);
                }
            default:
                {
                    HlsDownload download = this.download;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return HlsDownloadDao_Impl.deleteConnection(dao, download, connection);
                }
        }
    }
}
