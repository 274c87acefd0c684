/*
 * Maps UploadFile objects to and from rows of the UPLOAD_FILE SQLite table through the Room
 * library, covering batch insert, delete and update plus a set of filtered reads. Writes go
 * through three statement adapters built once in the constructor, each pairing one fixed SQL
 * string with a bind routine. Each write method wraps its whole batch in a transaction on the
 * shared database, so a batch either commits entirely or not at all. Each read acquires a pooled
 * query, binds its arguments by position, runs it, copies every column of each row into a fresh
 * UploadFile, and then closes the cursor and releases the query in a finally block. Every method
 * blocks the calling thread until SQLite is done, and the reads differ only in their WHERE clause,
 * their LIMIT and whether they return a list, one entity or a count.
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

import com.soltetec.diskpanda.db.entity.UploadFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class; it has no effect at run
 * time, so removing it would only bring those warnings back at build time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileDao_Impl implements UploadFileDao {
  // The database that all three adapters and every query share; the transaction calls and cursor
  // queries in each method run against whatever connection this instance supplies.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; the adapter keeps its compiled statement and
  // reuses it for each element of a batch, rebinding all 27 parameters every time.
  private final EntityInsertionAdapter<UploadFile> __insertionAdapterOfUploadFile;

  // Deletes by primary key only: its bind step reads just the id, so every other field of a passed
  // entity is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<UploadFile> __deletionAdapterOfUploadFile;

  // Overwrites every column of the row whose `_id` equals the entity's id. It is kept separate
  // from the insertion adapter because it needs a 28th parameter for its WHERE clause and uses
  // ABORT rather than REPLACE on a conflict.
  private final EntityDeletionOrUpdateAdapter<UploadFile> __updateAdapterOfUploadFile;

  // Builds the three write adapters against the given database. The SQL strings are fixed here, so
  // a change to the table's columns has to be mirrored in each createQuery string, in each bind
  // method, and in the column lookups of every read method below.
  public UploadFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the INSERT text and the mapping from UploadFile getters to
    // parameter positions 1 through 27.
    this.__insertionAdapterOfUploadFile = new EntityInsertionAdapter<UploadFile>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter positions the bind method below must follow:
        // `_id` is 1, `FID` is 2 and so on through `PARENT_LOCAL_PATH` at 27, one per question
        // mark. OR REPLACE means that when a new row would clash with an existing one on the
        // primary key or another unique constraint, SQLite deletes the old row first. Inserting an
        // entity whose id already exists therefore rewrites that row rather than failing.
        return "INSERT OR REPLACE INTO `UPLOAD_FILE` (`_id`,`FID`,`SIZE`,`ADD_TIME`,`CHUNK_SIZE`,`CHUNK_COUNT`,`NOT_UPLOAD`,`UPLOAD_SIZE`,`FILE_NAME`,`STATUS`,`PARENT_ID`,`HASH`,`API_CHUNK`,`API_QUERY`,`SERVER_PATH`,`SERVER_ID`,`PATH`,`LOCAL_PATH`,`THUMB`,`CACHE_PATH`,`URI_PATH`,`SHARE_FILE_ID`,`FROM_UID`,`COVER`,`USER_ID`,`PARENT_PATH`,`PARENT_LOCAL_PATH`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution of the insert. Every position from 1 to 27 is
      // set on every call, either to a value or to NULL, so no binding from the previous element
      // of a batch can carry over into the next row.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UploadFile value) {
        // The id is a boxed Long. A null id is bound as SQL NULL rather than 0, which leaves the
        // choice of key to the table's own definition. A set id makes the OR REPLACE clause
        // overwrite the row that already holds it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Every nullable String column follows this same pattern: a null reference becomes SQL
        // NULL and any other value is stored as text, so a null field reads back as null.
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        // SIZE, ADD_TIME, CHUNK_SIZE and CHUNK_COUNT are bound with no null test, so a number is
        // always written to these four columns. The read methods rely on this when they read them
        // without an isNull check.
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getAddTime());
        stmt.bindLong(5, value.getChunkSize());
        stmt.bindLong(6, value.getChunkCount());
        // NOT_UPLOAD is bound as text rather than as a number, so whatever string the entity holds
        // is stored unchanged at position 7.
        if (value.getNotUpload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotUpload());
        }
        // UPLOAD_SIZE sits between two text columns at position 8. Adding a column anywhere in the
        // list above shifts every later position, which is why these numbers must be kept in step
        // with the INSERT column list.
        stmt.bindLong(8, value.getUploadSize());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        // STATUS is written as an integer at position 10. The read filters further down compare it
        // against the literal numbers 1, 2, 3, 5 and 6, so it must stay numeric for those
        // comparisons to match.
        stmt.bindLong(10, value.getStatus());
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
        if (value.getHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHash());
        }
        if (value.getApi_chunk() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApi_chunk());
        }
        if (value.getApi_query() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApi_query());
        }
        if (value.getServer_path() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getServer_path());
        }
        if (value.getServer_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServer_id());
        }
        if (value.getPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalPath());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumb());
        }
        if (value.getCachePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCachePath());
        }
        if (value.getUriPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUriPath());
        }
        if (value.getShareFileId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShareFileId());
        }
        if (value.getFromUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFromUid());
        }
        // COVER at position 24 is the last column written from a getter without a null test; like
        // the other numeric columns, it always receives a number.
        stmt.bindLong(24, value.getCover());
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserId());
        }
        if (value.getParentPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParentPath());
        }
        // Position 27 is the final placeholder. An entity whose optional text fields are all null
        // still produces a full row, with NULL in each of those columns.
        if (value.getParentLocalPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getParentLocalPath());
        }
      }
    };
    // Anonymous adapter for the DELETE. It shares the database with the other adapters, so its
    // deletes run inside whatever transaction the calling method has opened.
    this.__deletionAdapterOfUploadFile = new EntityDeletionOrUpdateAdapter<UploadFile>(__db) {
      @Override
      protected String createQuery() {
        // Matches on `_id` alone. An entity whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `UPLOAD_FILE` WHERE `_id` = ?";
      }

      // Binds the one placeholder, the id, for each entity in the batch before its DELETE runs.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UploadFile value) {
        // A null id is bound as NULL, and because `_id` = NULL is never true in SQL, such an
        // entity deletes no row. Entities must carry the id they were stored under for a delete to
        // take effect.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Anonymous adapter for the UPDATE. It binds all 27 columns exactly as the insertion adapter
    // does, then binds the id once more for the WHERE clause.
    this.__updateAdapterOfUploadFile = new EntityDeletionOrUpdateAdapter<UploadFile>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 27 set the columns in the same order as the INSERT, and parameter 28
        // selects the row. OR ABORT makes SQLite undo this one statement and raise an error if the
        // new values break a constraint, for example an id changed to one already in use. That
        // error skips the success mark in the calling method, so the whole batch rolls back. A row
        // that does not exist is simply not updated, unlike insert, which would create it.
        return "UPDATE OR ABORT `UPLOAD_FILE` SET `_id` = ?,`FID` = ?,`SIZE` = ?,`ADD_TIME` = ?,`CHUNK_SIZE` = ?,`CHUNK_COUNT` = ?,`NOT_UPLOAD` = ?,`UPLOAD_SIZE` = ?,`FILE_NAME` = ?,`STATUS` = ?,`PARENT_ID` = ?,`HASH` = ?,`API_CHUNK` = ?,`API_QUERY` = ?,`SERVER_PATH` = ?,`SERVER_ID` = ?,`PATH` = ?,`LOCAL_PATH` = ?,`THUMB` = ?,`CACHE_PATH` = ?,`URI_PATH` = ?,`SHARE_FILE_ID` = ?,`FROM_UID` = ?,`COVER` = ?,`USER_ID` = ?,`PARENT_PATH` = ?,`PARENT_LOCAL_PATH` = ? WHERE `_id` = ?";
      }

      // Mirrors the insert binding position for position, so that the SET list and its values line
      // up; any change made to one bind method has to be repeated in the other.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UploadFile value) {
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
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getAddTime());
        stmt.bindLong(5, value.getChunkSize());
        stmt.bindLong(6, value.getChunkCount());
        if (value.getNotUpload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotUpload());
        }
        stmt.bindLong(8, value.getUploadSize());
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        stmt.bindLong(10, value.getStatus());
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
        if (value.getHash() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHash());
        }
        if (value.getApi_chunk() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApi_chunk());
        }
        if (value.getApi_query() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApi_query());
        }
        if (value.getServer_path() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getServer_path());
        }
        if (value.getServer_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServer_id());
        }
        if (value.getPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPath());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocalPath());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThumb());
        }
        if (value.getCachePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCachePath());
        }
        if (value.getUriPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUriPath());
        }
        if (value.getShareFileId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShareFileId());
        }
        if (value.getFromUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFromUid());
        }
        // COVER again at position 24, bound without a null test exactly as in the insert binder.
        stmt.bindLong(24, value.getCover());
        if (value.getUserId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserId());
        }
        if (value.getParentPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParentPath());
        }
        if (value.getParentLocalPath() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getParentLocalPath());
        }
        // Position 28 feeds WHERE `_id` = ?. For an entity with id 42, both position 1 and
        // position 28 receive 42, so the row keeps its key and every other column is replaced.
        // With a null id, position 28 is NULL, no row matches, and the update changes nothing
        // without raising an error.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
  }

  // Inserts or replaces each entity passed, in one transaction. An empty call opens and commits an
  // empty transaction. Because the adapter loops over the array inside that transaction, either
  // every entity is written or, if any statement throws, none are.
  @Override
  public void insert(UploadFile... list) {
    // Room check that throws when this blocking call is made from inside a coroutine-based
    // transaction it cannot join. It runs before beginTransaction, so a failure here leaves no
    // transaction open.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the loop puts all rows into one commit. That is faster than
    // committing row by row, and it gives the all-or-nothing behaviour.
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT OR REPLACE once per array element, in array order. If two
      // elements share an id, the later one wins, because it replaces the row the earlier one just
      // wrote.
      __insertionAdapterOfUploadFile.insert(list);
      // Reached only when every insert succeeded; without this mark, endTransaction rolls the
      // whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. After an exception it ends the transaction without the
      // success mark, which rolls it back, and the exception then propagates to the caller.
      __db.endTransaction();
    }
  }

  // ArrayList form of insert, with the same single transaction and the same all-or-nothing result;
  // the adapter walks the list in iteration order.
  @Override
  public void insertList(ArrayList<UploadFile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element gets a full rebind of all 27 parameters on the cached statement before its
      // insert runs, so the rows are independent of each other.
      __insertionAdapterOfUploadFile.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows whose ids match the given entities, in one transaction; fields other than the
  // id play no part.
  @Override
  public void delete(UploadFile... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the rows affected. That total is
      // dropped here, so the caller cannot tell how many of the entities actually had a row.
      __deletionAdapterOfUploadFile.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete; the wildcard type lets it accept a list of UploadFile or of any subtype.
  @Override
  public void deleteList(List<? extends UploadFile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list deletes nothing, but a transaction is still opened and committed around the
      // empty batch.
      __deletionAdapterOfUploadFile.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the existing row for each entity, matched by id, in one transaction; entities with no
  // matching row are skipped without error.
  @Override
  public void update(UploadFile... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity. The affected-row total that handleMultiple returns is
      // discarded, so an update that matched nothing looks the same to the caller as one that
      // changed a row.
      __updateAdapterOfUploadFile.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update, with the same per-entity UPDATE and the same single transaction around
  // the batch.
  @Override
  public void updateList(List<? extends UploadFile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one UPDATE aborts on a constraint, the exception skips the success mark below, and
      // every earlier update in this list is rolled back with it.
      __updateAdapterOfUploadFile.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose USER_ID equals uid as new UploadFile objects. There is no ORDER BY, so
  // they come in whatever order SQLite yields, and the list is empty, not null, when nothing
  // matches.
  @Override
  public List<UploadFile> getByUidAll(String uid) {
    // The lower-case table name still matches `UPLOAD_FILE` as used by the adapters, because
    // SQLite compares identifiers without regard to case. select * returns all 27 columns, which
    // the index lookups below depend on.
    final String _sql = "select * from upload_file where USER_ID = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It must go back to the
    // pool through release once the cursor is done, which the finally block guarantees.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds uid as text to placeholder 1, the only one in the SQL; the count of 1 passed to
    // acquire above must equal the number of placeholders.
    _statement.bindString(_argIndex, uid);
    // Same guard as in the write methods, placed before the cursor is opened so that misuse fails
    // without leaving a cursor behind.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the matching rows. The false argument means the
    // rows are not copied into memory up front, and the null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is then read by
      // index. If the result lacks any of these columns, the lookup throws and the finally block
      // still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      // Presizing to the cursor's row count avoids regrowing the list; a cursor with no rows gives
      // an empty list.
      final List<UploadFile> _result = new ArrayList<UploadFile>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while (_cursor.moveToNext()) {
        final UploadFile _item;
        // A fresh entity per row means the returned objects share no state with each other.
        _item = new UploadFile();
        final Long _tmpId;
        // The id column is tested for NULL so that a missing key reaches the entity as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        // These four numeric columns are read without a null test, matching the insert binder,
        // which always writes a number to them.
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _item.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _item.setNotUpload(_tmpNotUpload);
        _item.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        // STATUS goes back into the entity as an int; it is the same column the status filters in
        // the later queries compare against.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _item.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _item.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _item.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _item.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        // COVER is read as an int, the counterpart of the bindLong at position 24 in the binders.
        _item.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _item.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _item.setParentLocalPath(_tmpParentLocalPath);
        // Rows are appended in cursor order, so the list keeps the order SQLite returned.
        _result.add(_item);
      }
      // The return happens inside try, so the finally block below still runs before the caller
      // receives the list.
      return _result;
    } finally {
      // Both cleanup steps run on every exit path, including an exception while reading a row, so
      // no cursor stays open and the pooled query is always given back.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by URI_PATH across all users and returns null when there is none.
  @Override
  public UploadFile getByUriPath(String uriPath) {
    // LIMIT 1 stops after the first match. With no ORDER BY, which row is returned when several
    // share a URI path is up to SQLite. Unlike the other single-row lookups here, this one does
    // not filter by USER_ID.
    final String _sql = "select * from upload_file where URI_PATH = ? limit 1";
    // One placeholder, so the pooled query is acquired for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The URI path is compared as text for exact equality with the stored URI_PATH column.
    _statement.bindString(_argIndex, uriPath);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      final UploadFile _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; otherwise
      // only the first row is copied.
      if (_cursor.moveToFirst()) {
        // The entity is created only when a row exists, so no half-filled object is ever returned.
        _result = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _result.setFid(_tmpFid);
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _result.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _result.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _result.setNotUpload(_tmpNotUpload);
        _result.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _result.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _result.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _result.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _result.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _result.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _result.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _result.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _result.setFromUid(_tmpFromUid);
        _result.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _result.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _result.setParentLocalPath(_tmpParentLocalPath);
      } else {
        // No match gives null rather than an empty entity, so callers must test for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is the same as in the list queries: the cursor is closed and the query returned to
      // the pool whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the rows that belong to one user and one PARENT_ID. Both values must match exactly, and
  // a row with NULL in PARENT_ID never matches any parentId bound here.
  @Override
  public List<UploadFile> getByParentIdUidAll(String uid, String parentId) {
    // Placeholders are filled strictly left to right: the first takes uid and the second parentId.
    // Reordering the clauses in this string without reordering the binds below would match each
    // value against the wrong column.
    final String _sql = "select * from upload_file where USER_ID = ? and PARENT_ID = ?";
    // Two placeholders, so the pooled query is acquired for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    // _argIndex advances by hand; each added placeholder needs its own bind at the next index, and
    // the count passed to acquire above must rise with it.
    _argIndex = 2;
    _statement.bindString(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      // Capacity comes from the number of rows for this user and parent, which may be zero.
      final List<UploadFile> _result = new ArrayList<UploadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFile _item;
        _item = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _item.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _item.setNotUpload(_tmpNotUpload);
        _item.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        // PARENT_ID is copied back as read; for every row here it equals the parentId argument,
        // since the WHERE clause required it.
        _item.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _item.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _item.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _item.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _item.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        _item.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // USER_ID likewise equals the uid argument for every row this method returns.
        _item.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _item.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _item.setParentLocalPath(_tmpParentLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's rows whose STATUS is neither 3 nor 5, that is, every status value except
  // those two literals.
  @Override
  public List<UploadFile> getNotFinishAndPauseFiles(String uid) {
    // For a user with rows at status 1, 3, 5 and 6, the result holds the rows at 1 and 6. The two
    // literals are fixed in the SQL. A row whose STATUS were NULL would also be left out, since !=
    // with NULL is never true, but the binders always write a number there.
    final String _sql = "select * from upload_file where USER_ID = ? and status != 3 and status != 5";
    // Only uid is a parameter; the excluded status values are part of the SQL text, so the pool
    // entry needs just one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      // The list holds only the rows that passed both status tests for this user.
      final List<UploadFile> _result = new ArrayList<UploadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFile _item;
        _item = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _item.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _item.setNotUpload(_tmpNotUpload);
        _item.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        // The status copied here can be any value other than 3 or 5.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _item.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _item.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _item.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _item.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        _item.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _item.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _item.setParentLocalPath(_tmpParentLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all of the user's rows whose STATUS equals the status argument exactly.
  @Override
  public List<UploadFile> getByStatus(String uid, int status) {
    final String _sql = "select * from upload_file where USER_ID = ? and status = ?";
    // Two placeholders: the text uid and the numeric status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    // The int status is widened to long for binding, so any int value, negative ones included, is
    // compared as-is; a value no row carries simply yields an empty list.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      // The list holds every matching row, with no limit on how many.
      final List<UploadFile> _result = new ArrayList<UploadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFile _item;
        _item = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _item.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _item.setNotUpload(_tmpNotUpload);
        _item.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        // Every entity in this result has this field equal to the status argument.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _item.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _item.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _item.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _item.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        _item.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _item.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _item.setParentLocalPath(_tmpParentLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the user's rows whose STATUS is 1, 2 or 6 without building any entity.
  @Override
  public int getUploadingCount(String uid) {
    // For a user whose rows have statuses 1, 2, 2, 3 and 6, the count is 4; rows of other users
    // are never counted. count(*) is an aggregate, so the query yields exactly one row even when
    // nothing matches, and that row holds 0.
    final String _sql = "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With count(*) the first row is always there, so the else branch is only a fallback; either
      // way an empty match reads as 0.
      if (_cursor.moveToFirst()) {
        // The count is the only column, at index 0, so no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Even for this one-value query, the cursor is closed and the query returned to the pool on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getByStatus, but returns at most count rows.
  @Override
  public List<UploadFile> getByStatusCount(String uid, int status, int count) {
    // With no ORDER BY, which of the matching rows fall inside the limit is up to SQLite; repeated
    // calls are not promised to return the same subset.
    final String _sql = "select * from upload_file where USER_ID = ? and status = ? limit ?";
    // Three placeholders, the last one being the LIMIT, so the pooled query is acquired for three
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    // The limit is bound as the third parameter. With count 3 and ten matching rows, three
    // entities come back; with count 0 the list is empty; and SQLite treats a negative LIMIT as no
    // limit, so count -1 returns every matching row.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      // Because of the LIMIT, the row count used for the capacity never exceeds count when count
      // is zero or positive.
      final List<UploadFile> _result = new ArrayList<UploadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFile _item;
        _item = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _item.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _item.setNotUpload(_tmpNotUpload);
        _item.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        // The status read here always equals the status argument, as in getByStatus.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _item.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _item.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _item.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _item.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        _item.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _item.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _item.setParentLocalPath(_tmpParentLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's rows whose STATUS differs from the status argument, the complement of
  // getByStatus within that user.
  @Override
  public List<UploadFile> getNotByStatus(String uid, int status) {
    // With rows at statuses 1, 3 and 3 and a status argument of 3, only the row at 1 is returned;
    // with a status no row carries, every row of the user comes back.
    final String _sql = "select * from upload_file where USER_ID = ? and status != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    // Bound as a long, as in getByStatus, so the comparison is numeric rather than textual.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      // The list may hold every row the user has when no row carries the excluded status.
      final List<UploadFile> _result = new ArrayList<UploadFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadFile _item;
        _item = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _item.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _item.setNotUpload(_tmpNotUpload);
        _item.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        // Every status copied here differs from the argument.
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _item.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _item.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _item.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _item.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _item.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _item.setFromUid(_tmpFromUid);
        _item.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _item.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _item.setParentLocalPath(_tmpParentLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row that matches user, parent and URI path together, or returns null if none does.
  @Override
  public UploadFile getByUidParentIdUriPath(String uid, String parentId, String uriPath) {
    // All three conditions must hold at once. The binds below follow the placeholder order, uid
    // then parentId then uriPath, and the pooled query is sized for exactly three.
    final String _sql = "select * from upload_file where USER_ID = ? and PARENT_ID = ? and URI_PATH = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    _statement.bindString(_argIndex, parentId);
    _argIndex = 3;
    _statement.bindString(_argIndex, uriPath);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      final UploadFile _result;
      // Only the first matching row is mapped; any further row with the same three values is
      // ignored.
      if (_cursor.moveToFirst()) {
        // A match here also satisfies getByUriPath for the same URI path, but this lookup is
        // narrowed to one user and one parent.
        _result = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _result.setFid(_tmpFid);
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _result.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _result.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _result.setNotUpload(_tmpNotUpload);
        _result.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _result.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _result.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _result.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _result.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _result.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _result.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _result.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _result.setFromUid(_tmpFromUid);
        _result.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _result.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _result.setParentLocalPath(_tmpParentLocalPath);
      } else {
        // Null when no row has all three values, including when any of the three stored columns is
        // NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one of the user's rows by LOCAL_PATH and FILE_NAME together, returning null when there
  // is none.
  @Override
  public UploadFile getByUidLocalPathFilename(String uid, String localPath, String filename) {
    // Matching on both columns keeps a file name that appears under two local paths distinct. A
    // row with NULL in either column can never be found this way, since equality with NULL is
    // never true.
    final String _sql = "select * from upload_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1";
    // Three text placeholders: uid, localPath and filename, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    _statement.bindString(_argIndex, localPath);
    _argIndex = 3;
    _statement.bindString(_argIndex, filename);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      final UploadFile _result;
      // As in the other single-row lookups, only the first row is read when more than one matches.
      if (_cursor.moveToFirst()) {
        _result = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _result.setFid(_tmpFid);
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _result.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _result.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _result.setNotUpload(_tmpNotUpload);
        _result.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _result.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _result.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _result.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _result.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _result.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _result.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _result.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _result.setFromUid(_tmpFromUid);
        _result.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _result.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _result.setParentLocalPath(_tmpParentLocalPath);
      } else {
        // No matching user, path and name combination gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one of the user's rows by its FID value, or returns null.
  @Override
  public UploadFile getByUidFid(String uid, String fid) {
    // The lower-case `fid` still refers to the FID column, since SQLite ignores case in
    // identifiers. LIMIT 1 yields a single row even if several of the user's rows share this FID.
    final String _sql = "select * from upload_file where USER_ID = ? and fid = ? limit 1";
    // Two placeholders, uid then fid, matching the two binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    _statement.bindString(_argIndex, fid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "FID");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
      final int _cursorIndexOfChunkSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_SIZE");
      final int _cursorIndexOfChunkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHUNK_COUNT");
      final int _cursorIndexOfNotUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_UPLOAD");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "UPLOAD_SIZE");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ID");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH");
      final int _cursorIndexOfApiChunk = CursorUtil.getColumnIndexOrThrow(_cursor, "API_CHUNK");
      final int _cursorIndexOfApiQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "API_QUERY");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_PATH");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVER_ID");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCAL_PATH");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMB");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CACHE_PATH");
      final int _cursorIndexOfUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "URI_PATH");
      final int _cursorIndexOfShareFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_FILE_ID");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FROM_UID");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "COVER");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_PATH");
      final int _cursorIndexOfParentLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_LOCAL_PATH");
      final UploadFile _result;
      // When a row exists, every column is copied, not only the two used to find it.
      if (_cursor.moveToFirst()) {
        _result = new UploadFile();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _result.setFid(_tmpFid);
        _result.setSize(_cursor.getLong(_cursorIndexOfSize));
        _result.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _result.setChunkSize(_cursor.getLong(_cursorIndexOfChunkSize));
        _result.setChunkCount(_cursor.getInt(_cursorIndexOfChunkCount));
        final String _tmpNotUpload;
        if (_cursor.isNull(_cursorIndexOfNotUpload)) {
          _tmpNotUpload = null;
        } else {
          _tmpNotUpload = _cursor.getString(_cursorIndexOfNotUpload);
        }
        _result.setNotUpload(_tmpNotUpload);
        _result.setUploadSize(_cursor.getLong(_cursorIndexOfUploadSize));
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _result.setHash(_tmpHash);
        final String _tmpApi_chunk;
        if (_cursor.isNull(_cursorIndexOfApiChunk)) {
          _tmpApi_chunk = null;
        } else {
          _tmpApi_chunk = _cursor.getString(_cursorIndexOfApiChunk);
        }
        _result.setApi_chunk(_tmpApi_chunk);
        final String _tmpApi_query;
        if (_cursor.isNull(_cursorIndexOfApiQuery)) {
          _tmpApi_query = null;
        } else {
          _tmpApi_query = _cursor.getString(_cursorIndexOfApiQuery);
        }
        _result.setApi_query(_tmpApi_query);
        final String _tmpServer_path;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServer_path = null;
        } else {
          _tmpServer_path = _cursor.getString(_cursorIndexOfServerPath);
        }
        _result.setServer_path(_tmpServer_path);
        final String _tmpServer_id;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServer_id = null;
        } else {
          _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        }
        _result.setServer_id(_tmpServer_id);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _result.setCachePath(_tmpCachePath);
        final String _tmpUriPath;
        if (_cursor.isNull(_cursorIndexOfUriPath)) {
          _tmpUriPath = null;
        } else {
          _tmpUriPath = _cursor.getString(_cursorIndexOfUriPath);
        }
        _result.setUriPath(_tmpUriPath);
        final String _tmpShareFileId;
        if (_cursor.isNull(_cursorIndexOfShareFileId)) {
          _tmpShareFileId = null;
        } else {
          _tmpShareFileId = _cursor.getString(_cursorIndexOfShareFileId);
        }
        _result.setShareFileId(_tmpShareFileId);
        final String _tmpFromUid;
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null;
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid);
        }
        _result.setFromUid(_tmpFromUid);
        _result.setCover(_cursor.getInt(_cursorIndexOfCover));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        _result.setParentPath(_tmpParentPath);
        final String _tmpParentLocalPath;
        if (_cursor.isNull(_cursorIndexOfParentLocalPath)) {
          _tmpParentLocalPath = null;
        } else {
          _tmpParentLocalPath = _cursor.getString(_cursorIndexOfParentLocalPath);
        }
        _result.setParentLocalPath(_tmpParentLocalPath);
      } else {
        // Null when the user has no row with this FID, or when the stored FID is NULL.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters: every column is read and written as a long, an
  // int or a String, so the empty list holds for as long as no field of another type is added.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
