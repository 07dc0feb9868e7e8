/*
 * Room entity for one row of the dataobservation table: an auto-assigned id, two upload flags and
 * the observation as JSON text. A new object has both flags false, since Java booleans default to
 * false.
 */
package io.alnelin.awm.loggers;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One observation as stored in the dataobservation table, with its upload state.
 */
@Entity(tableName = "dataobservation")
public class DatabaseObservation {

  /**
   * With id left at 0, Room treats the key as unset and insert assigns the next id; a non-zero id
   * is written as given, so reusing an existing one makes insert fail.
   */
  @PrimaryKey(autoGenerate = true)
  public long id;

  @ColumnInfo(name = "uploaded")
  private boolean uploaded;

  /**
   * The DAO queries and the table schema use this exact column spelling, so renaming it here alone
   * breaks them.
   */
  @ColumnInfo(name = "uploadedsuccesfully")
  private boolean uploadedSucessfully;

  @ColumnInfo(name = "observation_json")
  private String observationJson;

  public boolean isUploaded() {
    return uploaded;
  }

  public void setUploaded(boolean uploaded) {
    this.uploaded = uploaded;
  }

  public boolean isUploadedSucessfully() {
    return uploadedSucessfully;
  }

  public void setUploadedSucessfully(boolean uploadedSucessfully) {
    this.uploadedSucessfully = uploadedSucessfully;
  }

  public String getObservationJson() {
    return observationJson;
  }

  public void setObservationJson(String observationJson) {
    this.observationJson = observationJson;
  }
}
