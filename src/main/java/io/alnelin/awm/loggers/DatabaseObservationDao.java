/*
 * Room data-access interface for the dataobservation table. Inserts return the new row ids, update
 * and delete match rows by primary key, and the queries list or count rows by the two upload
 * flags.
 */
package io.alnelin.awm.loggers;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface DatabaseObservationDao {

  @Insert
  long[] insertAll(DatabaseObservation... databaseObservations);

  @Insert
  long insert(DatabaseObservation databaseObservation);

  @Delete
  void delete(DatabaseObservation databaseObservation);

  @Update
  void updateObservation(DatabaseObservation... databaseObservations);

  @Query("SELECT * FROM dataobservation")
  List<DatabaseObservation> getAll();

  /**
   * Both list queries filter on uploaded, while getCountNonUploaded and getCountUploaded below
   * filter on uploadedsuccesfully.
   */
  @Query("SELECT * FROM dataobservation WHERE uploaded = 1")
  List<DatabaseObservation> getUploaded();

  @Query("SELECT * FROM dataobservation WHERE uploaded = 0")
  List<DatabaseObservation> getNonUploaded();

  /**
   * A row marked uploaded but not yet successful still counts here. With one of two rows in that
   * state, getCountInProgress gives 1 and this gives 2.
   */
  @Query("SELECT COUNT(*) FROM dataobservation WHERE uploadedsuccesfully = 0")
  int getCountNonUploaded();

  @Query("SELECT COUNT(*) FROM dataobservation WHERE uploadedsuccesfully = 1")
  int getCountUploaded();

  @Query("SELECT COUNT(*) FROM dataobservation WHERE uploaded = 1")
  int getCountInProgress();

  @Query("SELECT COUNT(*) FROM dataobservation")
  int getCount();

  /**
   * Takes an int although ids are long, and returns null when no row has that id.
   */
  @Query("SELECT * FROM dataobservation WHERE id = :id")
  DatabaseObservation getById(int id);
}
