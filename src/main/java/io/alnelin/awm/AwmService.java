/*
 * Android service that builds an internet-stats collector and a database logger when created,
 * starts them in list order, and stops them in the same order when destroyed.
 */
package io.alnelin.awm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.alnelin.awm.collectors.InternetStatsCollector;
import io.alnelin.awm.loggers.DatabaseStatsLogger;

import java.util.Arrays;
import java.util.List;

/**
 * The app's start: creates its components and runs them for as long as the service lives.
 */
public class AwmService extends Service {

  private List<AwmComponent> components;

  @Override
  public void onCreate() {
    super.onCreate();
    components = Arrays.asList(new InternetStatsCollector(this), new DatabaseStatsLogger(this));
    try {
      for (AwmComponent component : components) {
        component.start();
      }
    } catch (Exception e) {
      // onCreate cannot throw checked exceptions, so any failure from start is rethrown unchecked
      // and fails the service's creation.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void onDestroy() {
    for (AwmComponent component : components) {
      component.stop();
    }
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
