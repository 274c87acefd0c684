/*
 * Stores and reads one preview-mode record per file key (FID) in the FILE_PREVIEW_MODE table
 * through Room, with MODE text and a MANUAL flag kept as an integer. The constructor builds an
 * insert adapter and an update adapter, both tied to the same RoomDatabase that the query method
 * reads from. insert and update wrap those adapters in a blocking transaction. getByFid runs a
 * one-row lookup by FID and maps the cursor back into a FilePreviewMode, or returns null.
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

import com.soltetec.diskpanda.db.entity.FilePreviewMode;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilePreviewModeDao_Impl implements FilePreviewModeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilePreviewMode> __insertionAdapterOfFilePreviewMode;

  private final EntityDeletionOrUpdateAdapter<FilePreviewMode> __updateAdapterOfFilePreviewMode;

  public FilePreviewModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilePreviewMode = new EntityInsertionAdapter<FilePreviewMode>(__db) {
      @Override
      protected String createQuery() {
        // The four placeholders are filled by bind in column order; OR REPLACE makes a clash on an
        // existing key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `FILE_PREVIEW_MODE` (`_id`,`FID`,`MODE`,`MANUAL`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FilePreviewMode value) {
        // A missing id is written as SQL NULL rather than unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // FID and MODE are bound with no null check, so callers must set both before writing.
        stmt.bindString(2, value.getFid());
        stmt.bindString(3, value.getMode());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; getByFid reverses this.
        _tmp = value.isManual() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfFilePreviewMode = new EntityDeletionOrUpdateAdapter<FilePreviewMode>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 4 are the new values and parameter 5 is the _id key of the row to
        // change; OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `FILE_PREVIEW_MODE` SET `_id` = ?,`FID` = ?,`MODE` = ?,`MANUAL` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FilePreviewMode value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getFid());
        stmt.bindString(3, value.getMode());
        final int _tmp;
        _tmp = value.isManual() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // With a null id the WHERE clause becomes `_id = NULL`, which matches no row in SQL, so
        // such an entity updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(FilePreviewMode... views) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity passed is written inside one transaction, so an exception before
      // setTransactionSuccessful rolls all of them back.
      __insertionAdapterOfFilePreviewMode.insert(views);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FilePreviewMode... filePreviewMode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity; one whose _id is not in the table changes
      // no row and raises no error.
      __updateAdapterOfFilePreviewMode.handleMultiple(filePreviewMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FilePreviewMode getByFid(String fid) {
    final String _sql = "select * from file_preview_mode where FID = ? limit 1";
    // Takes a pooled query with one bind slot, which the finally block returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if the result lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "MODE");
      final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUAL");
      final FilePreviewMode _result;
      // Only the first matching row is read; if no row has this FID the result is null.
      if(_cursor.moveToFirst()) {
        _result = new FilePreviewMode();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFid;
        _tmpFid = _cursor.getString(_cursorIndexOfFid);
        _result.setFid(_tmpFid);
        final String _tmpMode;
        _tmpMode = _cursor.getString(_cursorIndexOfMode);
        _result.setMode(_tmpMode);
        final boolean _tmpManual;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfManual);
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        _tmpManual = _tmp != 0;
        _result.setManual(_tmpManual);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because each column maps directly to a long, string or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
