/*
 * Supplies the DELETE FROM user_connection statement that removes every row; deleteAll acquires
 * and releases it.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class UserConnectionDeleteAll extends androidx.room.SharedSQLiteStatement {
   public UserConnectionDeleteAll(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM user_connection";
   }
}
