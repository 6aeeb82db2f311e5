/*
 * Actions from the Tos step: a data-less link click shared as one instance, and a checkbox change
 * carrying the new checked state.
 */
package signupaccount;

public abstract class TosAction {
  public static final class TosLinkClicked extends TosAction {
    public static final TosAction.TosLinkClicked INSTANCE = new TosAction.TosLinkClicked();
  }

  public static final class TosCheckChanged extends TosAction {
    public final boolean checked;

    @Override
    public String toString() {
      return "TosCheckChanged(checked=" + this.checked + ')';
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) {
        return true;
      }

      if(!(object instanceof TosAction.TosCheckChanged)) {
        return false;
      }

      TosAction.TosCheckChanged other = (TosAction.TosCheckChanged)object;
      // Equal exactly when both carry the same checked value; hashCode maps true to 1 and false to
      // 0.
      if(this.checked != other.checked) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return this.checked ? 1 : 0;
    }

    public TosCheckChanged(boolean checked) {
      super();
      this.checked = checked;
    }
  }
}
