/*
 * Stores and reads one sort-mode record per file key (FID) in the FILE_SORT_MODE table through
 * Room, with the sort choice kept as text. The constructor builds an insert adapter and an update
 * adapter on the same RoomDatabase that getByFid queries. Writes run inside a blocking
 * transaction, and getByFid returns the first matching row or null. Unlike the preview-mode table,
 * every field here may be null, so each bind and read checks for null.
 */
package com.soltetec.diskpanda.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltetec.diskpanda.db.entity.FileSortMode;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileSortModeDao_Impl implements FileSortModeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileSortMode> __insertionAdapterOfFileSortMode;

  private final EntityDeletionOrUpdateAdapter<FileSortMode> __updateAdapterOfFileSortMode;

  public FileSortModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileSortMode = new EntityInsertionAdapter<FileSortMode>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders are filled by bind in column order; OR REPLACE overwrites a row whose key
        // already exists instead of failing.
        return "INSERT OR REPLACE INTO `FILE_SORT_MODE` (`_id`,`FID`,`SORT`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileSortMode value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Null FID and SORT values are bound as SQL NULL, so an entity with unset fields can still
        // be written.
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSort());
        }
      }
    };
    this.__updateAdapterOfFileSortMode = new EntityDeletionOrUpdateAdapter<FileSortMode>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 4 repeats the id as the WHERE key; OR ABORT stops the statement on a
        // constraint violation.
        return "UPDATE OR ABORT `FILE_SORT_MODE` SET `_id` = ?,`FID` = ?,`SORT` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileSortMode value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getSort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSort());
        }
        // A null id binds `_id = NULL`, which matches no row, so that entity updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(FileSortMode... views) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction: an exception before setTransactionSuccessful
      // rolls back every row in the call.
      __insertionAdapterOfFileSortMode.insert(views);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FileSortMode... fileSortMode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE runs once per entity; an _id absent from the table changes nothing and is not
      // reported as an error.
      __updateAdapterOfFileSortMode.handleMultiple(fileSortMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FileSortMode getByFid(String fid) {
    final String _sql = "select * from file_sort_mode where FID = ? limit 1";
    // Takes a pooled query with one bind slot, which is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound without a null check, so callers must pass a non-null fid.
    _statement.bindString(_argIndex, fid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      // Column indexes are resolved once by name and throw if a column is missing.
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
      final FileSortMode _result;
      // Only the first row is mapped; no match gives a null result rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new FileSortMode();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFid;
        // Stored NULLs come back as null fields, which mirrors how bind wrote them.
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _result.setFid(_tmpFid);
        final String _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getString(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required because every column maps directly to a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
