/*
 * Binds the user-database play-progress DAO and an array of VideoPlayProgress records to one of
 * three static calls. On invoke, the DAO, the array and the connection are passed to the selected
 * call. The array is held by reference, so elements changed before invoke are what the DAO
 * receives.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.VideoPlayProgress;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class VideoPlayProgressArrayWrapper implements Function1 {
    /**
     * 0 runs runUpdate, 1 runs runInsert, and any other value runs runDelete. The first two are in
     * the reverse order of the download and offline-file array wrappers, where 0 inserts.
     */
    public final int kind;
    public final VideoPlayProgressDao_FebBoxUserDatabase_Impl dao;
    public final VideoPlayProgress[] progresses;

    public VideoPlayProgressArrayWrapper(VideoPlayProgressDao_FebBoxUserDatabase_Impl impl, VideoPlayProgress[] progresses, int kind) {
        this.kind = kind;
        dao = impl;
        this.progresses = progresses;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    VideoPlayProgress[] progresses = this.progresses;
                    // The cast throws ClassCastException unless the argument is a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return VideoPlayProgressDao_FebBoxUserDatabase_Impl.runUpdate(dao, progresses, connection);
                }
            case 1:
                {
                    VideoPlayProgress[] progresses = this.progresses;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return VideoPlayProgressDao_FebBoxUserDatabase_Impl.runInsert(dao, progresses, connection);
                }
            // Any kind other than 0 or 1, such as 2 or -1, lands on the delete call rather than
            // failing.
            default:
                {
                    VideoPlayProgress[] progresses = this.progresses;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return VideoPlayProgressDao_FebBoxUserDatabase_Impl.runDelete(dao, progresses, connection);
                }
        }
    }
}
