package com.soltetec.diskpanda.core.database.dao;

import functions.SingleArgFunction;
import sqlite.DbConnection;
import sqlite.DbStatement;

/**
 * One key-based dispatcher shared by several DAOs. Each kind number is bound to exactly one DAO
 * method. Renumbering or inserting a case changes what existing callers run, so new operations
 * belong at the end.
 */
public final class DaoQueryDispatcher implements SingleArgFunction {
    public final int kind;
    public final String key;

    public DaoQueryDispatcher(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    // kind selects the DAO operation that runs with the given key
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetByUidAndStatuses(key, (DbConnection) o);
            case 1:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetByUid(key, (DbConnection) o);
            case 2:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execDeleteByUid(key, (DbConnection) o);
            case 3:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetFinished(key, (DbConnection) o);
            case 4:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetUnfinished(key, (DbConnection) o);
            case 5:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execDeleteById(key, (DbConnection) o);
            case 6:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetById(key, (DbConnection) o);
            case 7:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.queryFilesByMediaId(key, (DbConnection) o);
            case 8:
                return MediaInfoDao_FebBoxDeviceDatabase_Impl.deleteFilesByMediaId(key, (DbConnection) o);
            case 9:
                return MediaInfoDao_FebBoxUserDatabase_Impl.queryFilesByMediaId(key, (DbConnection) o);
            case 10:
                return MediaInfoDao_FebBoxUserDatabase_Impl.deleteFilesByMediaId(key, (DbConnection) o);
            case 11:
                return MusicFileDao_Impl.runStatementQuery(key, (DbStatement) o);
            case 12:
                return MusicFileDao_Impl.getByPath(key, (DbConnection) o);
            case 13:
                return MusicFileDao_Impl.getByFid(key, (DbConnection) o);
            case 14:
                return MusicFileDao_Impl.deleteByFid(key, (DbConnection) o);
            case 15:
                return MusicFileDao_Impl.getByAlbum(key, (DbConnection) o);
            case 16:
                return MusicFileDao_Impl.getByArtist(key, (DbConnection) o);
            case 17:
                return MusicFileDao_Impl.deleteByPath(key, (DbConnection) o);
            case 18:
                return OfflineFileDao_FebBoxDeviceDatabase_Impl.getByUidAction(key, (DbConnection) o);
            case 19:
                return OfflineFileDao_FebBoxDeviceDatabase_Impl.deleteByUidAction(key, (DbConnection) o);
            case 20:
                return OfflineFileDao_FebBoxUserDatabase_Impl.getByUidAction(key, (DbConnection) o);
            case 21:
                return OfflineFileDao_FebBoxUserDatabase_Impl.deleteByUidAction(key, (DbConnection) o);
            case 22:
                return SeasonSelectDao_FebBoxDeviceDatabase_Impl.getByTvIdAction(key, (DbConnection) o);
            case 23:
                return SeasonSelectDao_FebBoxUserDatabase_Impl.getByTvIdAction(key, (DbConnection) o);
            case 24:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.getByUid(key, (DbConnection) o);
            case 25:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.getUnfinishedByUid(key, (DbConnection) o);
            case 26:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.deleteByUid(key, (DbConnection) o);
            case 27:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.getFinishedByUid(key, (DbConnection) o);
            case 28:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.countByUid(key, (DbConnection) o);
            // Any kind above 28, or any negative kind, lands here and reads upload files by uid
            // from the user database.
            default:
                return UploadFileDao_FebBoxUserDatabase_Impl.getByUid(key, (DbConnection) o);
        }
    }
}
