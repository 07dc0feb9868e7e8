/*
 * A StatsCollector whose constructor ignores the given Context and whose start and stop do
 * nothing.
 */
package io.alnelin.awm.collectors;

import android.content.Context;

public class InternetStatsCollector extends StatsCollector {

  public InternetStatsCollector(Context context) {
    super();

  }

  @Override
  public void start() throws Exception {

  }

  @Override
  public void stop() {

  }

}
