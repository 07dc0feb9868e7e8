/*
 * Lifecycle contract for components: start may throw a checked Exception, while stop cannot.
 */
package io.alnelin.awm;

public interface AwmComponent {

  public void start() throws Exception;

  public void stop();


}
