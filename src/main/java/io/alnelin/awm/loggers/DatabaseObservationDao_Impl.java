/*
 * Implements DatabaseObservationDao over a RoomDatabase by storing DatabaseObservation objects in
 * the dataobservation table. The constructor builds three statement adapters, for insert, delete
 * and update, that bind an object's fields to SQL parameters. Each write method runs its adapter
 * call inside a database transaction. Each read method runs a SELECT, copies every cursor row into
 * a new DatabaseObservation, and closes the cursor and releases the pooled query in a finally
 * block. The two flags are stored as the integers 1 and 0 and read back with any nonzero value
 * meaning true.
 */
package io.alnelin.awm.loggers;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DatabaseObservationDao_Impl implements DatabaseObservationDao {
  /**
   * Database shared by all adapters and queries; every transaction and query below goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that binds all four columns; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseObservation;

  /**
   * Delete adapter that matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseObservation;

  /**
   * Update adapter that rewrites every column of the row with the same id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseObservation;

  public DatabaseObservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseObservation = new EntityInsertionAdapter<DatabaseObservation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object still holding id 0 is not written
        // with key 0. OR ABORT makes a constraint conflict throw instead of silently replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `dataobservation`(`id`,`uploaded`,`uploadedsuccesfully`,`observation_json`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseObservation value) {
        // Parameter order must match the column list in the query: id, uploaded,
        // uploadedsuccesfully, observation_json.
        stmt.bindLong(1, value.id);
        final int _tmp;
        // Booleans go in as integers, for example uploaded true binds 1 and false binds 0; the
        // read methods reverse this.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUploadedSucessfully() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // A null JSON string is stored as SQL NULL rather than as text.
        if (value.getObservationJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObservationJson());
        }
      }
    };
    this.__deletionAdapterOfDatabaseObservation = new EntityDeletionOrUpdateAdapter<DatabaseObservation>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed object have no effect on which
        // row is removed.
        return "DELETE FROM `dataobservation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseObservation value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDatabaseObservation = new EntityDeletionOrUpdateAdapter<DatabaseObservation>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE; both get the same value, so the row
        // is found by id and its id stays unchanged.
        return "UPDATE OR ABORT `dataobservation` SET `id` = ?,`uploaded` = ?,`uploadedsuccesfully` = ?,`observation_json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseObservation value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUploadedSucessfully() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getObservationJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObservationJson());
        }
        // Fifth parameter is the WHERE id; an id with no matching row changes nothing and raises
        // no error here.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public long[] insertAll(final DatabaseObservation... databaseObservations) {
    // Begin, mark successful, end in finally: if the adapter throws before
    // setTransactionSuccessful, endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // Returns one row id per object, in argument order; with OR ABORT, a conflict on any object
      // throws and the whole batch is rolled back.
      long[] _result = __insertionAdapterOfDatabaseObservation.insertAndReturnIdsArray(databaseObservations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DatabaseObservation databaseObservation) {
    __db.beginTransaction();
    try {
      // Returns the row id of the new row, which is how a caller learns the key chosen when id was
      // 0.
      long _result = __insertionAdapterOfDatabaseObservation.insertAndReturnId(databaseObservation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DatabaseObservation databaseObservation) {
    __db.beginTransaction();
    try {
      // Deletes the single row whose id matches; a missing id is not an error.
      __deletionAdapterOfDatabaseObservation.handle(databaseObservation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateObservation(final DatabaseObservation... databaseObservations) {
    __db.beginTransaction();
    try {
      // Updates every given object in one transaction; the count of changed rows is discarded.
      __updateAdapterOfDatabaseObservation.handleMultiple(databaseObservations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DatabaseObservation> getAll() {
    final String _sql = "SELECT * FROM dataobservation";
    // Zero bound arguments; the pooled query must be released after the cursor closes, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of per row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfUploadedSucessfully = _cursor.getColumnIndexOrThrow("uploadedsuccesfully");
      final int _cursorIndexOfObservationJson = _cursor.getColumnIndexOrThrow("observation_json");
      // Capacity comes from the cursor's row count, so the list does not grow while rows are
      // added; an empty table yields an empty list, never null.
      final List<DatabaseObservation> _result = new ArrayList<DatabaseObservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseObservation _item;
        _item = new DatabaseObservation();
        // id is set as a field directly, while the other columns go through setters.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any nonzero stored value becomes true, for example 1 or 2 both give true.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpUploadedSucessfully;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadedSucessfully);
        _tmpUploadedSucessfully = _tmp_1 != 0;
        _item.setUploadedSucessfully(_tmpUploadedSucessfully);
        final String _tmpObservationJson;
        _tmpObservationJson = _cursor.getString(_cursorIndexOfObservationJson);
        _item.setObservationJson(_tmpObservationJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even when column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseObservation> getUploaded() {
    // Selects on the uploaded flag only; uploadedsuccesfully is not checked, so a row with
    // uploaded 1 and uploadedsuccesfully 0 is included.
    final String _sql = "SELECT * FROM dataobservation WHERE uploaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfUploadedSucessfully = _cursor.getColumnIndexOrThrow("uploadedsuccesfully");
      final int _cursorIndexOfObservationJson = _cursor.getColumnIndexOrThrow("observation_json");
      final List<DatabaseObservation> _result = new ArrayList<DatabaseObservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseObservation _item;
        _item = new DatabaseObservation();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpUploadedSucessfully;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadedSucessfully);
        _tmpUploadedSucessfully = _tmp_1 != 0;
        _item.setUploadedSucessfully(_tmpUploadedSucessfully);
        final String _tmpObservationJson;
        _tmpObservationJson = _cursor.getString(_cursorIndexOfObservationJson);
        _item.setObservationJson(_tmpObservationJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DatabaseObservation> getNonUploaded() {
    // Filters on uploaded = 0, with the same row mapping as getAll.
    final String _sql = "SELECT * FROM dataobservation WHERE uploaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfUploadedSucessfully = _cursor.getColumnIndexOrThrow("uploadedsuccesfully");
      final int _cursorIndexOfObservationJson = _cursor.getColumnIndexOrThrow("observation_json");
      final List<DatabaseObservation> _result = new ArrayList<DatabaseObservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseObservation _item;
        _item = new DatabaseObservation();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpUploadedSucessfully;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadedSucessfully);
        _tmpUploadedSucessfully = _tmp_1 != 0;
        _item.setUploadedSucessfully(_tmpUploadedSucessfully);
        final String _tmpObservationJson;
        _tmpObservationJson = _cursor.getString(_cursorIndexOfObservationJson);
        _item.setObservationJson(_tmpObservationJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountNonUploaded() {
    // Counts on uploadedsuccesfully, not on uploaded, so its rows can differ from what
    // getNonUploaded returns: a row with uploaded 1 and uploadedsuccesfully 0 is counted here but
    // not listed there.
    final String _sql = "SELECT COUNT(*) FROM dataobservation WHERE uploadedsuccesfully = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, giving 0; the else branch only covers a
      // cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountUploaded() {
    // Counts rows whose uploadedsuccesfully flag is 1, whatever the uploaded flag holds.
    final String _sql = "SELECT COUNT(*) FROM dataobservation WHERE uploadedsuccesfully = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountInProgress() {
    // Counts rows with uploaded = 1, the same rows getUploaded lists, whatever their
    // uploadedsuccesfully flag holds.
    final String _sql = "SELECT COUNT(*) FROM dataobservation WHERE uploaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // Counts every row; for any table this equals getCountNonUploaded plus getCountUploaded only
    // when uploadedsuccesfully holds just 0 or 1.
    final String _sql = "SELECT COUNT(*) FROM dataobservation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DatabaseObservation getById(int id) {
    final String _sql = "SELECT * FROM dataobservation WHERE id = ?";
    // One argument slot, filled next with the requested id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfUploadedSucessfully = _cursor.getColumnIndexOrThrow("uploadedsuccesfully");
      final int _cursorIndexOfObservationJson = _cursor.getColumnIndexOrThrow("observation_json");
      final DatabaseObservation _result;
      // Only the first matching row is read.
      if(_cursor.moveToFirst()) {
        _result = new DatabaseObservation();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _result.setUploaded(_tmpUploaded);
        final boolean _tmpUploadedSucessfully;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadedSucessfully);
        _tmpUploadedSucessfully = _tmp_1 != 0;
        _result.setUploadedSucessfully(_tmpUploadedSucessfully);
        final String _tmpObservationJson;
        _tmpObservationJson = _cursor.getString(_cursorIndexOfObservationJson);
        _result.setObservationJson(_tmpObservationJson);
      } else {
        // No matching row gives null, for example getById(7) when no row has id 7, so callers must
        // check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
