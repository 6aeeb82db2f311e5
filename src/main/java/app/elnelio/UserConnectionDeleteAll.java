package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * The shared statement that removes every user_connection row. It is used by deleteAll.
 */
public final class UserConnectionDeleteAll extends a2.w_2 {
   public UserConnectionDeleteAll(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String b() {
      return "DELETE FROM user_connection";
   }
}
