/*
 * Bundles several one-argument database callbacks that share one h1_2 captured at construction,
 * with the int a choosing which one invoke runs. Case 0 takes an androidx.sqlite statement, passes
 * it to the function held in the h1_2's field b, and then returns an Integer read from the
 * statement. Every other case takes an SQLite connection and hands it, together with the h1_2, to
 * a static row-reading helper belonging to one of the music, folder-sorted music, file-cache or
 * photo-cache paging sources, returning that helper's result.
 */
package androidx.room.paging.util;

import androidx.room.h1_2;

import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl$getAllOrderByAlbumPagingSource$1;
import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl$getAllOrderByArtistPagingSource$1;
import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl$getAllOrderByTitlePagingSource$1;
import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl$getPagingSource$1;
import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl$searchMusicByKeywordPagingSource$1;
import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl$pagingSource$1;
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao_Impl$getFilesPagingSource$1;
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl$albumPagingSource$1;
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl$filePagingSource$1;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    /**
     * Shared by every case: case 0 calls the function in its field b, and the other cases pass it
     * on to their helper.
     */
    public final h1_2 b;
    /**
     * Selects the case; it must agree with what the caller passes to invoke, since case 0 casts
     * the argument to a statement and all others cast it to a connection.
     */
    public final   int       a;

    public c_2(h1_2 roomDatabase, int i) {
        this.a = i;
        this.b = roomDatabase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                androidx.sqlite.SQLiteStatement sqlStatement = (androidx.sqlite.SQLiteStatement) obj;
                // The statement goes to the held function before anything is read from it, so that
                // function acts first on the same object whose column is then read.
                this.b.b.invoke(sqlStatement);
                // When h0() is true, column 0 is read as an int and boxed; otherwise the result is
                // 0, so this case never returns null.
                return Integer.valueOf(sqlStatement.h0() ? sqlStatement.getInt(0) : 0);
            case 1:
                return MusicFileDao_Impl$getAllOrderByAlbumPagingSource$1.invoke$queryRows(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 2:
                return MusicFileDao_Impl$getAllOrderByArtistPagingSource$1.invoke$queryRows(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 3:
                return MusicFileDao_Impl$getAllOrderByTitlePagingSource$1.invoke$queryRows(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 4:
                return MusicFileDao_Impl$getPagingSource$1.invoke$convertRowsOf(this.b,
                        (androidx.sqlite.SQLiteConnection) obj);
            case 5:
                return MusicFileDao_Impl$searchMusicByKeywordPagingSource$1.invoke$convertRowsOf(
                        this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 6:
                return FileCacheDao_Impl$pagingSource$1.invoke$convertRowsOnConnection(this.b,
                        (androidx.sqlite.SQLiteConnection) obj);
            case 7:
                return MusicFileSortByFolderDao_Impl$getFilesPagingSource$1.invoke$queryRows(this.b,
                        (androidx.sqlite.SQLiteConnection) obj);
            case 8:
                return PhotoCacheDao_Impl$albumPagingSource$1.invoke$readAlbumRows(this.b, (androidx.sqlite.SQLiteConnection) obj);
            // Default handles case 9 and any other unlisted number, reading file rows through the
            // photo-cache helper.
            default:
                return PhotoCacheDao_Impl$filePagingSource$1.invoke$readFileRows(this.b, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
