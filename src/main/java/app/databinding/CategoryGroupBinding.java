/*
 * Binds a donut-chart card so that a price view shows a BigDecimal total and is visible only when
 * that total is above zero. The public constructor maps the inflated views into seven slots. It
 * passes slots 2 to 6 to the base class and keeps slot 1 as the price view. setTotal or
 * setVariable marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock before it touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.futured.donut.DonutProgressView;

import app.binding.ViewBindings;

import io.re21.R;
import io.re21.ui.widgets.Re21PriceTextView;

import java.math.BigDecimal;
import java.util.List;

public final class CategoryGroupBinding extends TrackerDonutBinding {
   /**
    * Maps layout view ids to binding slots 2 through 6; slots 0 and 1, the root and the price
    * view, are located by mapBindings without this table.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   /**
    * Bit 1 marks a changed total and bit 4 a full invalidation; starting at -1 sets every bit, so
    * hasPendingBindings reports true until the first executeBindings.
    */
   public long dirtyFlags = -1L;
   public final Re21PriceTextView amountView;

   static {
      viewIndices.put(R.id.category_group_1, 2);
      viewIndices.put(R.id.category_group_2, 3);
      viewIndices.put(R.id.donut_view, 4);
      viewIndices.put(R.id.category_group_3, 5);
      viewIndices.put(R.id.category_group_4, 6);
   }

   public CategoryGroupBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIndices));
   }

   private CategoryGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[5],
            (FrameLayout) bindings[6], (DonutProgressView) bindings[4]);
      // executeBindings calls getViewBindings on the binding component, so a missing component is
      // rejected at construction rather than during the first bind.
      ensureBindingComponentIsNotNull(ViewBindings.class);
      ((LinearLayout) bindings[0]).setTag(null);
      this.amountView = (Re21PriceTextView) bindings[1];
      this.amountView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Copying and clearing the flags under the lock means a flag set by another thread during
      // binding lands after the reset and causes another pass.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BigDecimal total = this.total;
      boolean positive = false;
      // Mask 5 covers the total bit (1) and the invalidate bit (4), so either a new total or
      // invalidateAll refreshes the price view.
      long changed = dirty & 5L;
      // A null total counts as 0, so only a strictly positive total passes true: 12.50 gives true,
      // while 0, -3 or null give false to ViewBindings.setVisible.
      if (changed != 0L && (total != null ? total.compareTo(BigDecimal.ZERO) : 0) > 0) {
         positive = true;
      }
      if (changed != 0L) {
         this.amountView.setPrice(total);
         this.mBindingComponent.getViewBindings();
         Re21PriceTextView view = this.amountView;
         Boolean visible = positive;
         ViewBindings.setVisible(view, visible);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (57 == variableId) {
         this.setTotal((BigDecimal) value);
      } else {
         if (11 != variableId) {
            return false;
         }
         this.segments = (List) value;
      }
      return true;
   }

   @Override
   public final void setTotal(BigDecimal total) {
      this.total = total;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(57);
      this.requestRebind();
   }
}
