package app.elnelio;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import converter.DateFormatters;
import converter.EnumHolder;

import dw.p0_2;

import gw.v0_2;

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

import w1.e2_2;

/**
 * Room-style data access for the user_connection table. One row holds the connection and flattened
 * copies of its coach and user, each with a nested township and region state. The bind order below
 * must match the column order of the SQL text exactly.
 */
public final class UserConnectionDao2 implements UserConnectionDao {
   public final RoomDatabase __db;
   public final a2.h_2 __insertionAdapterOfUserConnection;
   public final a2.h_2 __updateAdapterOfUserConnection;
   public final UserConnectionDeleteAll __preparedStmtOfDeleteAll;

   public UserConnectionDao2(final RoomDatabase __db) {
      this.__db = __db;
      // Insert adapter. With INSERT OR REPLACE, a row whose id is already stored is replaced
      // instead of raising a conflict, so re-inserting a fetched list refreshes it.
      this.__insertionAdapterOfUserConnection = new a2.h_2(__db) {
         @Override
         public final String b() {
            // There are 55 columns and 55 placeholders: 5 connection columns, 25 coach columns (6
            // to 30) and 25 user columns (31 to 55). Adding a column means adding a placeholder
            // and shifting every later bind index.
            return "INSERT OR REPLACE INTO `user_connection` (`id`,`coachId`,`userId`,`status`,`channelId`,`coach_id`,`coach_avatar`,`coach_createdAt`,`coach_email`,`coach_selfServiceId`,`coach_clientId`,`coach_mifosAccessToken`,`coach_name`,`coach_newPassword`,`coach_personalAccessToken`,`coach_phone`,`coach_updatedAt`,`coach_points`,`coach_gender`,`coach_dob`,`coach_dflLevel`,`coach_isAllowPeopleToContact`,`coach_connectionCount`,`coach_township_id`,`coach_township_name`,`coach_township_country_id`,`coach_township_state_city_id`,`coach_township_region_state_id`,`coach_township_region_state_name`,`coach_township_region_state_country_id`,`user_id`,`user_avatar`,`user_createdAt`,`user_email`,`user_selfServiceId`,`user_clientId`,`user_mifosAccessToken`,`user_name`,`user_newPassword`,`user_personalAccessToken`,`user_phone`,`user_updatedAt`,`user_points`,`user_gender`,`user_dob`,`user_dflLevel`,`user_isAllowPeopleToContact`,`user_connectionCount`,`user_township_id`,`user_township_name`,`user_township_country_id`,`user_township_state_city_id`,`user_township_region_state_id`,`user_township_region_state_name`,`user_township_region_state_country_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void d(f2.f_2 stmt, Object o) {
            // Binds one UserConnection to placeholders 1 to 55. Every index is written on every
            // path, including explicit NULLs, so no value from an earlier row stays on the reused
            // statement.
            UserConnection value = (UserConnection) o;
            // The id, coachId and userId are bound with no null check, so the shown code treats
            // them as always present.
            stmt.B(1, value.getId());
            stmt.B(2, value.getCoachId());
            stmt.B(3, value.getUserId());
            // Read but never used here.
            kotlin.Lazy names = EnumHolder.names;
            UserConnectionStatus status = value.getStatus();
            String statusName;
            if (status != null) {
               // The status is stored by its enum constant name. The observeAll query compares it
               // against the literal 'Accepted', and pagedByStatus passes name() too, so renaming
               // a constant breaks both lookups.
               statusName = status.name();
            } else {
               statusName = null;
            }

            if (statusName == null) {
               stmt.c0(4);
            } else {
               stmt.k(4, statusName);
            }

            if (value.getChannelId() == null) {
               stmt.c0(5);
            } else {
               stmt.k(5, value.getChannelId());
            }

            MiddlewareUser coach = value.getCoach();
            // With no coach, all 25 coach columns (6 to 30) are nulled. Each helper call covers
            // four indices: 6 calls × 4 = 24, plus 30 on its own.
            if (coach == null) {
               b3.q_2.b(stmt, 6, 7, 8, 9);
               b3.q_2.b(stmt, 10, 11, 12, 13);
               b3.q_2.b(stmt, 14, 15, 16, 17);
               b3.q_2.b(stmt, 18, 19, 20, 21);
               b3.q_2.b(stmt, 22, 23, 24, 25);
               b3.q_2.b(stmt, 26, 27, 28, 29);
               stmt.c0(30);
            } else {
               stmt.B(6, coach.getId());
               if (coach.getAvatar() == null) {
                  stmt.c0(7);
               } else {
                  stmt.k(7, coach.getAvatar());
               }

               if (coach.getCreatedAt() == null) {
                  stmt.c0(8);
               } else {
                  stmt.k(8, coach.getCreatedAt());
               }

               if (coach.getEmail() == null) {
                  stmt.c0(9);
               } else {
                  stmt.k(9, coach.getEmail());
               }

               if (coach.getSelfServiceId() == null) {
                  stmt.c0(10);
               } else {
                  stmt.B(10, coach.getSelfServiceId());
               }

               if (coach.getClientId() == null) {
                  stmt.c0(11);
               } else {
                  stmt.B(11, coach.getClientId());
               }

               if (coach.getMifosAccessToken() == null) {
                  stmt.c0(12);
               } else {
                  stmt.k(12, coach.getMifosAccessToken());
               }

               if (coach.getName() == null) {
                  stmt.c0(13);
               } else {
                  stmt.k(13, coach.getName());
               }

               if (coach.getNewPassword() == null) {
                  stmt.c0(14);
               } else {
                  stmt.k(14, coach.getNewPassword());
               }

               if (coach.getPersonalAccessToken() == null) {
                  stmt.c0(15);
               } else {
                  stmt.k(15, coach.getPersonalAccessToken());
               }

               if (coach.getPhone() == null) {
                  stmt.c0(16);
               } else {
                  stmt.k(16, coach.getPhone());
               }

               if (coach.getUpdatedAt() == null) {
                  stmt.c0(17);
               } else {
                  stmt.k(17, coach.getUpdatedAt());
               }

               if (coach.getPoints() == null) {
                  stmt.c0(18);
               } else {
                  // Points are bound with the value first and the index second, unlike the other
                  // binds.
                  stmt.X(coach.getPoints(), 18);
               }

               if (coach.getGender() == null) {
                  stmt.c0(19);
               } else {
                  // Gender is stored as fixed text through genderToString, not through name(), so
                  // the stored strings do not depend on the enum's constant names.
                  stmt.k(19, UserConnectionDao2.genderToString(UserConnectionDao2.this, coach.getGender()));
               }

               DateTimeFormatter formatter = DateFormatters.dateFormatter;
               LocalDate dob = coach.getDob();
               String dobText;
               if (dob != null) {
                  // The date of birth is stored as text in the shared dateFormatter pattern.
                  // Reading it back needs the same formatter, or parsing fails.
                  dobText = dob.format(DateFormatters.dateFormatter);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.c0(20);
               } else {
                  stmt.k(20, dobText);
               }

               if (coach.getDflLevel() == null) {
                  stmt.c0(21);
               } else {
                  stmt.B(21, coach.getDflLevel().intValue());
               }

               Integer allowContact;
               if (coach.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  // A Boolean maps to 1 or 0, and null stays NULL, so three states are kept in the
                  // column.
                  allowContact = coach.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.c0(22);
               } else {
                  stmt.B(22, allowContact.intValue());
               }

               if (coach.getConnectionCount() == null) {
                  stmt.c0(23);
               } else {
                  stmt.B(23, coach.getConnectionCount().intValue());
               }

               Township township = coach.getTownship();
               // With no township, columns 24 to 30 are nulled, including the region-state columns
               // nested inside it.
               if (township == null) {
                  b3.q_2.b(stmt, 24, 25, 26, 27);
                  stmt.c0(28);
                  stmt.c0(29);
                  stmt.c0(30);
               } else {
                  stmt.B(24, township.getId());
                  if (township.getName() == null) {
                     stmt.c0(25);
                  } else {
                     stmt.k(25, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.c0(26);
                  } else {
                     stmt.B(26, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.c0(27);
                  } else {
                     stmt.B(27, township.getStateCityId());
                  }

                  RegionState regionState = township.getRegionState();
                  // With no region state, only its three columns (28 to 30) are nulled. The
                  // township columns bound above are kept.
                  if (regionState == null) {
                     stmt.c0(28);
                     stmt.c0(29);
                     stmt.c0(30);
                  } else {
                     stmt.B(28, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.c0(29);
                     } else {
                        stmt.k(29, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.c0(30);
                     } else {
                        stmt.B(30, regionState.getCountryId());
                     }
                  }
               }
            }

            MiddlewareUser user = value.getUser();
            // The user side mirrors the coach side, shifted by 25: indices 31 to 55. The nulling
            // covers 4 calls × 4 = 16, plus 47 and 48, plus 49 to 52, plus 53 to 55, which gives
            // all 25 columns.
            if (user == null) {
               b3.q_2.b(stmt, 31, 32, 33, 34);
               b3.q_2.b(stmt, 35, 36, 37, 38);
               b3.q_2.b(stmt, 39, 40, 41, 42);
               b3.q_2.b(stmt, 43, 44, 45, 46);
               stmt.c0(47);
               stmt.c0(48);
               b3.q_2.b(stmt, 49, 50, 51, 52);
               stmt.c0(53);
               stmt.c0(54);
               stmt.c0(55);
            } else {
               stmt.B(31, user.getId());
               if (user.getAvatar() == null) {
                  stmt.c0(32);
               } else {
                  stmt.k(32, user.getAvatar());
               }

               if (user.getCreatedAt() == null) {
                  stmt.c0(33);
               } else {
                  stmt.k(33, user.getCreatedAt());
               }

               if (user.getEmail() == null) {
                  stmt.c0(34);
               } else {
                  stmt.k(34, user.getEmail());
               }

               if (user.getSelfServiceId() == null) {
                  stmt.c0(35);
               } else {
                  stmt.B(35, user.getSelfServiceId());
               }

               if (user.getClientId() == null) {
                  stmt.c0(36);
               } else {
                  stmt.B(36, user.getClientId());
               }

               if (user.getMifosAccessToken() == null) {
                  stmt.c0(37);
               } else {
                  stmt.k(37, user.getMifosAccessToken());
               }

               if (user.getName() == null) {
                  stmt.c0(38);
               } else {
                  stmt.k(38, user.getName());
               }

               if (user.getNewPassword() == null) {
                  stmt.c0(39);
               } else {
                  stmt.k(39, user.getNewPassword());
               }

               if (user.getPersonalAccessToken() == null) {
                  stmt.c0(40);
               } else {
                  stmt.k(40, user.getPersonalAccessToken());
               }

               if (user.getPhone() == null) {
                  stmt.c0(41);
               } else {
                  stmt.k(41, user.getPhone());
               }

               if (user.getUpdatedAt() == null) {
                  stmt.c0(42);
               } else {
                  stmt.k(42, user.getUpdatedAt());
               }

               if (user.getPoints() == null) {
                  stmt.c0(43);
               } else {
                  stmt.X(user.getPoints(), 43);
               }

               if (user.getGender() == null) {
                  stmt.c0(44);
               } else {
                  stmt.k(44, UserConnectionDao2.genderToString(UserConnectionDao2.this, user.getGender()));
               }

               DateTimeFormatter formatter = DateFormatters.dateFormatter;
               LocalDate dob = user.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateFormatters.dateFormatter);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.c0(45);
               } else {
                  stmt.k(45, dobText);
               }

               if (user.getDflLevel() == null) {
                  stmt.c0(46);
               } else {
                  stmt.B(46, user.getDflLevel().intValue());
               }

               Integer allowContact;
               if (user.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = user.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.c0(47);
               } else {
                  stmt.B(47, allowContact.intValue());
               }

               if (user.getConnectionCount() == null) {
                  stmt.c0(48);
               } else {
                  stmt.B(48, user.getConnectionCount().intValue());
               }

               Township township = user.getTownship();
               if (township == null) {
                  b3.q_2.b(stmt, 49, 50, 51, 52);
                  stmt.c0(53);
                  stmt.c0(54);
                  stmt.c0(55);
               } else {
                  stmt.B(49, township.getId());
                  if (township.getName() == null) {
                     stmt.c0(50);
                  } else {
                     stmt.k(50, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.c0(51);
                  } else {
                     stmt.B(51, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.c0(52);
                  } else {
                     stmt.B(52, township.getStateCityId());
                  }

                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.c0(53);
                     stmt.c0(54);
                     stmt.c0(55);
                  } else {
                     stmt.B(53, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.c0(54);
                     } else {
                        stmt.k(54, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.c0(55);
                     } else {
                        stmt.B(55, regionState.getCountryId());
                     }
                  }
               }
            }

         }
      };
      // Update adapter. UPDATE OR ABORT stops on a constraint conflict. The binds are the same as
      // the insert's, plus a 56th placeholder for the WHERE id.
      this.__updateAdapterOfUserConnection = new a2.h_2(__db) {
         @Override
         public final String b() {
            // SET also rewrites id to the same value bound in the WHERE clause. A row whose id is
            // not present is left unchanged.
            return "UPDATE OR ABORT `user_connection` SET `id` = ?,`coachId` = ?,`userId` = ?,`status` = ?,`channelId` = ?,`coach_id` = ?,`coach_avatar` = ?,`coach_createdAt` = ?,`coach_email` = ?,`coach_selfServiceId` = ?,`coach_clientId` = ?,`coach_mifosAccessToken` = ?,`coach_name` = ?,`coach_newPassword` = ?,`coach_personalAccessToken` = ?,`coach_phone` = ?,`coach_updatedAt` = ?,`coach_points` = ?,`coach_gender` = ?,`coach_dob` = ?,`coach_dflLevel` = ?,`coach_isAllowPeopleToContact` = ?,`coach_connectionCount` = ?,`coach_township_id` = ?,`coach_township_name` = ?,`coach_township_country_id` = ?,`coach_township_state_city_id` = ?,`coach_township_region_state_id` = ?,`coach_township_region_state_name` = ?,`coach_township_region_state_country_id` = ?,`user_id` = ?,`user_avatar` = ?,`user_createdAt` = ?,`user_email` = ?,`user_selfServiceId` = ?,`user_clientId` = ?,`user_mifosAccessToken` = ?,`user_name` = ?,`user_newPassword` = ?,`user_personalAccessToken` = ?,`user_phone` = ?,`user_updatedAt` = ?,`user_points` = ?,`user_gender` = ?,`user_dob` = ?,`user_dflLevel` = ?,`user_isAllowPeopleToContact` = ?,`user_connectionCount` = ?,`user_township_id` = ?,`user_township_name` = ?,`user_township_country_id` = ?,`user_township_state_city_id` = ?,`user_township_region_state_id` = ?,`user_township_region_state_name` = ?,`user_township_region_state_country_id` = ? WHERE `id` = ?";
         }

         @Override
         public final void d(f2.f_2 stmt, Object o) {
            UserConnection value = (UserConnection) o;
            stmt.B(1, value.getId());
            stmt.B(2, value.getCoachId());
            stmt.B(3, value.getUserId());
            kotlin.Lazy names = EnumHolder.names;
            UserConnectionStatus status = value.getStatus();
            String statusName;
            if (status != null) {
               statusName = status.name();
            } else {
               statusName = null;
            }

            if (statusName == null) {
               stmt.c0(4);
            } else {
               stmt.k(4, statusName);
            }

            if (value.getChannelId() == null) {
               stmt.c0(5);
            } else {
               stmt.k(5, value.getChannelId());
            }

            MiddlewareUser coach = value.getCoach();
            if (coach == null) {
               b3.q_2.b(stmt, 6, 7, 8, 9);
               b3.q_2.b(stmt, 10, 11, 12, 13);
               b3.q_2.b(stmt, 14, 15, 16, 17);
               b3.q_2.b(stmt, 18, 19, 20, 21);
               b3.q_2.b(stmt, 22, 23, 24, 25);
               b3.q_2.b(stmt, 26, 27, 28, 29);
               stmt.c0(30);
            } else {
               stmt.B(6, coach.getId());
               if (coach.getAvatar() == null) {
                  stmt.c0(7);
               } else {
                  stmt.k(7, coach.getAvatar());
               }

               if (coach.getCreatedAt() == null) {
                  stmt.c0(8);
               } else {
                  stmt.k(8, coach.getCreatedAt());
               }

               if (coach.getEmail() == null) {
                  stmt.c0(9);
               } else {
                  stmt.k(9, coach.getEmail());
               }

               if (coach.getSelfServiceId() == null) {
                  stmt.c0(10);
               } else {
                  stmt.B(10, coach.getSelfServiceId());
               }

               if (coach.getClientId() == null) {
                  stmt.c0(11);
               } else {
                  stmt.B(11, coach.getClientId());
               }

               if (coach.getMifosAccessToken() == null) {
                  stmt.c0(12);
               } else {
                  stmt.k(12, coach.getMifosAccessToken());
               }

               if (coach.getName() == null) {
                  stmt.c0(13);
               } else {
                  stmt.k(13, coach.getName());
               }

               if (coach.getNewPassword() == null) {
                  stmt.c0(14);
               } else {
                  stmt.k(14, coach.getNewPassword());
               }

               if (coach.getPersonalAccessToken() == null) {
                  stmt.c0(15);
               } else {
                  stmt.k(15, coach.getPersonalAccessToken());
               }

               if (coach.getPhone() == null) {
                  stmt.c0(16);
               } else {
                  stmt.k(16, coach.getPhone());
               }

               if (coach.getUpdatedAt() == null) {
                  stmt.c0(17);
               } else {
                  stmt.k(17, coach.getUpdatedAt());
               }

               if (coach.getPoints() == null) {
                  stmt.c0(18);
               } else {
                  stmt.X(coach.getPoints(), 18);
               }

               if (coach.getGender() == null) {
                  stmt.c0(19);
               } else {
                  stmt.k(19, UserConnectionDao2.genderToString(UserConnectionDao2.this, coach.getGender()));
               }

               DateTimeFormatter formatter = DateFormatters.dateFormatter;
               LocalDate dob = coach.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateFormatters.dateFormatter);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.c0(20);
               } else {
                  stmt.k(20, dobText);
               }

               if (coach.getDflLevel() == null) {
                  stmt.c0(21);
               } else {
                  stmt.B(21, coach.getDflLevel().intValue());
               }

               Integer allowContact;
               if (coach.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = coach.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.c0(22);
               } else {
                  stmt.B(22, allowContact.intValue());
               }

               if (coach.getConnectionCount() == null) {
                  stmt.c0(23);
               } else {
                  stmt.B(23, coach.getConnectionCount().intValue());
               }

               Township township = coach.getTownship();
               if (township == null) {
                  b3.q_2.b(stmt, 24, 25, 26, 27);
                  stmt.c0(28);
                  stmt.c0(29);
                  stmt.c0(30);
               } else {
                  stmt.B(24, township.getId());
                  if (township.getName() == null) {
                     stmt.c0(25);
                  } else {
                     stmt.k(25, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.c0(26);
                  } else {
                     stmt.B(26, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.c0(27);
                  } else {
                     stmt.B(27, township.getStateCityId());
                  }

                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.c0(28);
                     stmt.c0(29);
                     stmt.c0(30);
                  } else {
                     stmt.B(28, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.c0(29);
                     } else {
                        stmt.k(29, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.c0(30);
                     } else {
                        stmt.B(30, regionState.getCountryId());
                     }
                  }
               }
            }

            MiddlewareUser user = value.getUser();
            if (user == null) {
               b3.q_2.b(stmt, 31, 32, 33, 34);
               b3.q_2.b(stmt, 35, 36, 37, 38);
               b3.q_2.b(stmt, 39, 40, 41, 42);
               b3.q_2.b(stmt, 43, 44, 45, 46);
               stmt.c0(47);
               stmt.c0(48);
               b3.q_2.b(stmt, 49, 50, 51, 52);
               stmt.c0(53);
               stmt.c0(54);
               stmt.c0(55);
            } else {
               stmt.B(31, user.getId());
               if (user.getAvatar() == null) {
                  stmt.c0(32);
               } else {
                  stmt.k(32, user.getAvatar());
               }

               if (user.getCreatedAt() == null) {
                  stmt.c0(33);
               } else {
                  stmt.k(33, user.getCreatedAt());
               }

               if (user.getEmail() == null) {
                  stmt.c0(34);
               } else {
                  stmt.k(34, user.getEmail());
               }

               if (user.getSelfServiceId() == null) {
                  stmt.c0(35);
               } else {
                  stmt.B(35, user.getSelfServiceId());
               }

               if (user.getClientId() == null) {
                  stmt.c0(36);
               } else {
                  stmt.B(36, user.getClientId());
               }

               if (user.getMifosAccessToken() == null) {
                  stmt.c0(37);
               } else {
                  stmt.k(37, user.getMifosAccessToken());
               }

               if (user.getName() == null) {
                  stmt.c0(38);
               } else {
                  stmt.k(38, user.getName());
               }

               if (user.getNewPassword() == null) {
                  stmt.c0(39);
               } else {
                  stmt.k(39, user.getNewPassword());
               }

               if (user.getPersonalAccessToken() == null) {
                  stmt.c0(40);
               } else {
                  stmt.k(40, user.getPersonalAccessToken());
               }

               if (user.getPhone() == null) {
                  stmt.c0(41);
               } else {
                  stmt.k(41, user.getPhone());
               }

               if (user.getUpdatedAt() == null) {
                  stmt.c0(42);
               } else {
                  stmt.k(42, user.getUpdatedAt());
               }

               if (user.getPoints() == null) {
                  stmt.c0(43);
               } else {
                  stmt.X(user.getPoints(), 43);
               }

               if (user.getGender() == null) {
                  stmt.c0(44);
               } else {
                  stmt.k(44, UserConnectionDao2.genderToString(UserConnectionDao2.this, user.getGender()));
               }

               DateTimeFormatter formatter = DateFormatters.dateFormatter;
               LocalDate dob = user.getDob();
               String dobText;
               if (dob != null) {
                  dobText = dob.format(DateFormatters.dateFormatter);
               } else {
                  dobText = null;
               }

               if (dobText == null) {
                  stmt.c0(45);
               } else {
                  stmt.k(45, dobText);
               }

               if (user.getDflLevel() == null) {
                  stmt.c0(46);
               } else {
                  stmt.B(46, user.getDflLevel().intValue());
               }

               Integer allowContact;
               if (user.isAllowPeopleToContact() == null) {
                  allowContact = null;
               } else {
                  allowContact = user.isAllowPeopleToContact().booleanValue() ? 1 : 0;
               }

               if (allowContact == null) {
                  stmt.c0(47);
               } else {
                  stmt.B(47, allowContact.intValue());
               }

               if (user.getConnectionCount() == null) {
                  stmt.c0(48);
               } else {
                  stmt.B(48, user.getConnectionCount().intValue());
               }

               Township township = user.getTownship();
               if (township == null) {
                  b3.q_2.b(stmt, 49, 50, 51, 52);
                  stmt.c0(53);
                  stmt.c0(54);
                  stmt.c0(55);
               } else {
                  stmt.B(49, township.getId());
                  if (township.getName() == null) {
                     stmt.c0(50);
                  } else {
                     stmt.k(50, township.getName());
                  }

                  if (township.getCountryId() == null) {
                     stmt.c0(51);
                  } else {
                     stmt.B(51, township.getCountryId());
                  }

                  if (township.getStateCityId() == null) {
                     stmt.c0(52);
                  } else {
                     stmt.B(52, township.getStateCityId());
                  }

                  RegionState regionState = township.getRegionState();
                  if (regionState == null) {
                     stmt.c0(53);
                     stmt.c0(54);
                     stmt.c0(55);
                  } else {
                     stmt.B(53, regionState.getId());
                     if (regionState.getName() == null) {
                        stmt.c0(54);
                     } else {
                        stmt.k(54, regionState.getName());
                     }

                     if (regionState.getCountryId() == null) {
                        stmt.c0(55);
                     } else {
                        stmt.B(55, regionState.getCountryId());
                     }
                  }
               }
            }

            // WHERE `id` = ?
            stmt.B(56, value.getId());
         }
      };
      this.__preparedStmtOfDeleteAll = new UserConnectionDeleteAll(__db);
   }

   @Override
   public final Object update(final UserConnection connection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return a2.f_2.q0(this.__db, new Callable() {
         @Override
         public final Object call() {
            // The work runs inside a transaction. The transaction only commits when the success
            // mark in the next step is reached, and the finally block always ends it, so an
            // exception rolls the change back.
            UserConnectionDao2.this.__db.r();

            try {
               UserConnectionDao2.this.__updateAdapterOfUserConnection.e(connection);
               UserConnectionDao2.this.__db.E();
               return kotlin.Unit.INSTANCE;
            } finally {
               UserConnectionDao2.this.__db.A();
            }
         }
      }, continuation);
   }

   @Override
   public final Object insertAll(final List<UserConnection> connections, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return a2.f_2.q0(this.__db, new Callable() {
         @Override
         public final Object call() {
            // All rows are inserted in one transaction, so a failure partway leaves none of the
            // batch applied. An empty list commits with no change.
            UserConnectionDao2.this.__db.r();

            try {
               UserConnectionDao2.this.__insertionAdapterOfUserConnection.g(connections);
               UserConnectionDao2.this.__db.E();
               return kotlin.Unit.INSTANCE;
            } finally {
               UserConnectionDao2.this.__db.A();
            }
         }
      }, continuation);
   }

   @Override
   public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return a2.f_2.q0(this.__db, new Callable() {
         @Override
         public final Object call() {
            // The delete statement is acquired before the transaction and is always released in
            // finally, so it can be reused by the next call.
            f2.f_2 _stmt = UserConnectionDao2.this.__preparedStmtOfDeleteAll.a();
            UserConnectionDao2.this.__db.r();

            Object result;
            try {
               _stmt.m();
               UserConnectionDao2.this.__db.E();
               result = kotlin.Unit.INSTANCE;
            } finally {
               UserConnectionDao2.this.__db.A();
               UserConnectionDao2.this.__preparedStmtOfDeleteAll.c(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   // Emits true while no connection has been accepted.
   @Override
   public final v0_2 observeAll() {
      a2.u_2 _statement = a2.u_2.h(0, "SELECT CASE WHEN EXISTS (SELECT * FROM user_connection WHERE status = 'Accepted') THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END");
      return a2.f_2.p0(this.__db, false, new String[]{"user_connection"}, new FirstRowBooleanCallable(this, _statement));
   }

   @Override
   public final e2_2<Integer, UserConnection> observeByStatus(UserConnectionStatus status) {
      // Filters by the enum's name() to match how the adapters store status. A null status throws
      // here before any query runs.
      return pagedByStatus(status.name());
   }

   /**
    * Converts a gender to its stored text. Null maps to null. Any constant outside the three cases
    * throws, so a new enum value needs a case here and in stringToGender.
    */
   public static String genderToString(UserConnectionDao2 dao, Re21Gender gender) {
      String name;
      if (gender == null) {
         name = null;
      } else {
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
               throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + gender);
         }
      }
      return name;
   }

   /**
    * The reverse of genderToString. Text that matches none of the three exact, case-sensitive
    * values throws rather than mapping to null.
    */
   public static Re21Gender stringToGender(UserConnectionDao2 dao, String value) {
      Re21Gender gender;
      if (value == null) {
         gender = null;
      } else {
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
    * Builds a paged source over the rows with the given status. Null binds SQL NULL, and "status =
    * NULL" never matches, so a null status yields no rows.
    */
   public final e2_2<Integer, UserConnection> pagedByStatus(String status) {
      a2.u_2 _statement = a2.u_2.h(1, "SELECT * FROM user_connection WHERE status = ?");
      if (status == null) {
         _statement.c0(1);
      } else {
         _statement.k(1, status);
      }

      DataSource.b_2 factory = new DataSource.b_2<Integer, UserConnection>() {};
      jw.a_2 fetchDispatcher = p0_2.b;
      return (e2_2) new androidx.paging.a_2(factory, fetchDispatcher).invoke();
   }
}
