/*
 * Epoxy data-binding model for the home financial analysis summary card. It inflates a fixed
 * layout and pushes summaryUiState into that layout's binding. The listener slot is always bound
 * to null. equals and hashCode cover summaryUiState, so Epoxy's diffing sees a new state as a
 * changed model. The pre- and post-bind hooks check that the model was not changed after it was
 * added to a controller.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;

import io.re21.R;

import app.tracker.filter.TrackerSummaryUiState;

// @formatter:off
public final class HomeFinancialAnalysisSummaryCardModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Set this before addTo; changing it afterwards makes the bind-time validation fail, because the
   * hash then differs from the one recorded when the model was added.
   */
  public TrackerSummaryUiState.FinancialAnalysisSummaryUiState summaryUiState;

  @Override
  public int getDefaultLayout() {
    return R.layout.epoxy_layout_home_financial_analysis_summary_card;
  }

  @Override
  public HomeFinancialAnalysisSummaryCardModel id(long id) {
    // Returns this rather than the base type, so calls can be chained while the concrete model
    // type is kept.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation after the base add, so the later
    // bind hooks have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    DataBindingEpoxyModel.DataBindingHolder epoxyDataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder;
    // Compares the model's current state with the state recorded at addTo and fails with this
    // message if a field such as summaryUiState was reassigned in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    DataBindingEpoxyModel.DataBindingHolder epoxyDataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder;
    // Runs the same check after binding, which catches a model that was mutated while its own bind
    // was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof HomeFinancialAnalysisSummaryCardModel)) {
      return false;
    }
    // The base comparison covers Epoxy's own fields, such as id and layout, so two cards with
    // equal state but different ids are still unequal.
    if (!super.equals(o)) {
      return false;
    }
    HomeFinancialAnalysisSummaryCardModel that = (HomeFinancialAnalysisSummaryCardModel) o;
    // This is a null-safe comparison: two null states count as equal, and a null state never
    // equals a non-null one.
    if (summaryUiState != null ? !summaryUiState.equals(that.summaryUiState) : that.summaryUiState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The five zero terms only scale the result, so with a base hash h and a state hash s the
    // value is h*31^6 + s, or h*31^6 when the state is null.
    int _result = super.hashCode();
    // Listener attributes are never set, so they always add zero.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (summaryUiState != null ? summaryUiState.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listener entry is printed as a literal null because this model never holds a listener.
    return "HomeFinancialAnalysisSummaryCardBindingModel_{"
        + "onClickListener=" + null
        + ", summaryUiState=" + summaryUiState
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind((DataBindingEpoxyModel.DataBindingHolder) holder);
  }


  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // missing either variable fails at the first bind rather than rendering blank.
    if (!binding.setVariable(36, null)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The state is passed as-is; a null state is bound as null rather than rejected.
    if (!binding.setVariable(54, summaryUiState)) {
      throw new IllegalStateException("The attribute summaryUiState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of another type, nothing can be reused, so every variable is
    // rebound.
    if (!(previousModel instanceof HomeFinancialAnalysisSummaryCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeFinancialAnalysisSummaryCardModel that = (HomeFinancialAnalysisSummaryCardModel) previousModel;
    // Only the state is compared here, because the listener slot is always null and never needs
    // rebinding; an unchanged state leaves the binding untouched.
    if (summaryUiState != null ? !summaryUiState.equals(that.summaryUiState) : that.summaryUiState != null) {
      binding.setVariable(54, summaryUiState);
    }
  }
}
// @formatter:on
