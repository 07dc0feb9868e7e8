package io.alnelin.awm.collectors;

import io.alnelin.awm.AwmComponent;

/**
 * Base of the components that collect network stats.
 */
public abstract class StatsCollector implements AwmComponent {

}
