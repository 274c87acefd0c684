/*
 * Captures the arguments for one of three music-file DAO calls, runReplaceAlbumText for kind 0,
 * runReplaceTitleText for 1 and runReplaceArtistText otherwise, and runs it on the connection
 * given to invoke. All three calls take the same arguments in the same order, so only the selector
 * changes which one runs.
 */
package com.soltetec.diskpanda.core.database.dao;

import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.sqlite.SQLiteConnection;

public final class MusicFileSearchWrapper implements Function1 {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final List items;
    public final int value;

    /**
     * The constructor order (value, first, second, list, kind, third) differs from the DAO order
     * (first, second, third, items, value). The three strings share one type, so swapping them at
     * a call site still compiles but passes the wrong text.
     */
    public MusicFileSearchWrapper(int value, String first, String second, List list, int kind, String third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        items = list;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    int value = this.value;
                    // The cast throws ClassCastException unless invoke receives a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MusicFileDao_Impl.runReplaceAlbumText(first, second, third, items, value, connection);
                }
            case 1:
                {
                    int value = this.value;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MusicFileDao_Impl.runReplaceTitleText(first, second, third, items, value, connection);
                }
            // Any kind other than 0 or 1 lands here, so a selector of 2 or -1 runs the artist
            // variant.
            default:
                {
                    int value = this.value;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return MusicFileDao_Impl.runReplaceArtistText(first, second, third, items, value, connection);
                }
        }
    }
}
