/*
 * Navigation directions from the content-complete screen to the quiz screen, carrying a list id,
 * an item id and a day. getArguments packs them into a Bundle under fixed keys, which the
 * destination must read back with the same names and types. Equality and hashing use all three
 * values.
 */
package app.minedex;

import android.os.Bundle;

import io.re21.R;

import androidx.navigation.NavDirections;

public final class NavigateToObbeLiaAction implements NavDirections {
  public final long dflItemId;

  public final long dflId;

  public final int dflDay;

  /**
   * Parameter order is day, item id, list id, which differs from the field order; the handler
   * passes the values in this order.
   */
  public NavigateToObbeLiaAction(int dflDay, long dflItemId, long dflId) {
    this.dflItemId = dflItemId;
    this.dflId = dflId;
    this.dflDay = dflDay;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    __outBundle.putLong("dfl_item_id", this.dflItemId);
    __outBundle.putLong("dfl_id", this.dflId);
    // The day goes in as an int, while the two ids are longs.
    __outBundle.putInt("dfl_day", this.dflDay);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_dflContentCompleteFragment_to_obbeLiaFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavigateToObbeLiaAction that = (NavigateToObbeLiaAction) object;
    if (this.dflItemId != that.dflItemId) {
      return false;
    }
    if (this.dflId != that.dflId) {
      return false;
    }
    if (this.dflDay != that.dflDay) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each long is folded to an int by XOR of its high and low 32 bits. For example, item 5 gives
    // 5, and the list id's fold is then added to 31 × 5.
    int result = (int) (dflItemId ^ (dflItemId >>> 32));
    result = 31 * result + (int) (dflId ^ (dflId >>> 32));
    result = 31 * result + dflDay;
    return result;
  }

  @Override
  public String toString() {
    return androidx.constraintlayout.motion.widget.a_2.c(
            android.support.v4.media.d_2.b("ActionDflContentCompleteFragmentToObbeLiaFragment(dflItemId=")
                    .append(dflItemId)
                    .append(", dflId=")
                    .append(dflId)
                    .append(", dflDay="), dflDay, ')');
  }
}
