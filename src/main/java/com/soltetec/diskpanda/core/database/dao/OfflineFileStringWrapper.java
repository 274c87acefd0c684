/*
 * Captures four strings for a lookup on the offline-file table and runs it on the connection given
 * to invoke. The strings are passed to the DAO in the order they were given to the constructor.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class OfflineFileStringWrapper implements Function1 {
    public final int kind;
    public final String uid;
    public final String path;
    public final String fileName;
    public final String fid;

    /**
     * All four parameters are Strings in the same order the DAO takes them, so transposing any two
     * at a call site compiles but queries with the wrong values.
     */
    public OfflineFileStringWrapper(String uid, String path, String fileName, String fid, int kind) {
        this.kind = kind;
        this.uid = uid;
        this.path = path;
        this.fileName = fileName;
        this.fid = fid;
    }

    // kind 0 targets the device database, any other kind the user database
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    String fid = this.fid;
                    // The cast throws ClassCastException unless invoke receives a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return OfflineFileDao_FebBoxDeviceDatabase_Impl.getByUidPathFileNameFidLambda(uid, path, fileName, fid, connection);
                }
            default:
                {
                    String fid = this.fid;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return OfflineFileDao_FebBoxUserDatabase_Impl.getByUidPathFileNameFidLambda(uid, path, fileName, fid, connection);
                }
        }
    }
}
