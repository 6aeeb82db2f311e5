/*
 * Stores and reads UserConnection rows in a Room table named user_connection, flattening each
 * connection's coach and user, with each one's township and region, into 55 columns. The
 * constructor builds an insert adapter, an update adapter and a shared delete statement once, and
 * the DAO reuses them on later calls. Each of the suspend methods insert, insertAll and deleteAll
 * runs its statement through CoroutinesRoom.execute, between a beginTransaction and endTransaction
 * pair. There are two ways to read. observeAll returns a Flow that queries again when the table
 * changes. observeByStatus passes a status name to pagedByStatus, which wraps a parameterised
 * query in a DaoHolder factory and turns it into a PagingSource. Gender crosses the column
 * boundary as text made by genderToString and read back by stringToGender, and status crosses it
 * as the enum's name().
 */
package app.elnelio;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;
import converters.ConnectionStatuses;

import kotlinx.coroutines.flow.Flow;

import io.re21.vo.MiddlewareUser;
import io.re21.vo.Re21Gender;
import io.re21.vo.RegionState;
import io.re21.vo.Township;
import io.re21.vo.UserConnection;
import io.re21.vo.UserConnectionStatus;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class UserConnectionDao2 implements UserConnectionDao {
   /**
    * Every adapter, statement and query in this class is built on this database. DaoHolder also
    * reads it, so each paging source uses the same database.
    */
   public final RoomDatabase __db;
   /**
    * Insert helper whose bind fills all 55 placeholders of the INSERT OR REPLACE statement. Both
    * insert and insertAll use it.
    */
   public final androidx.room.EntityInsertionAdapter __insertionAdapterOfUserConnection;
   /**
    * Update helper whose bind fills the same 55 SET parameters, plus a 56th that matches the WHERE
    * id.
    */
   public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfUserConnection;
   /**
    * Shared DELETE statement. deleteAll acquires it and releases it again after each use.
    */
   public final UserConnectionDeleteAll __preparedStmtOfDeleteAll;

   /**
    * All three helpers are built here, ahead of use, so their SQL and bind logic stay fixed for
    * the life of the DAO. Each one holds only the database it was given.
    */
   public UserConnectionDao2(final RoomDatabase __db) {
      this.__db = __db;
      // The column list in createQuery and the order of the bind calls below must stay in step. A
      // column added or moved in one but not the other shifts every later value into the wrong
      // column.
      this.__insertionAdapterOfUserConnection = new androidx.room.EntityInsertionAdapter(__db) {
         @Override
         public final String createQuery() {
            // With OR REPLACE, a row that breaks a key or unique constraint is deleted and this
            // one inserted in its place, so re-inserting a connection that has an existing id
            // overwrites it instead of failing. The placeholders are 5 connection columns, then 25
            // coach columns (6 to 30), then 25 user columns (31 to 55).
            return "INSERT OR REPLACE INTO `user_connection` (`id`,`coachId`,`userId`,`status`,`channelId`,`coach_id`,`coach_avatar`,`coach_createdAt`,`coach_email`,`coach_selfServiceId`,`coach_clientId`,`coach_mifosAccessToken`,`coach_name`,`coach_newPassword`,`coach_personalAccessToken`,`coach_phone`,`coach_updatedAt`,`coach_points`,`coach_gender`,`coach_dob`,`coach_dflLevel`,`coach_isAllowPeopleToContact`,`coach_connectionCount`,`coach_township_id`,`coach_township_name`,`coach_township_country_id`,`coach_township_state_city_id`,`coach_township_region_state_id`,`coach_township_region_state_name`,`coach_township_region_state_country_id`,`user_id`,`user_avatar`,`user_createdAt`,`user_email`,`user_selfServiceId`,`user_clientId`,`user_mifosAccessToken`,`user_name`,`user_newPassword`,`user_personalAccessToken`,`user_phone`,`user_updatedAt`,`user_points`,`user_gender`,`user_dob`,`user_dflLevel`,`user_isAllowPeopleToContact`,`user_connectionCount`,`user_township_id`,`user_township_name`,`user_township_country_id`,`user_township_state_city_id`,`user_township_region_state_id`,`user_township_region_state_name`,`user_township_region_state_country_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds one UserConnection to the 55 one-based parameters. Each nullable field is checked
         // first and bound as NULL when absent, because bindLong takes a primitive, and unboxing a
         // null Long to pass it would throw.
         @Override
         public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
            UserConnection value = (UserConnection) o;
            // The id, coachId and userId are bound without the null check that every later field
            // gets.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getCoachId());
            stmt.bindLong(3, value.getUserId());
            kotlin.Lazy names = ConnectionStatuses.lazyValues;
            // Status is stored as the enum constant's name(). Renaming a UserConnectionStatus
            // constant therefore changes the text written here, and that text is what the
            // 'Accepted' literal in observeAll's query and the filter in pagedByStatus compare
            // against.
            UserConnectionStatus status = value.getStatus();
            String statusName;
            if (status != null) {
               statusName = status.name();
            } else {
               statusName = null;
            }

            if (statusName == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, statusName);
            }

            // channelId is optional text and is bound as NULL when missing.
            if (value.getChannelId() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getChannelId());
            }

            // The coach fields fill parameters 6 to 30, in the same order as the coach_ columns of
            // the query. The user block later uses the same layout shifted by 25.
            MiddlewareUser coach = value.getCoach();
            // With no coach, all 25 coach parameters are dealt with in this branch: 6 to 29 in
            // four calls of four to b3.q_2.b each, then 30 directly as NULL.
            if (coach == null) {
               b3.q_2.b(stmt, 6, 7, 8, 9);
               b3.q_2.b(stmt, 10, 11, 12, 13);
               b3.q_2.b(stmt, 14, 15, 16, 17);
               b3.q_2.b(stmt, 18, 19, 20, 21);
               b3.q_2.b(stmt, 22, 23, 24, 25);
               b3.q_2.b(stmt, 26, 27, 28, 29);
               stmt.bindNull(30);
            } else {
               // Once a coach is present, its id is bound without a null check.
               stmt.bindLong(6, coach.getId());
               if (coach.getAvatar() == null) {
                  stmt.bindNull(7);
               } else {
                  stmt.bindString(7, coach.getAvatar());
               }

               if (coach.getCreatedAt() == null) {
                  stmt.bindNull(8);
               } else {
                  stmt.bindString(8, coach.getCreatedAt());
               }

               if (coach.getEmail() == null) {
                  stmt.bindNull(9);
               } else {
                  stmt.bindString(9, coach.getEmail());
               }

               // selfServiceId and clientId are integers and go through bindLong. The text fields
               // around them go through bindString.
               if (coach.getSelfServiceId() == null) {
                  stmt.bindNull(10);
               } else {
                  stmt.bindLong(10, coach.getSelfServiceId());
               }

               if (coach.getClientId() == null) {
                  stmt.bindNull(11);
               } else {
                  stmt.bindLong(11, coach.getClientId());
               }

               if (coach.getMifosAccessToken() == null) {
                  stmt.bindNull(12);
               } else {
                  stmt.bindString(12, coach.getMifosAccessToken());
               }

               if (coach.getName() == null) {
                  stmt.bindNull(13);
               } else {
                  stmt.bindString(13, coach.getName());
               }

               if (coach.getNewPassword() == null) {
                  stmt.bindNull(14);
               } else {
                  stmt.bindString(14, coach.getNewPassword());
               }

               if (coach.getPersonalAccessToken() == null) {
                  stmt.bindNull(15);
               } else {
                  stmt.bindString(15, coach.getPersonalAccessToken());
               }

               if (coach.getPhone() == null) {
                  stmt.bindNull(16);
               } else {
                  stmt.bindString(16, coach.getPhone());
               }

               if (coach.getUpdatedAt() == null) {
                  stmt.bindNull(17);
               } else {
                  stmt.bindString(17, coach.getUpdatedAt());
               }

               // Points are bound as a double, so a fractional value such as 12.5 is stored as it
               // is and not truncated.
               if (coach.getPoints() == null) {
                  stmt.bindNull(18);
               } else {
                  stmt.bindDouble(18, coach.getPoints());
               }

               // The gender text comes from genderToString; for example, Re21Gender.Female becomes
               // "Female". stringToGender turns it back, and only these exact strings make the
               // round trip.
               if (coach.getGender() == null) {
                  stmt.bindNull(19);
               } else {
                  stmt.bindString(19, UserConnectionDao2.genderToString(UserConnectionDao2.this, coach.getGender()));
               }

               DateTimeFormatter formatter = DateTimeConverter.DATE_FORMATTER;
               // The date of birth is stored as text formatted with
               // DateTimeConverter.DATE_FORMATTER. Code that reads these rows has to parse them
               // with a matching pattern to get the dates back.
               LocalDate dob = coach.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateTimeConverter.DATE_FORMATTER);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.bindNull(20);
               } else {
                  stmt.bindString(20, dobText);
               }

               // dflLevel and connectionCount are unboxed with intValue() only after the null
               // check, so a missing value becomes NULL and not a NullPointerException.
               if (coach.getDflLevel() == null) {
                  stmt.bindNull(21);
               } else {
                  stmt.bindLong(21, coach.getDflLevel().intValue());
               }

               // The optional Boolean is stored as an integer: TRUE becomes 1 and FALSE becomes 0.
               // A null value stays NULL and is not turned into 0.
               Integer allowContact;
               if (coach.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = coach.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.bindNull(22);
               } else {
                  stmt.bindLong(22, allowContact.intValue());
               }

               if (coach.getConnectionCount() == null) {
                  stmt.bindNull(23);
               } else {
                  stmt.bindLong(23, coach.getConnectionCount().intValue());
               }

               // The township fields fill 24 to 27, and its region state fills 28 to 30.
               Township township = coach.getTownship();
               // Without a township there is no region to read either. Parameters 24 to 27 go to
               // b3.q_2.b, and 28, 29 and 30 are bound NULL here.
               if (township == null) {
                  b3.q_2.b(stmt, 24, 25, 26, 27);
                  stmt.bindNull(28);
                  stmt.bindNull(29);
                  stmt.bindNull(30);
               } else {
                  stmt.bindLong(24, township.getId());
                  if (township.getName() == null) {
                     stmt.bindNull(25);
                  } else {
                     stmt.bindString(25, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.bindNull(26);
                  } else {
                     stmt.bindLong(26, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.bindNull(27);
                  } else {
                     stmt.bindLong(27, township.getStateCityId());
                  }

                  // A township can lack a region. In that case 28 to 30 are bound NULL, while the
                  // township's own values in 24 to 27 stay as bound above.
                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.bindNull(28);
                     stmt.bindNull(29);
                     stmt.bindNull(30);
                  } else {
                     stmt.bindLong(28, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.bindNull(29);
                     } else {
                        stmt.bindString(29, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.bindNull(30);
                     } else {
                        stmt.bindLong(30, regionState.getCountryId());
                     }
                  }
               }
            }

            // The user block repeats the coach logic with every parameter shifted by 25. For
            // example, user_id is 31 where coach_id is 6, user_gender is 44 where coach_gender is
            // 19, and user_township_region_state_country_id is 55 where its coach counterpart is
            // 30.
            MiddlewareUser user = value.getUser();
            // With no user, 31 to 46 and 49 to 52 go to b3.q_2.b in groups of four, and 47, 48 and
            // 53 to 55 are bound NULL one at a time. This covers all 25 user parameters.
            if (user == null) {
               b3.q_2.b(stmt, 31, 32, 33, 34);
               b3.q_2.b(stmt, 35, 36, 37, 38);
               b3.q_2.b(stmt, 39, 40, 41, 42);
               b3.q_2.b(stmt, 43, 44, 45, 46);
               stmt.bindNull(47);
               stmt.bindNull(48);
               b3.q_2.b(stmt, 49, 50, 51, 52);
               stmt.bindNull(53);
               stmt.bindNull(54);
               stmt.bindNull(55);
            } else {
               stmt.bindLong(31, user.getId());
               if (user.getAvatar() == null) {
                  stmt.bindNull(32);
               } else {
                  stmt.bindString(32, user.getAvatar());
               }

               if (user.getCreatedAt() == null) {
                  stmt.bindNull(33);
               } else {
                  stmt.bindString(33, user.getCreatedAt());
               }

               if (user.getEmail() == null) {
                  stmt.bindNull(34);
               } else {
                  stmt.bindString(34, user.getEmail());
               }

               if (user.getSelfServiceId() == null) {
                  stmt.bindNull(35);
               } else {
                  stmt.bindLong(35, user.getSelfServiceId());
               }

               if (user.getClientId() == null) {
                  stmt.bindNull(36);
               } else {
                  stmt.bindLong(36, user.getClientId());
               }

               if (user.getMifosAccessToken() == null) {
                  stmt.bindNull(37);
               } else {
                  stmt.bindString(37, user.getMifosAccessToken());
               }

               if (user.getName() == null) {
                  stmt.bindNull(38);
               } else {
                  stmt.bindString(38, user.getName());
               }

               if (user.getNewPassword() == null) {
                  stmt.bindNull(39);
               } else {
                  stmt.bindString(39, user.getNewPassword());
               }

               if (user.getPersonalAccessToken() == null) {
                  stmt.bindNull(40);
               } else {
                  stmt.bindString(40, user.getPersonalAccessToken());
               }

               if (user.getPhone() == null) {
                  stmt.bindNull(41);
               } else {
                  stmt.bindString(41, user.getPhone());
               }

               if (user.getUpdatedAt() == null) {
                  stmt.bindNull(42);
               } else {
                  stmt.bindString(42, user.getUpdatedAt());
               }

               if (user.getPoints() == null) {
                  stmt.bindNull(43);
               } else {
                  stmt.bindDouble(43, user.getPoints());
               }

               // Same gender mapping as the coach's parameter 19, here written to 44.
               if (user.getGender() == null) {
                  stmt.bindNull(44);
               } else {
                  stmt.bindString(44, UserConnectionDao2.genderToString(UserConnectionDao2.this, user.getGender()));
               }

               DateTimeFormatter formatter = DateTimeConverter.DATE_FORMATTER;
               LocalDate dob = user.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateTimeConverter.DATE_FORMATTER);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.bindNull(45);
               } else {
                  stmt.bindString(45, dobText);
               }

               if (user.getDflLevel() == null) {
                  stmt.bindNull(46);
               } else {
                  stmt.bindLong(46, user.getDflLevel().intValue());
               }

               // Same 1/0/NULL encoding as the coach flag, here written to 47.
               Integer allowContact;
               if (user.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = user.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.bindNull(47);
               } else {
                  stmt.bindLong(47, allowContact.intValue());
               }

               if (user.getConnectionCount() == null) {
                  stmt.bindNull(48);
               } else {
                  stmt.bindLong(48, user.getConnectionCount().intValue());
               }

               // The user's township goes to 49 to 52 and its region to 53 to 55, mirroring 24 to
               // 30 for the coach.
               Township township = user.getTownship();
               if (township == null) {
                  b3.q_2.b(stmt, 49, 50, 51, 52);
                  stmt.bindNull(53);
                  stmt.bindNull(54);
                  stmt.bindNull(55);
               } else {
                  stmt.bindLong(49, township.getId());
                  if (township.getName() == null) {
                     stmt.bindNull(50);
                  } else {
                     stmt.bindString(50, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.bindNull(51);
                  } else {
                     stmt.bindLong(51, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.bindNull(52);
                  } else {
                     stmt.bindLong(52, township.getStateCityId());
                  }

                  // If the region is missing, 53 to 55 are bound NULL while 49 to 52 keep the
                  // township values.
                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.bindNull(53);
                     stmt.bindNull(54);
                     stmt.bindNull(55);
                  } else {
                     stmt.bindLong(53, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.bindNull(54);
                     } else {
                        stmt.bindString(54, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.bindNull(55);
                     } else {
                        stmt.bindLong(55, regionState.getCountryId());
                     }
                  }
               }
            }

         }
      };
      // The update bind writes the same 55 values in the same order as the insert bind, then the
      // row's id again for the WHERE clause. A change to the column layout has to be made in both
      // binds and both SQL strings.
      this.__updateAdapterOfUserConnection = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public final String createQuery() {
            // OR ABORT means a constraint violation aborts this statement and undoes its changes.
            // An id that matches no row changes nothing, and no row is inserted. Parameter 56 is
            // the WHERE id.
            return "UPDATE OR ABORT `user_connection` SET `id` = ?,`coachId` = ?,`userId` = ?,`status` = ?,`channelId` = ?,`coach_id` = ?,`coach_avatar` = ?,`coach_createdAt` = ?,`coach_email` = ?,`coach_selfServiceId` = ?,`coach_clientId` = ?,`coach_mifosAccessToken` = ?,`coach_name` = ?,`coach_newPassword` = ?,`coach_personalAccessToken` = ?,`coach_phone` = ?,`coach_updatedAt` = ?,`coach_points` = ?,`coach_gender` = ?,`coach_dob` = ?,`coach_dflLevel` = ?,`coach_isAllowPeopleToContact` = ?,`coach_connectionCount` = ?,`coach_township_id` = ?,`coach_township_name` = ?,`coach_township_country_id` = ?,`coach_township_state_city_id` = ?,`coach_township_region_state_id` = ?,`coach_township_region_state_name` = ?,`coach_township_region_state_country_id` = ?,`user_id` = ?,`user_avatar` = ?,`user_createdAt` = ?,`user_email` = ?,`user_selfServiceId` = ?,`user_clientId` = ?,`user_mifosAccessToken` = ?,`user_name` = ?,`user_newPassword` = ?,`user_personalAccessToken` = ?,`user_phone` = ?,`user_updatedAt` = ?,`user_points` = ?,`user_gender` = ?,`user_dob` = ?,`user_dflLevel` = ?,`user_isAllowPeopleToContact` = ?,`user_connectionCount` = ?,`user_township_id` = ?,`user_township_name` = ?,`user_township_country_id` = ?,`user_township_state_city_id` = ?,`user_township_region_state_id` = ?,`user_township_region_state_name` = ?,`user_township_region_state_country_id` = ? WHERE `id` = ?";
         }

         @Override
         public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
            // Both the SET id (1) and the WHERE id (56) come from value.getId(), so this update
            // rewrites a row where it is and cannot move it to another id.
            UserConnection value = (UserConnection) o;
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getCoachId());
            stmt.bindLong(3, value.getUserId());
            // As in the insert bind, the status column gets the enum name or NULL.
            kotlin.Lazy names = ConnectionStatuses.lazyValues;
            UserConnectionStatus status = value.getStatus();
            String statusName;
            if (status != null) {
               statusName = status.name();
            } else {
               statusName = null;
            }

            if (statusName == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, statusName);
            }

            if (value.getChannelId() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getChannelId());
            }

            // The coach block, parameters 6 to 30, works exactly as in the insert bind, including
            // the b3.q_2.b groups of four when there is no coach.
            MiddlewareUser coach = value.getCoach();
            if (coach == null) {
               b3.q_2.b(stmt, 6, 7, 8, 9);
               b3.q_2.b(stmt, 10, 11, 12, 13);
               b3.q_2.b(stmt, 14, 15, 16, 17);
               b3.q_2.b(stmt, 18, 19, 20, 21);
               b3.q_2.b(stmt, 22, 23, 24, 25);
               b3.q_2.b(stmt, 26, 27, 28, 29);
               stmt.bindNull(30);
            } else {
               stmt.bindLong(6, coach.getId());
               if (coach.getAvatar() == null) {
                  stmt.bindNull(7);
               } else {
                  stmt.bindString(7, coach.getAvatar());
               }

               if (coach.getCreatedAt() == null) {
                  stmt.bindNull(8);
               } else {
                  stmt.bindString(8, coach.getCreatedAt());
               }

               if (coach.getEmail() == null) {
                  stmt.bindNull(9);
               } else {
                  stmt.bindString(9, coach.getEmail());
               }

               if (coach.getSelfServiceId() == null) {
                  stmt.bindNull(10);
               } else {
                  stmt.bindLong(10, coach.getSelfServiceId());
               }

               if (coach.getClientId() == null) {
                  stmt.bindNull(11);
               } else {
                  stmt.bindLong(11, coach.getClientId());
               }

               if (coach.getMifosAccessToken() == null) {
                  stmt.bindNull(12);
               } else {
                  stmt.bindString(12, coach.getMifosAccessToken());
               }

               if (coach.getName() == null) {
                  stmt.bindNull(13);
               } else {
                  stmt.bindString(13, coach.getName());
               }

               if (coach.getNewPassword() == null) {
                  stmt.bindNull(14);
               } else {
                  stmt.bindString(14, coach.getNewPassword());
               }

               if (coach.getPersonalAccessToken() == null) {
                  stmt.bindNull(15);
               } else {
                  stmt.bindString(15, coach.getPersonalAccessToken());
               }

               if (coach.getPhone() == null) {
                  stmt.bindNull(16);
               } else {
                  stmt.bindString(16, coach.getPhone());
               }

               if (coach.getUpdatedAt() == null) {
                  stmt.bindNull(17);
               } else {
                  stmt.bindString(17, coach.getUpdatedAt());
               }

               if (coach.getPoints() == null) {
                  stmt.bindNull(18);
               } else {
                  stmt.bindDouble(18, coach.getPoints());
               }

               // The coach's gender also goes through genderToString here, so an update and an
               // insert of the same connection store identical text.
               if (coach.getGender() == null) {
                  stmt.bindNull(19);
               } else {
                  stmt.bindString(19, UserConnectionDao2.genderToString(UserConnectionDao2.this, coach.getGender()));
               }

               DateTimeFormatter formatter = DateTimeConverter.DATE_FORMATTER;
               LocalDate dob = coach.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateTimeConverter.DATE_FORMATTER);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.bindNull(20);
               } else {
                  stmt.bindString(20, dobText);
               }

               if (coach.getDflLevel() == null) {
                  stmt.bindNull(21);
               } else {
                  stmt.bindLong(21, coach.getDflLevel().intValue());
               }

               // Allow-contact flag: 1 for true, 0 for false, and NULL when unknown.
               Integer allowContact;
               if (coach.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = coach.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.bindNull(22);
               } else {
                  stmt.bindLong(22, allowContact.intValue());
               }

               if (coach.getConnectionCount() == null) {
                  stmt.bindNull(23);
               } else {
                  stmt.bindLong(23, coach.getConnectionCount().intValue());
               }

               // The coach's township and region fill 24 to 30. A missing township sends 24 to 27
               // to b3.q_2.b and binds 28 to 30 as NULL; a missing region binds only 28 to 30 as
               // NULL.
               Township township = coach.getTownship();
               if (township == null) {
                  b3.q_2.b(stmt, 24, 25, 26, 27);
                  stmt.bindNull(28);
                  stmt.bindNull(29);
                  stmt.bindNull(30);
               } else {
                  stmt.bindLong(24, township.getId());
                  if (township.getName() == null) {
                     stmt.bindNull(25);
                  } else {
                     stmt.bindString(25, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.bindNull(26);
                  } else {
                     stmt.bindLong(26, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.bindNull(27);
                  } else {
                     stmt.bindLong(27, township.getStateCityId());
                  }

                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.bindNull(28);
                     stmt.bindNull(29);
                     stmt.bindNull(30);
                  } else {
                     stmt.bindLong(28, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.bindNull(29);
                     } else {
                        stmt.bindString(29, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.bindNull(30);
                     } else {
                        stmt.bindLong(30, regionState.getCountryId());
                     }
                  }
               }
            }

            // The user block fills 31 to 55, using the coach layout shifted by 25.
            MiddlewareUser user = value.getUser();
            if (user == null) {
               b3.q_2.b(stmt, 31, 32, 33, 34);
               b3.q_2.b(stmt, 35, 36, 37, 38);
               b3.q_2.b(stmt, 39, 40, 41, 42);
               b3.q_2.b(stmt, 43, 44, 45, 46);
               stmt.bindNull(47);
               stmt.bindNull(48);
               b3.q_2.b(stmt, 49, 50, 51, 52);
               stmt.bindNull(53);
               stmt.bindNull(54);
               stmt.bindNull(55);
            } else {
               stmt.bindLong(31, user.getId());
               if (user.getAvatar() == null) {
                  stmt.bindNull(32);
               } else {
                  stmt.bindString(32, user.getAvatar());
               }

               if (user.getCreatedAt() == null) {
                  stmt.bindNull(33);
               } else {
                  stmt.bindString(33, user.getCreatedAt());
               }

               if (user.getEmail() == null) {
                  stmt.bindNull(34);
               } else {
                  stmt.bindString(34, user.getEmail());
               }

               if (user.getSelfServiceId() == null) {
                  stmt.bindNull(35);
               } else {
                  stmt.bindLong(35, user.getSelfServiceId());
               }

               if (user.getClientId() == null) {
                  stmt.bindNull(36);
               } else {
                  stmt.bindLong(36, user.getClientId());
               }

               if (user.getMifosAccessToken() == null) {
                  stmt.bindNull(37);
               } else {
                  stmt.bindString(37, user.getMifosAccessToken());
               }

               if (user.getName() == null) {
                  stmt.bindNull(38);
               } else {
                  stmt.bindString(38, user.getName());
               }

               if (user.getNewPassword() == null) {
                  stmt.bindNull(39);
               } else {
                  stmt.bindString(39, user.getNewPassword());
               }

               if (user.getPersonalAccessToken() == null) {
                  stmt.bindNull(40);
               } else {
                  stmt.bindString(40, user.getPersonalAccessToken());
               }

               if (user.getPhone() == null) {
                  stmt.bindNull(41);
               } else {
                  stmt.bindString(41, user.getPhone());
               }

               if (user.getUpdatedAt() == null) {
                  stmt.bindNull(42);
               } else {
                  stmt.bindString(42, user.getUpdatedAt());
               }

               if (user.getPoints() == null) {
                  stmt.bindNull(43);
               } else {
                  stmt.bindDouble(43, user.getPoints());
               }

               // The user's gender goes to 44 through the same genderToString mapping.
               if (user.getGender() == null) {
                  stmt.bindNull(44);
               } else {
                  stmt.bindString(44, UserConnectionDao2.genderToString(UserConnectionDao2.this, user.getGender()));
               }

               DateTimeFormatter formatter = DateTimeConverter.DATE_FORMATTER;
               LocalDate dob = user.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateTimeConverter.DATE_FORMATTER);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.bindNull(45);
               } else {
                  stmt.bindString(45, dobText);
               }

               if (user.getDflLevel() == null) {
                  stmt.bindNull(46);
               } else {
                  stmt.bindLong(46, user.getDflLevel().intValue());
               }

               // The user's allow-contact flag goes to 47 with the same 1/0/NULL encoding.
               Integer allowContact;
               if (user.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = user.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.bindNull(47);
               } else {
                  stmt.bindLong(47, allowContact.intValue());
               }

               if (user.getConnectionCount() == null) {
                  stmt.bindNull(48);
               } else {
                  stmt.bindLong(48, user.getConnectionCount().intValue());
               }

               // The user's township fills 49 to 52 and its region 53 to 55, with the same null
               // handling as the coach's 24 to 30.
               Township township = user.getTownship();
               if (township == null) {
                  b3.q_2.b(stmt, 49, 50, 51, 52);
                  stmt.bindNull(53);
                  stmt.bindNull(54);
                  stmt.bindNull(55);
               } else {
                  stmt.bindLong(49, township.getId());
                  if (township.getName() == null) {
                     stmt.bindNull(50);
                  } else {
                     stmt.bindString(50, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.bindNull(51);
                  } else {
                     stmt.bindLong(51, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.bindNull(52);
                  } else {
                     stmt.bindLong(52, township.getStateCityId());
                  }

                  // If the region is missing, only 53 to 55 are bound NULL, and 49 to 52 keep the
                  // township values.
                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.bindNull(53);
                     stmt.bindNull(54);
                     stmt.bindNull(55);
                  } else {
                     stmt.bindLong(53, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.bindNull(54);
                     } else {
                        stmt.bindString(54, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.bindNull(55);
                     } else {
                        stmt.bindLong(55, regionState.getCountryId());
                     }
                  }
               }
            }

            // WHERE `id` = ?
            stmt.bindLong(56, value.getId());
         }
      };
      this.__preparedStmtOfDeleteAll = new UserConnectionDeleteAll(__db);
   }

   /**
    * CoroutinesRoom.execute runs the callable and returns its result through the continuation.
    * Because the insert happens inside an explicit transaction, a failure before
    * setTransactionSuccessful leaves the table as it was.
    */
   @Override
   public final Object insert(final UserConnection connection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public final Object call() {
            UserConnectionDao2.this.__db.beginTransaction();

            try {
               UserConnectionDao2.this.__insertionAdapterOfUserConnection.insert(connection);
               // Success is marked only after insert returns, so an exception skips this line and
               // the endTransaction in finally rolls the insert back.
               UserConnectionDao2.this.__db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               // endTransaction runs on every path, so the transaction begun above is closed even
               // when insert throws.
               UserConnectionDao2.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * The whole list goes in under one transaction, so if any row's insert throws, none of the list
    * is kept. An empty list commits with no change.
    */
   @Override
   public final Object insertAll(final List<UserConnection> connections, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public final Object call() {
            UserConnectionDao2.this.__db.beginTransaction();

            try {
               // Each element goes through INSERT OR REPLACE, so two entries with the same id
               // leave the later one in the table.
               UserConnectionDao2.this.__insertionAdapterOfUserConnection.insert(connections);
               UserConnectionDao2.this.__db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               UserConnectionDao2.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Removes every row through the shared DELETE statement, inside its own transaction.
    */
   @Override
   public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
         @Override
         public final Object call() {
            // The statement is acquired before the transaction begins and released in finally
            // after the transaction ends, so it is returned for reuse whether the delete succeeds
            // or fails.
            androidx.sqlite.db.SupportSQLiteStatement _stmt = UserConnectionDao2.this.__preparedStmtOfDeleteAll.acquire();
            UserConnectionDao2.this.__db.beginTransaction();

            Object result;
            try {
               // executeUpdateDelete returns the number of rows affected. That count is not kept,
               // and the method returns only Unit.
               _stmt.executeUpdateDelete();
               UserConnectionDao2.this.__db.setTransactionSuccessful();
               result = kotlin.Unit.INSTANCE;
            } finally {
               UserConnectionDao2.this.__db.endTransaction();
               UserConnectionDao2.this.__preparedStmtOfDeleteAll.release(_stmt);
            }

            // result is set only when the try block completes. On an exception the finally block
            // still runs and the exception propagates instead of reaching this return.
            return result;
         }
      }, continuation);
   }

   // Emits true while no connection has been accepted.
   @Override
   public final Flow observeAll() {
      // The query gives one row with one column. It is 0 when at least one row has status
      // 'Accepted' and 1 otherwise, so an empty table or a table of only non-Accepted rows gives
      // 1. The literal has to equal the name() text the binds store. The query takes no arguments,
      // which is why 0 is passed to acquire.
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM user_connection WHERE status = 'Accepted') THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END", 0);
      // The flow watches the user_connection table, so writes to it, such as insert, insertAll or
      // deleteAll, make the query run again. The false flag means the read is not wrapped in a
      // transaction.
      return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_connection"}, new FirstRowBooleanCallable(this, _statement));
   }

   /**
    * Passes the enum's name(), the same text the adapters store. status must not be null: calling
    * name() on null throws NullPointerException before pagedByStatus is reached.
    */
   @Override
   public final PagingSource<Integer, UserConnection> observeByStatus(UserConnectionStatus status) {
      return pagedByStatus(status.name());
   }

   /**
    * Maps Male, Female and Other to exactly those strings and maps null to null. Any other
    * constant throws IllegalArgumentException.
    */
   public static String genderToString(UserConnectionDao2 dao, Re21Gender gender) {
      String name;
      if (gender == null) {
         name = null;
      } else {
         // The switch on an enum value runs only after the null check above, because switching on
         // a null enum throws NullPointerException.
         switch (gender) {
            case Male:
               name = "Male";
               break;
            case Female:
               name = "Female";
               break;
            case Other:
               name = "Other";
               break;
            default:
               // This is reached only by a constant other than Male, Female or Other.
               throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + gender);
         }
      }
      return name;
   }

   /**
    * Reverses genderToString. Matching is exact and case-sensitive: "Male" gives Re21Gender.Male,
    * but "male" or " Male" throws IllegalArgumentException. A null value gives null.
    */
   public static Re21Gender stringToGender(UserConnectionDao2 dao, String value) {
      Re21Gender gender;
      if (value == null) {
         gender = null;
      } else {
         // The null check above has to come first, because switching on a null String throws
         // NullPointerException.
         switch (value) {
            case "Male":
               gender = Re21Gender.Male;
               break;
            case "Other":
               gender = Re21Gender.Other;
               break;
            case "Female":
               gender = Re21Gender.Female;
               break;
            default:
               throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.e_2.d("Can't convert value to enum, unknown value: ", value));
         }
      }
      return gender;
   }

   /**
    * Builds the status-filtered query and returns a new PagingSource over it.
    */
   public final PagingSource<Integer, UserConnection> pagedByStatus(String status) {
      // Asks Room's pool of reusable query objects for one with a single argument slot, which
      // takes the status.
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_connection WHERE status = ?", 1);
      // A null status binds NULL. Since status = NULL is never true in SQL, the source then yields
      // no rows.
      if (status == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, status);
      }

      // The factory keeps this one bound query and hands it to every data source it creates.
      DataSource.Factory<Integer, UserConnection> factory = new DaoHolder(this, _statement);
      // Page loads run on the IO dispatcher, away from the caller's thread.
      CoroutineDispatcher fetchDispatcher = Dispatchers.getIO();
      // invoke() is called once here, so each call to pagedByStatus yields a single PagingSource
      // built on a new query and a new factory.
      return factory.asPagingSourceFactory(fetchDispatcher).invoke();
   }

   /**
    * Makes a new positional source over the status query for each paging generation; the rows
    * are read back by UserConnectionMapper.
    */
   public static final class DaoHolder extends DataSource.Factory<Integer, UserConnection> {
      /**
       * The DAO whose database each created source reads.
       */
      public final UserConnectionDao2 dao;
      /**
       * The query bound once in pagedByStatus, passed unchanged to every source that create()
       * builds.
       */
      public final androidx.room.RoomSQLiteQuery query;

      public DaoHolder(UserConnectionDao2 dao, androidx.room.RoomSQLiteQuery query) {
         this.dao = dao;
         this.query = query;
      }

      /**
       * Each call returns a new UserConnectionMapper over the same database and query, and passes
       * user_connection as the table name.
       */
      @Override
      public final DataSource<Integer, UserConnection> create() {
         return new UserConnectionMapper(this, dao.__db, query, "user_connection");
      }
   }
}
