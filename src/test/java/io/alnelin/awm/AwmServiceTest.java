package io.alnelin.awm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AwmServiceTest {

  /** The host creates the service, which starts its components, then destroys it, which stops them. */
  @Test
  public void startsAndStopsItsComponents() {
    // Passes if neither lifecycle call throws; nothing about the components is asserted.
    Robolectric.buildService(AwmService.class).create().destroy();
  }
}
