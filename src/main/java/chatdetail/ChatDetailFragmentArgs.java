/*
 * Navigation arguments for the chat detail screen, carrying one required channel id. fromBundle
 * validates the bundle before building an instance. Equality and hashing depend only on channelId,
 * so two args objects with the same id are interchangeable as keys.
 */
package chatdetail;

import android.os.Bundle;

import com.airbnb.epoxy.y;

public final class ChatDetailFragmentArgs implements androidx.navigation.NavArgs {
   public final String channelId;

   public ChatDetailFragmentArgs(String channelId) {
      this.channelId = channelId;
   }

   public static final ChatDetailFragmentArgs fromBundle(Bundle bundle) {
      // When y.d reports the key as missing, the bundle is rejected with IllegalArgumentException,
      // because this argument has no default value.
      if (!y.d("bundle", bundle, ChatDetailFragmentArgs.class, "channel_id")) {
         throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
      }

      String string = bundle.getString("channel_id");
      // A key present with a null value is rejected as well, so instances built here always carry
      // a non-null id.
      if (string == null) {
         throw new IllegalArgumentException("Argument \"channel_id\" is marked as non-null but was passed a null value.");
      }

      return new ChatDetailFragmentArgs(string);
   }

   @Override
   public final String toString() {
      return y.b(android.support.v4.media.d_2.b("ChatDetailFragmentArgs(channelId="), this.channelId, ')');
   }

   @Override
   public final int hashCode() {
      return this.channelId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatDetailFragmentArgs)) {
         return false;
      } else {
         ChatDetailFragmentArgs args = (ChatDetailFragmentArgs)other;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.channelId, args.channelId);
      }
   }
}
