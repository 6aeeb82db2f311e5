/*
 * Describes a dashed divider row for an Epoxy list. It builds the divider view in code and, on
 * bind, applies its Paris style only when the view's saved style tag differs. Before that,
 * DividerStyleApplier checks a differing style against the default style on a background thread.
 * The pre- and post-bind checks compare against state recorded when the model was added to a
 * controller.
 */
package app.datepicker;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import io.re21.R;
import io.re21.ui.widgets.Re21DashDivider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DashDividerModel extends EpoxyModel implements GeneratedModel<Re21DashDivider> {
  public static final com.airbnb.paris.styles.Style defaultStyle;

  static {
    // Built once from the widget's default style, so every new model starts with the same Style
    // instance.
    final DashDividerStyleBinder.DashDividerStyleBuilder styleBuilder = new DashDividerStyleBinder.DashDividerStyleBuilder();
    final com.airbnb.paris.styles.Style style = Re21DashDivider.DEFAULT_STYLE;
    Intrinsics.checkNotNullParameter(style, "style");
    styleBuilder.add(style);
    defaultStyle = styleBuilder.build();
  }

  public com.airbnb.paris.styles.Style style;

  public DashDividerModel() {
    this.style = defaultStyle;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model so that the pre- and post-bind checks have added state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public final String toString() {
    return "Re21DashDividerModel_{style=" + this.style + "}" + super.toString();
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Re21DashDivider holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    final Object tag = ((Re21DashDivider)holder).getTag(R.id.epoxy_saved_view_style);
    if (!Objects.equals(this.style, tag)) {
      // The check runs on a pool thread, so an invalid style fails there rather than inside this
      // bind call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new DividerStyleApplier(this, (Re21DashDivider)holder, position));
    }
  }

  @Override
  public final void handlePostBind(Re21DashDivider holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void bind(Object holder, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof DashDividerModel)) {
      // With no previous divider model to diff against, the tag check in f decides whether to
      // restyle.
      this.f((Re21DashDivider)holder);
    }
    else {
      final DashDividerModel dashDividerModel = (DashDividerModel)previouslyBoundModel;
      // Diffs against the previous model's style, not the view tag. The tag is still updated so
      // that later f calls see the current style.
      if (!Objects.equals(this.style, dashDividerModel.style)) {
        new DashDividerStyleBinder((Re21DashDivider)holder).apply(this.style);
        ((Re21DashDivider)holder).setTag(R.id.epoxy_saved_view_style, this.style);
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashDividerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final DashDividerModel dashDividerModel = (DashDividerModel)o;
    if (this.style != null ? !this.style.equals(dashDividerModel.style) : dashDividerModel.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public final void bind(Object holder) {
    this.f((Re21DashDivider)holder);
  }

  @Override
  public final View buildView(ViewGroup parent) {
    final Re21DashDivider view = new Re21DashDivider(parent.getContext());
    // -2 is WRAP_CONTENT for both width and height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  @Override
  public final int hashCode() {
    // The zero terms add only extra multiplications by 31. Style is the only field of this model
    // that changes the hash.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (this.style != null ? this.style.hashCode() : 0);
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getSpanSize(int width, int position, int itemCount) {
    // Returning the span count passed in makes the divider fill a whole grid row.
    return width;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final DashDividerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(Object holder) {
  }

  public final void f(Re21DashDivider view) {
    // The tag remembers the last style applied, so rebinding a recycled view with an equal style
    // skips applying it again.
    final Object tag = view.getTag(R.id.epoxy_saved_view_style);
    if (!Objects.equals(this.style, tag)) {
      new DashDividerStyleBinder(view).apply(this.style);
      view.setTag(R.id.epoxy_saved_view_style, this.style);
    }
  }
}
