package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Carries three strings and an int for the uid, local path, file name and status lookup on the
 * download table. The field order must match the order the DAO method takes, since all three
 * strings share one type.
 */
public final class DownloadFileQueryWrapper implements Function1 {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final int value;

    public DownloadFileQueryWrapper(String first, String second, String third, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    // kind 0 targets the device database, any other kind the user database
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    int value = this.value;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxDeviceDatabase_Impl.getByUidLocalPathFileNameStatusBlock(first, second, third, value, connection);
                }
            default:
                {
                    int value = this.value;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadFileDao_FebBoxUserDatabase_Impl.getByUidLocalPathFileNameStatusBlock(first, second, third, value, connection);
                }
        }
    }
}
