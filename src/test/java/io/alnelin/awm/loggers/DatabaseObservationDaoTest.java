/*
 * Robolectric tests of DatabaseObservationDao against a real Room database file, opened before and
 * closed after each test. They cover id assignment and batch atomicity on insert, how updated
 * flags change each list and count query, and delete matching by primary key only.
 */
package io.alnelin.awm.loggers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.arch.persistence.room.Room;
import android.database.sqlite.SQLiteConstraintException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseObservationDaoTest {

  private ObservationDatabase db;
  private DatabaseObservationDao dao;

  @Before
  public void open() {
    db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ObservationDatabase.class, "dao-test.db")
        .allowMainThreadQueries().build();
    dao = db.databaseObservationDao();
  }

  @After
  public void close() {
    db.close();
  }

  private static DatabaseObservation observation(String json) {
    DatabaseObservation observation = new DatabaseObservation();
    observation.setObservationJson(json);
    return observation;
  }

  @Test
  public void insertGivesNewIdsInArgumentOrderAndABatchIsOneTransaction() {
    long first = dao.insert(observation("a"));
    long[] ids = dao.insertAll(observation("b"), observation("c"));
    // The batch's ids follow the single insert in argument order: if first is 1, b gets 2 and c
    // gets 3.
    assertArrayEquals(new long[] {first + 1, first + 2}, ids);
    assertEquals("c", dao.getById((int) ids[1]).getObservationJson());

    DatabaseObservation clash = observation("d");
    // Reusing row a's id causes a primary-key conflict. insertAll is one transaction, so e,
    // inserted before the clash, is rolled back and the count stays at 3.
    clash.id = first;
    try {
      dao.insertAll(observation("e"), clash);
      fail("a duplicate id must abort the batch");
    } catch (SQLiteConstraintException expected) {
      assertEquals(3, dao.getCount());
    }
  }

  @Test
  public void updateSetsTheFlagsThatListsAndCountsSelectBy() {
    dao.insertAll(observation("a"), observation("b"));
    DatabaseObservation inFlight = dao.getAll().get(0);
    inFlight.setUploaded(true);
    dao.updateObservation(inFlight);

    assertEquals(1, dao.getUploaded().size());
    assertEquals(1, dao.getNonUploaded().size());
    // uploaded is true but success is false. The lists and the in-progress count see one row each,
    // while both success-based counts still treat the row as not uploaded, giving 0 and 2.
    assertEquals(1, dao.getCountInProgress());
    assertEquals(0, dao.getCountUploaded());
    assertEquals(2, dao.getCountNonUploaded());

    inFlight.setUploadedSucessfully(true);
    dao.updateObservation(inFlight);
    DatabaseObservation stored = dao.getById((int) inFlight.id);
    assertTrue(stored.isUploaded());
    assertTrue(stored.isUploadedSucessfully());
    // Once success is set, the success-based counts move to 1 and 1.
    assertEquals(1, dao.getCountUploaded());
    assertEquals(1, dao.getCountNonUploaded());
  }

  @Test
  public void deleteMatchesOnIdAlone() {
    long id = dao.insert(observation("a"));
    dao.insert(observation("b"));
    // The JSON differs but the id matches, so @Delete removes row a and leaves b.
    DatabaseObservation sameId = observation("other");
    sameId.id = id;
    dao.delete(sameId);

    assertNull(dao.getById((int) id));
    assertEquals(1, dao.getCount());
    assertFalse(dao.getAll().get(0).id == id);
  }
}
