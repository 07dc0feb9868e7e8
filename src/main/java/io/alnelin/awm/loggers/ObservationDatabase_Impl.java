/*
 * Room database implementation for the one dataobservation table. It supplies the open helper that
 * creates and opens the SQLite file, an invalidation tracker for the table, bulk clearing, and a
 * lazily built DAO. Room calls createOpenHelper when the database is built. The RoomOpenHelper
 * callback then runs createAllTables on a new file and onOpen on each open. onOpen stores the
 * handle and starts invalidation tracking before any user callbacks run.
 */
package io.alnelin.awm.loggers;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomMasterTable;
import android.arch.persistence.room.RoomOpenHelper;

/**
 * What Room's compiler would generate for {@link ObservationDatabase}; Room.databaseBuilder loads
 * it by name. The schema here must match the columns that DatabaseObservationDao_Impl binds.
 */
public class ObservationDatabase_Impl extends ObservationDatabase {
  private volatile DatabaseObservationDao _databaseObservationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper checks the string passed after the
    // delegate against the identity stored in the file and refuses a file whose schema identity
    // differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns mirror DatabaseObservation: the two booleans as INTEGER NOT NULL, the JSON
        // as nullable TEXT, and id autoincrementing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dataobservation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploaded` INTEGER NOT NULL, `uploadedsuccesfully` INTEGER NOT NULL, `observation_json` TEXT)");
        // RoomOpenHelper writes the identity hash into this table.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dataobservation`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker and user callbacks run, so they see
        // an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 is the only schema, so no migration runs.
      }
    }, "4765eb86d722661fc7a88b07e3d03532");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "dataobservation");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; if setTransactionSuccessful is not reached,
      // endTransaction in the finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dataobservation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public DatabaseObservationDao databaseObservationDao() {
    // The volatile field lets later calls return without locking, and the re-check inside
    // synchronized keeps racing threads from building two DAO instances.
    if (_databaseObservationDao != null) {
      return _databaseObservationDao;
    }
    synchronized (this) {
      if (_databaseObservationDao == null) {
        _databaseObservationDao = new DatabaseObservationDao_Impl(this);
      }
      return _databaseObservationDao;
    }
  }
}
