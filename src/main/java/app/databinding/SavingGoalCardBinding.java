/*
 * Binds a SavingGoal into a card that contains an included syncing_state binding. executeBindings
 * fills the name, the amounts, the progress bar, the icon and a date whose label and source depend
 * on whether the goal is achieved. It also tells the included binding whether the goal's pending
 * action is still pending. The low dirty bits record inputs (0x1 goal, 0x2 presenter, 0x4 full
 * invalidation), and higher bits are set inside executeBindings to choose which goal getters to
 * call. Card clicks reach onIndexClick, which passes the current goal to the presenter when one is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callbacks.IndexClickListener;
import numbers.DecimalConversions;
import datetime.DateTimeExtensionsKt;
import app.goal.list.GoalListAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.R;
import io.re21.common.domain.entities.PendingAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.goal.SavingGoal;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public final class SavingGoalCardBinding extends SavingGoalItemBinding implements IndexClickListener.IndexCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public final MaterialCardView cardView;

  public final AbstractToggleBinding syncingState;

  public final IndexClickListener clickListener;

  static {
    // There are 11 binding slots; the syncing_state layout is included inside root slot 0, and its
    // binding lands at index 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    String[] includeIds = new String[] {"syncing_state"};
    sIncludes.setIncludes(0, includeIds, new int[] {8}, new int[] {R.layout.syncing_state});
    sViewsWithIds = new SparseIntArray();
    // The two label views have ids but no bindings; they take slots 9 and 10.
    sViewsWithIds.put(R.id.saved_amount_label, 9);
    sViewsWithIds.put(R.id.goal_amount_label, 10);
  }

  public SavingGoalCardBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  private SavingGoalCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (Re21TextView) bindings[3], (Re21TextView) bindings[4], (Re21PriceTextView) bindings[7], (Re21TextView) bindings[2], (Re21ImageView) bindings[1], (LinearProgressIndicator) bindings[5], (Re21PriceTextView) bindings[6]);
    this.dirtyFlags = -1L;
    this.nameText.setTag(null);
    this.categoryText.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.iconImage.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.syncingState = (AbstractToggleBinding) bindings[8];
    // Registers this binding as the container of the included syncing_state binding.
    if (this.syncingState != null) {
      setContainedBinding(this.syncingState);
    }
    this.progressBar.setTag(null);
    this.remainingText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.clickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SavingGoal goal = this.goal;
    boolean pendingActionFlag = false;
    // Mask 5 means the goal changed or everything was invalidated; a presenter-only change skips
    // the goal reads, since the presenter is read at click time.
    long flag1 = dirtyFlags & 5;
    BigDecimal goal1;
    BigDecimal goal2;
    PendingAction pendingAction;
    boolean goalAchieved;
    boolean goalPendingAction7;
    int iconResourceId;
    String dueDateLabel;
    int amountTextColor;
    String goalName4;
    int progress;
    int max;
    if (flag1 != 0) {
      Re21Icon goalIcon5;
      GoalStatus goalStatus;
      if (goal != null) {
        // read goal.getSavedAmount()
        goal1 = goal.getSavedAmount();
        // read goal.getTargetAmount()
        goal2 = goal.getGoalAmount();
        // read goal.getPendingAction()
        pendingAction = goal.getPendingAction();
        // read goal.getName()
        goalName4 = goal.getGoalName();
        // read goal.getStatus()
        goalStatus = goal.getGoalStatus();
        // read goal.getIcon()
        goalIcon5 = goal.getGoalIcon();
      } else {
        goal1 = null;
        goal2 = null;
        goalStatus = null;
        pendingAction = null;
        goalName4 = null;
        goalIcon5 = null;
      }
      // The saved amount becomes the progress and the goal amount the maximum, both converted to
      // int through DecimalConversions.
      progress = DecimalConversions.toInt(goal1);
      max = DecimalConversions.toInt(goal2);
      goalPendingAction7 = pendingAction != null;
      goalAchieved = goalStatus == GoalStatus.Achieved;
      if (flag1 != 0) {
        // 0x100 means a pending action exists, so its isPending() is read below; 0x80 means there
        // is none.
        dirtyFlags |= goalPendingAction7 ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 5) != 0) {
        // An achieved goal sets 0x40, so achievedAt is read; otherwise 0x20 is set and dueDate is
        // read. For example, with status Achieved the flags gain 0x10 | 0x40 | 1024, dueDate stays
        // null, and the formatted date comes from getAchievedDate().
        dirtyFlags |= goalAchieved ? 0x10L | 0x40L : 0x8L | 0x20L;
        dirtyFlags |= goalAchieved ? 1024L : 512L;
      }
      // read goal.getIcon().getResourceId()
      iconResourceId = goalIcon5 != null ? goalIcon5.getResourceId() : 0;
      // nameText receives this date label, not the goal name; the name goes to dateText further
      // down.
      dueDateLabel = this.nameText.getResources().getString(goalAchieved ? R.string.label_goal_achieved_date : R.string.label_goal_due_date);
      amountTextColor = ViewDataBinding.getColorFromResource(this.amountText, goalAchieved ? R.color.color_positive : R.color.color_goal);
    } else {
      amountTextColor = 0;
      goalName4 = null;
      goal1 = null;
      goal2 = null;
      iconResourceId = 0;
      dueDateLabel = null;
      progress = 0;
      pendingAction = null;
      goalAchieved = false;
      goalPendingAction7 = false;
      max = 0;
    }
    // read goal.getAchievedAt()
    OffsetDateTime achievedAt = (0x40L & dirtyFlags) != 0 && goal != null ? goal.getAchievedDate() : null;
    // read goal.getDueDate()
    OffsetDateTime dueDate = (dirtyFlags & 0x20L) != 0 && goal != null ? goal.getDueDate() : null;
    // read goal.getPendingAction().isPending()
    boolean goalPendingAction7PendingFlag2 = (0x100L & dirtyFlags) != 0 && pendingAction != null ? pendingAction.isPending() : false;
    long flag2 = 5L & dirtyFlags;
    String formattedDate;
    boolean syncing;
    if (flag2 != 0) {
      // syncing is true only when a pending action exists and reports isPending(); with no action
      // it falls back to pendingActionFlag, which is always false.
      syncing = goalPendingAction7 ? goalPendingAction7PendingFlag2 : pendingActionFlag;
      formattedDate = DateTimeExtensionsKt.format(!goalAchieved ? dueDate : achievedAt, "MMM d, yyyy");
    } else {
      formattedDate = null;
      syncing = false;
    }
    if (flag2 != 0) {
      TextViewBindingAdapter.setText(this.nameText, dueDateLabel);
      TextViewBindingAdapter.setText(this.categoryText, formattedDate);
      this.amountText.setTextColor(amountTextColor);
      // amountText shows the target amount, and remainingText shows the saved amount.
      this.amountText.setPrice(goal2);
      TextViewBindingAdapter.setText(this.dateText, goalName4);
      this.iconImage.setImageResource(iconResourceId);
      this.syncingState.setSelected(syncing);
      this.progressBar.setMax(max);
      this.progressBar.setProgress(progress);
      this.remainingText.setPrice(goal1);
    }
    if ((dirtyFlags & 4) != 0) {
      // The click listener is attached only on a full invalidation (bit 0x4).
      this.cardView.setOnClickListener(this.clickListener);
    }
    // Runs the included binding's pending work right after setSelected, within this same
    // executeBindings call.
    executeBindingsOn(this.syncingState);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the included binding also counts as pending for this card.
    if (syncingState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void onIndexClick(int index) {
    // goal and presenter are read at click time, so the latest values are used.
    SavingGoal goal1 = this.goal;
    GoalListAdapter.OnGoalClickListener presenter0 = this.presenter;
    // presenter maybe null
    boolean flag = ((presenter0) != null);
    if (flag) {
      presenter0.onGoalClick(goal1);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4;
    }
    // Passes the full invalidation on to the included binding as well.
    this.syncingState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 27 and 29 match the ids that setGoal and setPresenter notify; any other id returns false.
    if (27 == variableId) {
      setGoal((SavingGoal) variable);
    } else
    if (29 == variableId) {
      setPresenter((GoalListAdapter.OnGoalClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setGoal(SavingGoal goal) {
    this.goal = goal;
    synchronized(this) {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void setPresenter(GoalListAdapter.OnGoalClickListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

}
