// Stand-in for io.getstream.chat.android.offline.repository.database.internal.ChatDatabase (Stream Chat
// Android offline plugin 5.x, not served): the Room database the app's chat DAOs are built on.
package io.getstream.chat.android.offline.repository.database.internal;

import androidx.room.RoomDatabase;

/**
 * Declares no entities or DAOs, unlike the SDK's ChatDatabase.
 */
public abstract class ChatDatabase extends RoomDatabase {
}
