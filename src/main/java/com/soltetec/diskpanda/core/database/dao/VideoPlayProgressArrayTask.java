/*
 * Wraps the runDelete, runUpdate and runInsert helpers of the device-database video play progress
 * DAO in a Kotlin Function1, so a batch of progress rows is captured now and handled once a
 * connection is passed to invoke.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.VideoPlayProgress;

public final class VideoPlayProgressArrayTask implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final VideoPlayProgressDao_FebBoxDeviceDatabase_Impl daoImpl;
    /**
     * Stored by reference, so invoke sees the array contents as they are at call time, not as they
     * were at construction.
     */
    public final VideoPlayProgress[] progresses;

    public VideoPlayProgressArrayTask(VideoPlayProgressDao_FebBoxDeviceDatabase_Impl daoImpl, VideoPlayProgress[] progresses, int selector) {
        this.selector = selector;
        this.daoImpl = daoImpl;
        this.progresses = progresses;
    }

    @Override
    public Object invoke(Object connection) {
        // 0 deletes the given rows and 1 updates them. Any other value inserts them.
        switch (this.selector) {
            case 0:
                return VideoPlayProgressDao_FebBoxDeviceDatabase_Impl.runDelete(this.daoImpl, this.progresses, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return VideoPlayProgressDao_FebBoxDeviceDatabase_Impl.runUpdate(this.daoImpl, this.progresses, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return VideoPlayProgressDao_FebBoxDeviceDatabase_Impl.runInsert(this.daoImpl, this.progresses, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
