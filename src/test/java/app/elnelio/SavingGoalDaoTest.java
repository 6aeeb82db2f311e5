/*
 * Builds the Room database in memory for each test and allows main-thread queries, so the test
 * calls SavingGoalDaoImpl directly on the test thread. The tests check insert with getById,
 * updateAmount and updateStatus. goal builds a complete goal with fixed fields, so two rows differ
 * only in id and saved amount.
 */
package app.elnelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import io.re21.common.data.cache.Re21RoomDb;
import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.goal.SavingGoal;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The goals' local cache: the app's Room database (in memory) with its SavingGoal DAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavingGoalDaoTest {
    /**
     * A fixed time with a fixed offset keeps the created, updated and derived dates identical on
     * every build of a goal, so whole-object equality can hold after a read.
     */
    private static final OffsetDateTime CREATED = OffsetDateTime.of(2026, 3, 1, 9, 30, 0, 0, ZoneOffset.ofHours(6));

    private Re21RoomDb db;
    private SavingGoalDaoImpl dao;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Re21RoomDb.class)
                .allowMainThreadQueries().build();
        // The DAO is built directly on the test's database, and tearDown closes that database
        // after each test.
        dao = new SavingGoalDaoImpl(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static SavingGoal goal(long id, String saved) {
        // Enum values are picked by index, so the goal does not depend on particular constant
        // names. The target is 500000.00 and the saved amount comes from the argument.
        return new SavingGoal(id, "Bike", Re21Icon.values()[1], new BigDecimal("500000.00"), new BigDecimal(saved),
                new BigDecimal("1000"), SavingFrequency.values()[0], CREATED.plusMonths(6), null, 7L, 3L,
                GoalStatus.Ongoing, CREATED, CREATED, PendingAction.values()[0]);
    }

    @Test
    public void storedGoalIsReadBackWhole() {
        SavingGoal stored = goal(11L, "12500.50");
        dao.insert(stored);
        // Whole-object equality means every field round-trips, including the decimals, enums and
        // offset dates. An id that was never inserted reads as null.
        assertEquals(stored, dao.getById(11L));
        assertNull(dao.getById(12L));
    }

    @Test
    public void addedSavingIsAddedToTheSavedAmount() {
        dao.insert(goal(11L, "12500.50"));
        dao.insert(goal(12L, "100"));
        dao.updateAmount(11L, new BigDecimal("2000.25"));
        // compareTo ignores scale, so 12500.50 + 2000.25 = 14500.75 matches whatever scale the
        // stored sum comes back with.
        assertEquals(0, new BigDecimal("14500.75").compareTo(dao.getById(11L).getSavedAmount()));
        // equals does check scale, so goal 12 must come back as exactly 100, untouched by the
        // update to goal 11.
        assertEquals(new BigDecimal("100"), dao.getById(12L).getSavedAmount());
    }

    @Test
    public void achievedStatusIsStoredWithItsDate() {
        dao.insert(goal(11L, "500000"));
        OffsetDateTime achieved = CREATED.plusDays(40);
        dao.updateStatus(11L, GoalStatus.Achieved, achieved);
        SavingGoal read = dao.getById(11L);
        assertEquals(GoalStatus.Achieved, read.getGoalStatus());
        // The achieved date reads back equal to the one passed, offset included.
        assertEquals(achieved, read.getAchievedDate());
    }
}
