/*
 * Epoxy model that creates the dash divider in code and, on bind, applies its Paris style only
 * when it differs from the one tagged on the view; style takes part in equals and hashCode, so a
 * new style makes Epoxy rebind the row.
 */
package app.datepicker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.paris.styles.Style;

import io.re21.R;
import io.re21.ui.widgets.Re21DashDivider;

import java.util.Objects;

/**
 * Epoxy model for a Re21DashDivider built in code and bound with a Paris style. The view's
 * epoxy_saved_view_style tag holds the last style applied, so an unchanged style is not applied
 * again.
 */
public class DividerModel extends EpoxyModel<Re21DashDivider> {
  private Style style = Re21DashDivider.DEFAULT_STYLE;

  public DividerModel style(Style style) {
    // onMutation lets Epoxy check that the model isn't changed after being added to the adapter.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public View buildView(@NonNull ViewGroup parent) {
    Re21DashDivider view = new Re21DashDivider(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  protected int getViewType() {
    // 0 has Epoxy give this class a view type of its own, as the view has no layout
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView makes the view, so no layout resource is ever inflated for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(@NonNull Re21DashDivider view) {
    // A recycled view already showing this style skips re-styling; the tag makes the check per
    // view, not per model.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new DashDividerStyleBinder(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DividerModel && super.equals(o) && Objects.equals(style, ((DividerModel) o).style);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hashCode(style);
  }
}
