/*
 * Binds an achieved saving goal onto a detail screen: goal name, achieved date, target and saved
 * amounts, icon and a progress bar. The public constructor maps the inflated layout into a 16-slot
 * array and hands the bound slots to the parent class. It then marks everything dirty so the first
 * pass fills every view. Setting the goal raises bit 0x1 in dirtyFlags and requests a rebind.
 * executeBindings later clears the flags under the lock and pushes the derived values into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import numbers.DecimalConversions;
import datetime.DateTimeExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.re21.R;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.detail.achieved.AchievedGoalDetailViewModel;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.math.BigDecimal;

public final class AchievedGoalDetailBinding extends SavingGoalBinding {
  /**
   * Maps layout ids of views that have no binding expression to their slot in the mapped array.
   * Slots 1 to 6 come from tagged views and slots 7 to 15 come from this table.
   */
  public static final SparseIntArray VIEW_INDICES;

  /**
   * Bit 0x1 marks a changed goal and 0x10 a full refresh, and executeBindings tests both with mask
   * 0x11. The initial -1 is replaced when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public AchievedGoalDetailBinding(final DataBindingComponent bindingComponent, final View root) {
    // Sixteen slots: the root at 0, the tagged views at 1 to 6 and the ids from VIEW_INDICES at 7
    // to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_INDICES));
  }

  private AchievedGoalDetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (Re21TextView) bindings[3], (Re21PriceTextView) bindings[6],
        (Re21TextView) bindings[2],
        (Re21ImageView) bindings[1],
        (RecyclerView) bindings[15],
        (LinearProgressIndicator) bindings[4],
        (Re21PriceTextView) bindings[5]);
    // Clears the placeholder tags that mapBindings used to locate these views, so they do not stay
    // on the views.
    this.nameLabel.setTag(null);
    this.amountView.setTag(null);
    this.deadlineView.setTag(null);
    this.avatarView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.totalPriceView.setTag(null);
    // Registering the binding under R.id.dataBinding lets it be looked up again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-refresh bit so the first executeBindings pass writes every bound view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone already satisfies the 0x11 mask in
      // executeBindings.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only id 19 stores its value. Ids 10, 68 and 46 return true, and a value of the wrong type
    // throws ClassCastException at the cast, but the value is not kept. Any other id returns
    // false.
    if (19 == variableId) {
      setSavingGoal((SavingGoal) variable);
    }
    else if (10 == variableId) {
      final LocalDate paymentMethod = (LocalDate) variable;
    }
    else if (68 == variableId) {
      final AchievedGoalDetailViewModel viewModel = (AchievedGoalDetailViewModel) variable;
    }
    else if (46 == variableId) {
      final Resource resource = (Resource) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSavingGoal(final SavingGoal savingGoal) {
    this.savingGoal = savingGoal;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers with property id 19, the same id setVariable routes here.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter that runs during binding then sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }



    final SavingGoal savingGoal = this.savingGoal;
    Re21Icon savingGoalGoalMetaIcon = null;
    int savingGoalGoalMetaIconIconId = 0;
    java.lang.String stringFormatADateFormat = null;
    BigDecimal savingGoalGoalAmount = null;
    int progressBarProgressNonNullJavaMathBigDecimalZero = 0;
    java.lang.String savingGoalGoalName = null;
    int progressBarMaxNonNullJavaMathBigDecimalZero = 0;
    BigDecimal savingGoalSavedAmount = null;

    // With a null goal every value stays null or zero: icon id 0, null name and amounts, and a
    // date formatted from null.
    if ((dirtyFlags & (0x11L)) != 0) {
      OffsetDateTime savingGoalAchievedDate = null;
      if (savingGoal != null) {
        savingGoalGoalMetaIcon = savingGoal.getGoalIcon();
        savingGoalAchievedDate = savingGoal.getAchievedDate();
        savingGoalGoalAmount = savingGoal.getGoalAmount();
        savingGoalGoalName = savingGoal.getGoalName();
        savingGoalSavedAmount = savingGoal.getSavedAmount();
      }
      savingGoalGoalMetaIconIconId = savingGoalGoalMetaIcon != null ? savingGoalGoalMetaIcon.getResourceId() : 0;
      // The pattern gives an abbreviated month name, an unpadded day and a four-digit year.
      stringFormatADateFormat = DateTimeExtensionsKt.format(savingGoalAchievedDate, "MMM d, yyyy");

      // The progress bar takes ints, so the goal amount becomes the maximum and the saved amount
      // the progress. For example, 250 saved of 1000 fills a quarter of the bar.
      progressBarMaxNonNullJavaMathBigDecimalZero = DecimalConversions.toInt(savingGoalGoalAmount);
      progressBarProgressNonNullJavaMathBigDecimalZero = DecimalConversions.toInt(savingGoalSavedAmount);
    }
    // Same mask as above: views are written only when the goal changed or a full refresh is
    // pending.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.nameLabel, stringFormatADateFormat);

      this.amountView.setPrice(savingGoalGoalAmount);

      TextViewBindingAdapter.setText(this.deadlineView, savingGoalGoalName);

      this.avatarView.setImageResource(savingGoalGoalMetaIconIconId);

      this.progressBar.setMax(progressBarMaxNonNullJavaMathBigDecimalZero);
      this.progressBar.setProgress(progressBarProgressNonNullJavaMathBigDecimalZero);

      this.totalPriceView.setPrice(savingGoalSavedAmount);
    }
  }

  @Override
  public final void setResource(final Resource resource) {
  }

  @Override
  public final void bindViewModel() {
  }

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.app_bar, 7);
    VIEW_INDICES.put(R.id.toolbar, 8);
    VIEW_INDICES.put(R.id.due_date_label, 9);
    VIEW_INDICES.put(R.id.saved_amount_label, 10);
    VIEW_INDICES.put(R.id.goal_amount_label, 11);
    VIEW_INDICES.put(R.id.divider, 12);
    VIEW_INDICES.put(R.id.history_list_subtitle_icon, 13);
    VIEW_INDICES.put(R.id.history_list_subtitle, 14);
    VIEW_INDICES.put(R.id.list, 15);
  }

}
