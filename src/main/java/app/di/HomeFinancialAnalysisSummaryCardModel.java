package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.a0;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.v_2;

import io.re21.R;

import app.tracker.filter.TrackerSummaryUiState;

// @formatter:off
public final class HomeFinancialAnalysisSummaryCardModel extends k_2  implements a0<k_2.a_2> {
  /**
   * The only bound attribute that carries data; equals, hashCode and the partial rebind in z all
   * compare it.
   */
  public TrackerSummaryUiState.FinancialAnalysisSummaryUiState summaryUiState;

  /**
   * Layout inflated for this card; the data variables set in y must exist in it, or y throws.
   */
  @Override
  public int i() {
    return R.layout.epoxy_layout_home_financial_analysis_summary_card;
  }

  @Override
  public void l(long id) {
    super.l(id);
  }

  /**
   * Registers with the controller before d(controller), so the model is already in the
   * controller's list for that step.
   */
  @Override
  public void c(q_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  /**
   * Checks that the model was not mutated after being added; the holder cast is unused beyond
   * that.
   */
  @Override
  public void a(Object dataBindingHolder, int position) {
    k_2.a_2 epoxyDataBindingHolder = (k_2.a_2) dataBindingHolder;
    s(position, "The model was changed between being added to the controller and being bound.");
  }

  /**
   * Same mutation check as above, run after binding with its own message.
   */
  @Override
  public void b(int position, Object dataBindingHolder) {
    k_2.a_2 epoxyDataBindingHolder = (k_2.a_2) dataBindingHolder;
    s(position, "The model was changed during the bind call.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof HomeFinancialAnalysisSummaryCardModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeFinancialAnalysisSummaryCardModel that = (HomeFinancialAnalysisSummaryCardModel) o;
    if (summaryUiState != null ? !summaryUiState.equals(that.summaryUiState) : that.summaryUiState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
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
    return "HomeFinancialAnalysisSummaryCardBindingModel_{"
        + "onClickListener=" + null
        + ", summaryUiState=" + summaryUiState
        + "}"
        + super.toString();
  }

  @Override
  public void r(Object holder) {
    super.A((k_2.a_2) holder);
  }

  @Override
  public void r(t_2 holder) {
    super.A((k_2.a_2) holder);
  }

  @Override
  public void y(ViewDataBinding binding) {
    if (!binding.k0(36, null)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.k0(54, summaryUiState)) {
      throw new IllegalStateException("The attribute summaryUiState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void z(ViewDataBinding binding, v_2 previousModel) {
    if (!(previousModel instanceof HomeFinancialAnalysisSummaryCardModel)) {
      y(binding);
      return;
    }
    HomeFinancialAnalysisSummaryCardModel that = (HomeFinancialAnalysisSummaryCardModel) previousModel;
    if (summaryUiState != null ? !summaryUiState.equals(that.summaryUiState) : that.summaryUiState != null) {
      binding.k0(54, summaryUiState);
    }
  }
}
// @formatter:on
