/*
 * Abstract binding for a saving-goal item with one image button, holding the selected state, the
 * saving goal and a click listener that a concrete subclass receives through the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.savings.SavingsAdapter;

import io.re21.vo.goal.Saving;

public abstract class SavingGoalBinding2 extends ViewDataBinding {
  public boolean selected;
  public Saving goal;
  public SavingsAdapter.OnSavingClickListener filter;
  public final AppCompatImageButton button;

  public SavingGoalBinding2(Object _bindingComponent, View _root, AppCompatImageButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setGoal(Saving goal);

  public abstract void setFilter(SavingsAdapter.OnSavingClickListener filter);
}
