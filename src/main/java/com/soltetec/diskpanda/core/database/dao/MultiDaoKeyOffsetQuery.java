/*
 * Packs a string key with two ints into a Kotlin function that runs one paged or range call chosen
 * by caseIndex. Cases 0 to 7 cast the argument to a SQLiteConnection and call a static helper on
 * the chapter, download, offline-file or upload DAO, alternating device and user variants, and
 * pass key, offset and limit in that order. The default branch instead treats the argument as an
 * OpenSubtitleViewModel.Factory and calls create with the same three values, so the argument type
 * depends on caseIndex.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleViewModel;

public final class MultiDaoKeyOffsetQuery implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final String key;
    public final int limit;
    public final int offset;

    public MultiDaoKeyOffsetQuery(String key, int offset, int limit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BookChapterDao_FebBoxDeviceDatabase_Impl.queryChapterRange(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 1:
                return BookChapterDao_FebBoxUserDatabase_Impl.queryChapterRange(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 2:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.queryPagedByUid(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 3:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetListPaged(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 4:
                return OfflineFileDao_FebBoxDeviceDatabase_Impl.getListPagedLambda(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 5:
                return OfflineFileDao_FebBoxUserDatabase_Impl.runGetListPaged(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 6:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.selectByStatusCount(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            case 7:
                return UploadFileDao_FebBoxUserDatabase_Impl.selectByStatusCount(this.key, this.offset, this.limit, (androidx.sqlite.SQLiteConnection) obj);
            default:
                // Any caseIndex outside 0 to 7 reaches this branch. A SQLiteConnection passed with
                // such an index fails the cast with a ClassCastException.
                return ((OpenSubtitleViewModel.Factory) obj).create(this.key, this.offset, this.limit);
        }
    }
}
