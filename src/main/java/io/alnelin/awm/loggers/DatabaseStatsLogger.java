/*
 * Turns each network stat and its observing device into one JSON object and inserts it as a new
 * row with both upload flags false. start opens the Room database and must run before log, and
 * stop closes it. The JSON holds the stat type's name, a devices array of name and address pairs,
 * and an observingDevice object with id, latitude and longitude.
 */
package io.alnelin.awm.loggers;

import android.arch.persistence.room.Room;
import android.content.Context;

import io.alnelin.awm.ObservingDevice;
import io.alnelin.awm.stats.GPSStats;
import io.alnelin.awm.stats.NetworkDevice;
import io.alnelin.awm.stats.NetworkStat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Records each network stat as one not yet uploaded row of the app's {@link ObservationDatabase}.
 */
public class DatabaseStatsLogger implements StatsLogger {

  /**
   * Tests open the same file by this name to read back what log stored.
   */
  static final String DATABASE_NAME = "observations.db";

  private final Context context;
  private ObservationDatabase database;

  public DatabaseStatsLogger(Context context) {
    this.context = context;
  }

  @Override
  public void start() throws Exception {
    // Android delivers scan results on the main thread, where log is called.
    database = Room.databaseBuilder(context, ObservationDatabase.class, DATABASE_NAME)
        .allowMainThreadQueries()
        .build();
  }

  @Override
  public void stop() {
    database.close();
  }

  @Override
  public void log(NetworkStat stat, ObservingDevice observingDevice) throws Exception {
    JSONArray devices = new JSONArray();
    for (NetworkDevice device : stat.getDevices()) {
      devices.put(new JSONObject().put("name", device.getName()).put("address", device.getAddress()));
    }
    GPSStats position = observingDevice.getPosition();
    JSONObject json = new JSONObject()
        .put("type", stat.getType().name())
        .put("devices", devices)
        .put("observingDevice", new JSONObject()
            .put("id", observingDevice.getId())
            .put("latitude", position.latitude)
            .put("longitude", position.longitude));

    DatabaseObservation observation = new DatabaseObservation();
    observation.setObservationJson(json.toString());
    // The row's id is still 0, so Room assigns the next one; the insert runs on the calling thread
    // because the builder allows main-thread queries.
    database.databaseObservationDao().insert(observation);
  }
}
