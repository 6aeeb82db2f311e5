/*
 * Pages user connections out of Room with limit and offset. Each cursor row becomes a
 * UserConnection with an optional coach and an optional user, and each of those can carry a nested
 * Township and RegionState. The data source base runs the paged query over the given tables and
 * hands each page's cursor to convertRows. Status is resolved against the enum constants, and
 * gender conversion is delegated to the DAO in the holder. A nested object is left null only when
 * every one of its flattened columns is NULL.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import converters.ConnectionStatuses;
import app.data.cache.DateTimeConverter;

import io.re21.vo.MiddlewareUser;
import io.re21.vo.Re21Gender;
import io.re21.vo.RegionState;
import io.re21.vo.Township;
import io.re21.vo.UserConnection;
import io.re21.vo.UserConnectionStatus;

import java.time.LocalDate;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

import java.util.ArrayList;

public final class UserConnectionMapper extends androidx.room.paging.LimitOffsetDataSource<UserConnection> {
    /**
     * Gives convertRows access to the DAO whose gender conversion is used for both the coach and
     * the user.
     */
    public final UserConnectionDao2.DaoHolder holder;

    /**
     * The false argument keeps the base from wrapping its count and page queries in a transaction.
     * The table names are those whose changes invalidate this source.
     */
    public UserConnectionMapper(UserConnectionDao2.DaoHolder daoHolder, RoomDatabase roomDatabase, androidx.room.RoomSQLiteQuery query, String... tables) {
        super(roomDatabase, query, false, tables);
        this.holder = daoHolder;
    }

    /**
     * Reads every remaining row of one page's cursor and returns the connections in cursor order;
     * this method does not close the cursor. Column indexes are resolved by name once per page,
     * before the loop, so each row needs only positional reads.
     */
    @Override
    public ArrayList<UserConnection> convertRows(Cursor cursor) {
        // Each lookup throws if the named column is missing, so a query that drops any of these
        // columns fails before a single row is converted.
        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int coachIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coachId");
        final int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int channelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
        // coach_id is the embedded coach's own id column, distinct from the connection's coachId
        // column above. The coach_ prefix marks every column of the embedded coach.
        final int coachEntityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_id");
        final int coachAvatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_avatar");
        final int coachCreatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_createdAt");
        final int coachEmailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_email");
        final int coachSelfServiceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_selfServiceId");
        final int coachClientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_clientId");
        final int coachMifosAccessTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_mifosAccessToken");
        final int coachNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_name");
        final int coachNewPasswordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_newPassword");
        final int coachPersonalAccessTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_personalAccessToken");
        final int coachPhoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_phone");
        final int coachUpdatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_updatedAt");
        final int coachPointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_points");
        final int coachGenderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_gender");
        final int coachDobIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_dob");
        final int coachDflLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_dflLevel");
        final int coachAllowContactIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_isAllowPeopleToContact");
        // This index feeds the coach's connection count, which is passed last to the
        // MiddlewareUser constructor.
        final int calriDorCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_connectionCount");
        // Township columns nest under coach_township_, and its region state nests one level
        // further under coach_township_region_state_.
        final int coachTownshipIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_id");
        final int coachTownshipNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_name");
        final int coachTownshipCountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_country_id");
        final int coachTownshipStateCityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_city_id");
        final int coachRegionStateIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_region_state_id");
        final int coachRegionStateNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_region_state_name");
        final int coachRegionStateCountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_region_state_country_id");
        // The user's columns repeat the coach's layout with the user_ prefix and are read the same
        // way below.
        final int userEntityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        final int userAvatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_avatar");
        final int userCreatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_createdAt");
        final int userEmailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_email");
        final int userSelfServiceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_selfServiceId");
        final int userClientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_clientId");
        final int userMifosAccessTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_mifosAccessToken");
        final int userNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
        final int userNewPasswordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_newPassword");
        final int userPersonalAccessTokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_personalAccessToken");
        final int userPhoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_phone");
        final int userUpdatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_updatedAt");
        final int userPointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_points");
        final int userGenderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_gender");
        final int userDobIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_dob");
        final int userDflLevelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_dflLevel");
        final int userAllowContactIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_isAllowPeopleToContact");
        final int userConnectionCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_connectionCount");
        final int userTownshipIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_id");
        final int userTownshipNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_name");
        final int userTownshipCountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_country_id");
        final int userTownshipStateCityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_city_id");
        final int userRegionStateIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_region_state_id");
        final int userRegionStateNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_region_state_name");
        final int userRegionStateCountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_region_state_country_id");
        // Presizing to the cursor's row count avoids regrowth, and a page with no rows returns an
        // empty list.
        ArrayList<UserConnection> connections = new ArrayList<>(cursor.getCount());
        // moveToNext walks forward from the cursor's current position, so rows are converted in
        // the order the query returned them.
        while (cursor.moveToNext()) {
            // The connection's id and its coach and user ids are read as primitives, so none of
            // these three can come back as null.
            long connectionId = cursor.getLong(idIndex);
            long coachId = cursor.getLong(coachIdIndex);
            long userId = cursor.getLong(userIdIndex);
            // Status is stored by constant name. A NULL column gives a null name, which matches no
            // constant.
            final String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
            UserConnectionStatus[] statuses = (UserConnectionStatus[]) ConnectionStatuses.lazyValues.getValue();
            int length = statuses.length;
            // A status name without a matching constant leaves the status null
            UserConnectionStatus status = null;
            // The scan checks constants in array order and stops at the first match. areEqual is a
            // null-aware equals, so matching is exact and case-sensitive, and a stored name that
            // differs only in case stays unmatched.
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                UserConnectionStatus candidate = statuses[i];
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.name(), statusName)) {
                    status = candidate;
                    break;
                }
                i++;
            }

            // The channel id is optional and copied as read, with NULL kept as null.
            final String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
            final MiddlewareUser coach;
            // The coach is absent only when all 25 coach columns are NULL, including the township
            // and region-state ones. A single non-NULL column, such as coach_name alone, builds a
            // MiddlewareUser with every other field taken from the row.
            if (cursor.isNull(coachEntityIdIndex) && cursor.isNull(coachAvatarIndex) && cursor.isNull(coachCreatedAtIndex) && cursor.isNull(coachEmailIndex) && cursor.isNull(coachSelfServiceIdIndex) && cursor.isNull(coachClientIdIndex) && cursor.isNull(coachMifosAccessTokenIndex) && cursor.isNull(coachNameIndex) && cursor.isNull(coachNewPasswordIndex) && cursor.isNull(coachPersonalAccessTokenIndex) && cursor.isNull(coachPhoneIndex) && cursor.isNull(coachUpdatedAtIndex) && cursor.isNull(coachPointsIndex) && cursor.isNull(coachGenderIndex) && cursor.isNull(coachDobIndex) && cursor.isNull(coachDflLevelIndex) && cursor.isNull(coachAllowContactIndex) && cursor.isNull(calriDorCountIndex) && cursor.isNull(coachTownshipIdIndex) && cursor.isNull(coachTownshipNameIndex) && cursor.isNull(coachTownshipCountryIdIndex) && cursor.isNull(coachTownshipStateCityIdIndex) && cursor.isNull(coachRegionStateIdIndex) && cursor.isNull(coachRegionStateNameIndex) && cursor.isNull(coachRegionStateCountryIdIndex)) {
                coach = null;
            } else {
                // coach_id is read as a primitive long without a NULL check, so it is the one
                // coach field that is never null.
                final long coachEntityId = cursor.getLong(coachEntityIdIndex);
                final String coachAvatar = cursor.isNull(coachAvatarIndex) ? null : cursor.getString(coachAvatarIndex);
                final String coachCreatedAt = cursor.isNull(coachCreatedAtIndex) ? null : cursor.getString(coachCreatedAtIndex);
                final String coachEmail = cursor.isNull(coachEmailIndex) ? null : cursor.getString(coachEmailIndex);
                // Optional numeric fields are boxed only when present, so a NULL selfServiceId or
                // clientId stays null instead of becoming a number.
                final Long coachSelfServiceId = cursor.isNull(coachSelfServiceIdIndex) ? null : Long.valueOf(cursor.getLong(coachSelfServiceIdIndex));
                final Long coachClientId = cursor.isNull(coachClientIdIndex) ? null : Long.valueOf(cursor.getLong(coachClientIdIndex));
                final String coachMifosAccessToken = cursor.isNull(coachMifosAccessTokenIndex) ? null : cursor.getString(coachMifosAccessTokenIndex);
                final String coachName = cursor.isNull(coachNameIndex) ? null : cursor.getString(coachNameIndex);
                final String coachNewPassword = cursor.isNull(coachNewPasswordIndex) ? null : cursor.getString(coachNewPasswordIndex);
                final String coachPersonalAccessToken = cursor.isNull(coachPersonalAccessTokenIndex) ? null : cursor.getString(coachPersonalAccessTokenIndex);
                final String coachPhone = cursor.isNull(coachPhoneIndex) ? null : cursor.getString(coachPhoneIndex);
                final String coachUpdatedAt = cursor.isNull(coachUpdatedAtIndex) ? null : cursor.getString(coachUpdatedAtIndex);
                // Points are read as a double and boxed, so a stored integer such as 40 comes back
                // as 40.0.
                final Double coachPoints = cursor.isNull(coachPointsIndex) ? null : cursor.getDouble(coachPointsIndex);
                // Gender text is read without a NULL check and passed as read to the DAO's
                // stringToGender for conversion.
                final Re21Gender coachGender = UserConnectionDao2.stringToGender(holder.dao, cursor.getString(coachGenderIndex));
                final String coachDobText = cursor.isNull(coachDobIndex) ? null : cursor.getString(coachDobIndex);
                // A non-null date of birth is parsed with the shared DATE_FORMATTER and turned
                // into a LocalDate. Text that does not fit the formatter throws a
                // DateTimeParseException, which aborts the whole page.
                final LocalDate coachDob = coachDobText != null ? DateTimeConverter.DATE_FORMATTER.parse(coachDobText, new TemporalQuery<LocalDate>() {
                    @Override
                    public LocalDate queryFrom(TemporalAccessor temporalAccessor) {
                        // LocalDate.from keeps only the date fields of the parsed result and
                        // throws if they are not all present.
                        return LocalDate.from(temporalAccessor);
                    }
                }) : null;
                final Integer coachDflLevel = cursor.isNull(coachDflLevelIndex) ? null : Integer.valueOf(cursor.getInt(coachDflLevelIndex));
                final Integer coachAllowContactValue = cursor.isNull(coachAllowContactIndex) ? null : Integer.valueOf(cursor.getInt(coachAllowContactIndex));
                // The contact flag is stored as an integer: 0 gives false and any other value
                // gives true, so 1 and 5 both give true. NULL gives null.
                final Boolean coachAllowContact = coachAllowContactValue == null ? null : Boolean.valueOf(coachAllowContactValue.intValue() != 0);
                // The coach's connection count comes from the column at calriDorCountIndex and
                // stays null when that column is NULL.
                final Integer calriDorCount = cursor.isNull(calriDorCountIndex) ? null : Integer.valueOf(cursor.getInt(calriDorCountIndex));
                final Township coachTownship;
                // The township is absent only when all seven of its columns are NULL, including
                // the three region-state ones. So a region-state name alone still produces a
                // Township around it.
                if (cursor.isNull(coachTownshipIdIndex) && cursor.isNull(coachTownshipNameIndex) && cursor.isNull(coachTownshipCountryIdIndex) && cursor.isNull(coachTownshipStateCityIdIndex) && cursor.isNull(coachRegionStateIdIndex) && cursor.isNull(coachRegionStateNameIndex) && cursor.isNull(coachRegionStateCountryIdIndex)) {
                    coachTownship = null;
                } else {
                    // As with coach_id, the township id is a primitive long read without a NULL
                    // check.
                    final long coachTownshipId = cursor.getLong(coachTownshipIdIndex);
                    // The township name and its country and state-city ids are nullable and stay
                    // null when their columns are NULL.
                    final String coachTownshipName = cursor.isNull(coachTownshipNameIndex) ? null : cursor.getString(coachTownshipNameIndex);
                    final Long coachTownshipCountryId = cursor.isNull(coachTownshipCountryIdIndex) ? null : Long.valueOf(cursor.getLong(coachTownshipCountryIdIndex));
                    final Long coachTownshipStateCityId = cursor.isNull(coachTownshipStateCityIdIndex) ? null : Long.valueOf(cursor.getLong(coachTownshipStateCityIdIndex));
                    final RegionState coachRegionState;
                    if (cursor.isNull(coachRegionStateIdIndex) && cursor.isNull(coachRegionStateNameIndex) && cursor.isNull(coachRegionStateCountryIdIndex)) {
                        coachRegionState = null;
                    } else {
                        // The constructor order is id, name, then country id, as RegionState
                        // declares them.
                        coachRegionState = new RegionState(cursor.getLong(coachRegionStateIdIndex), cursor.isNull(coachRegionStateNameIndex) ? null : cursor.getString(coachRegionStateNameIndex), cursor.isNull(coachRegionStateCountryIdIndex) ? null : Long.valueOf(cursor.getLong(coachRegionStateCountryIdIndex)));
                    }
                    coachTownship = new Township(coachTownshipId, coachTownshipName, coachTownshipCountryId, coachTownshipStateCityId, coachRegionState);
                }
                // The argument order differs from the column order: the township comes before the
                // connection count, even though the count column is read first. Keep these two in
                // place when editing either list.
                coach = new MiddlewareUser(coachEntityId, coachAvatar, coachCreatedAt, coachEmail, coachSelfServiceId, coachClientId, coachMifosAccessToken, coachName, coachNewPassword, coachPersonalAccessToken, coachPhone, coachUpdatedAt, coachPoints, coachGender, coachDob, coachDflLevel, coachAllowContact, coachTownship, calriDorCount);
            }
            final MiddlewareUser user;
            // The user side repeats the coach logic with the user_ columns, so the user is null
            // only when all 25 of them are NULL.
            if (cursor.isNull(userEntityIdIndex) && cursor.isNull(userAvatarIndex) && cursor.isNull(userCreatedAtIndex) && cursor.isNull(userEmailIndex) && cursor.isNull(userSelfServiceIdIndex) && cursor.isNull(userClientIdIndex) && cursor.isNull(userMifosAccessTokenIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userNewPasswordIndex) && cursor.isNull(userPersonalAccessTokenIndex) && cursor.isNull(userPhoneIndex) && cursor.isNull(userUpdatedAtIndex) && cursor.isNull(userPointsIndex) && cursor.isNull(userGenderIndex) && cursor.isNull(userDobIndex) && cursor.isNull(userDflLevelIndex) && cursor.isNull(userAllowContactIndex) && cursor.isNull(userConnectionCountIndex) && cursor.isNull(userTownshipIdIndex) && cursor.isNull(userTownshipNameIndex) && cursor.isNull(userTownshipCountryIdIndex) && cursor.isNull(userTownshipStateCityIdIndex) && cursor.isNull(userRegionStateIdIndex) && cursor.isNull(userRegionStateNameIndex) && cursor.isNull(userRegionStateCountryIdIndex)) {
                user = null;
            } else {

                // As for the coach, user_id is the one field read as a primitive long without a
                // NULL check.
                final long userEntityId = cursor.getLong(userEntityIdIndex);
                final String userAvatar = cursor.isNull(userAvatarIndex) ? null : cursor.getString(userAvatarIndex);
                final String userCreatedAt = cursor.isNull(userCreatedAtIndex) ? null : cursor.getString(userCreatedAtIndex);
                final String userEmail = cursor.isNull(userEmailIndex) ? null : cursor.getString(userEmailIndex);
                // As on the coach side, optional numeric ids stay null when NULL rather than being
                // read as numbers.
                final Long userSelfServiceId = cursor.isNull(userSelfServiceIdIndex) ? null : Long.valueOf(cursor.getLong(userSelfServiceIdIndex));
                final Long userClientId = cursor.isNull(userClientIdIndex) ? null : Long.valueOf(cursor.getLong(userClientIdIndex));
                final String userMifosAccessToken = cursor.isNull(userMifosAccessTokenIndex) ? null : cursor.getString(userMifosAccessTokenIndex);
                final String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                final String userNewPassword = cursor.isNull(userNewPasswordIndex) ? null : cursor.getString(userNewPasswordIndex);
                final String userPersonalAccessToken = cursor.isNull(userPersonalAccessTokenIndex) ? null : cursor.getString(userPersonalAccessTokenIndex);
                final String userPhone = cursor.isNull(userPhoneIndex) ? null : cursor.getString(userPhoneIndex);
                final String userUpdatedAt = cursor.isNull(userUpdatedAtIndex) ? null : cursor.getString(userUpdatedAtIndex);
                final Double userPoints = cursor.isNull(userPointsIndex) ? null : cursor.getDouble(userPointsIndex);
                // The user's gender goes through the same DAO conversion as the coach's.
                final Re21Gender userGender = UserConnectionDao2.stringToGender(holder.dao, cursor.getString(userGenderIndex));
                final String userDobText = cursor.isNull(userDobIndex) ? null : cursor.getString(userDobIndex);
                // The same formatter and date rule apply, so a user_dob that does not parse also
                // throws and fails the page.
                final LocalDate userDob = userDobText != null ? DateTimeConverter.DATE_FORMATTER.parse(userDobText, new TemporalQuery<LocalDate>() {
                    @Override
                    public LocalDate queryFrom(TemporalAccessor temporalAccessor) {
                        return LocalDate.from(temporalAccessor);
                    }
                }) : null;
                // The user's dflLevel is boxed only when present, and a NULL column leaves it
                // null.
                final Integer userDflLevel = cursor.isNull(userDflLevelIndex) ? null : Integer.valueOf(cursor.getInt(userDflLevelIndex));
                final Integer userAllowContactValue = cursor.isNull(userAllowContactIndex) ? null : Integer.valueOf(cursor.getInt(userAllowContactIndex));
                // The user's contact flag follows the coach rule: 0 is false, any nonzero value is
                // true, and NULL is null.
                final Boolean userAllowContact = userAllowContactValue == null ? null : Boolean.valueOf(userAllowContactValue.intValue() != 0);
                final Integer userConnectionCount = cursor.isNull(userConnectionCountIndex) ? null : Integer.valueOf(cursor.getInt(userConnectionCountIndex));
                final Township userTownship;
                // As on the coach side, if any of the seven township or region-state columns is
                // non-NULL, a Township is created.
                if (cursor.isNull(userTownshipIdIndex) && cursor.isNull(userTownshipNameIndex) && cursor.isNull(userTownshipCountryIdIndex) && cursor.isNull(userTownshipStateCityIdIndex) && cursor.isNull(userRegionStateIdIndex) && cursor.isNull(userRegionStateNameIndex) && cursor.isNull(userRegionStateCountryIdIndex)) {
                    userTownship = null;
                } else {
                    final long userTownshipId = cursor.getLong(userTownshipIdIndex);
                    final String userTownshipName = cursor.isNull(userTownshipNameIndex) ? null : cursor.getString(userTownshipNameIndex);
                    final Long userTownshipCountryId = cursor.isNull(userTownshipCountryIdIndex) ? null : Long.valueOf(cursor.getLong(userTownshipCountryIdIndex));
                    final Long userTownshipStateCityId = cursor.isNull(userTownshipStateCityIdIndex) ? null : Long.valueOf(cursor.getLong(userTownshipStateCityIdIndex));
                    final RegionState userRegionState;
                    if (cursor.isNull(userRegionStateIdIndex) && cursor.isNull(userRegionStateNameIndex) && cursor.isNull(userRegionStateCountryIdIndex)) {
                        userRegionState = null;
                    } else {
                        userRegionState = new RegionState(cursor.getLong(userRegionStateIdIndex), cursor.isNull(userRegionStateNameIndex) ? null : cursor.getString(userRegionStateNameIndex), cursor.isNull(userRegionStateCountryIdIndex) ? null : Long.valueOf(cursor.getLong(userRegionStateCountryIdIndex)));
                    }
                    userTownship = new Township(userTownshipId, userTownshipName, userTownshipCountryId, userTownshipStateCityId, userRegionState);
                }
                // The connection count again goes last, after the township, matching the coach
                // constructor call.
                user = new MiddlewareUser(userEntityId, userAvatar, userCreatedAt, userEmail, userSelfServiceId, userClientId, userMifosAccessToken, userName, userNewPassword, userPersonalAccessToken, userPhone, userUpdatedAt, userPoints, userGender, userDob, userDflLevel, userAllowContact, userTownship, userConnectionCount);
            }
            // The connection keeps both the row's coachId and userId and the embedded objects,
            // which come from different columns. With coachId 4 and an all-NULL coach block, coach
            // is null while coachId stays 4.
            connections.add(new UserConnection(connectionId, coach, user, coachId, userId, status, channelId));
        }
        // The page list is returned whole; a failure in any row above throws before anything is
        // returned.
        return connections;
    }
}
