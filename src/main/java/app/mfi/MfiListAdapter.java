/*
 * Binds list items to rows inflated from R.layout.mfi_list_item, diffed with MfiDiffCallback. Each
 * row binding gets the shared action handler once when created, and bind only swaps in the item,
 * so taps from any row reach the same handler.
 */
package app.mfi;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlannerButtonsBindingBase;
import app.di.ExecutorProvider;
import actions.ActionItem;
import app.widget.BindingListAdapter;

import io.re21.R;

import kotlin.jvm.internal.Intrinsics;

public final class MfiListAdapter extends BindingListAdapter {

	/**
	 * Callbacks a row can fire: a tap on the whole item, and a tap on its phone number.
	 */
	public interface ItemActions {
		void onItemClick(ActionItem mfi);

		void onPhoneClick(String phone);
	}

	public final ItemActions actions;

	public MfiListAdapter(ExecutorProvider executorProvider, MfiItemActionHandler mfiItemActionHandler) {
		super(executorProvider, new MfiDiffCallback());
		this.actions = mfiItemActionHandler;
	}

	@Override
	public final ViewDataBinding createBinding(RecyclerView recyclerView, int viewType) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
		// Reading the static field forces class initialisation of the binding
		int initToken = PlannerButtonsBindingBase.DEFAULT_INDEX;
		// false keeps the row unattached; the RecyclerView adds it itself.
		PlannerButtonsBindingBase inflate = (PlannerButtonsBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mfi_list_item, recyclerView, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		// Set once at creation, since the handler is the same for every row.
		inflate.setState(this.actions);
		return inflate;
	}

	@Override
	public final void bind(ViewDataBinding viewDataBinding, Object obj) {
		PlannerButtonsBindingBase plannerButtonsBindingBase = (PlannerButtonsBindingBase) viewDataBinding;
		ActionItem actionItem = (ActionItem) obj;
		Intrinsics.checkNotNullParameter(plannerButtonsBindingBase, "binding");
		Intrinsics.checkNotNullParameter(actionItem, "item");
		// Only the item changes on rebind; the handler set in createBinding is kept.
		plannerButtonsBindingBase.setItem(actionItem);
	}
}
