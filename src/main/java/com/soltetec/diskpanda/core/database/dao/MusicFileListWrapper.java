/*
 * Pairs a music-file DAO with a list and, on invoke, passes both and the connection to
 * runInsertAll when kind is 0 or to runDeleteAll for any other kind. The list is stored by
 * reference, so additions made before invoke are included.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.sqlite.SQLiteConnection;

public final class MusicFileListWrapper implements Function1 {
    /**
     * Only 0 selects the insert call; any other value deletes.
     */
    public final int kind;
    public final MusicFileDao_Impl dao;
    public final List items;

    public MusicFileListWrapper(MusicFileDao_Impl impl, List list, int kind) {
        this.kind = kind;
        dao = impl;
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    List items = this.items;
                    // The cast throws ClassCastException unless the argument is a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MusicFileDao_Impl.runInsertAll(dao, items, connection);
                }
            default:
                {
                    List items = this.items;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MusicFileDao_Impl.runDeleteAll(dao, items, connection);
                }
        }
    }
}
