/*
 * Actions that BelraTraActionHandler dispatches on. CreatePlanAction and MonthPickerAction are
 * field-less singletons compared by identity. EditPlanAction carries the plan detail to edit and
 * compares by that value.
 */
package app.belratra;

import io.re21.vo.expense.planner.ElneLioDetail;

import kotlin.jvm.internal.Intrinsics;

public abstract class BelraTraAction {
	public static final class CreatePlanAction extends BelraTraAction {
		/**
		 * Has no fields and does not override equals, so callers use INSTANCE and instanceof
		 * checks identify it.
		 */
		public static final CreatePlanAction INSTANCE;
		static {
			INSTANCE = new CreatePlanAction();
		}
	}
	public static final class EditPlanAction extends BelraTraAction {
		public final ElneLioDetail elneLio;
		public EditPlanAction(final ElneLioDetail elneLio) {
			super();
			this.elneLio = elneLio;
		}
		@Override
		public String toString() {
			final StringBuilder b = new StringBuilder("EditPlanAction(elneLio=");
			b.append(this.elneLio);
			b.append(')');
			return b.toString();
		}
		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof EditPlanAction)) {
				return false;
			}
			final EditPlanAction editPlanAction = (EditPlanAction) o;
			return Intrinsics.areEqual(this.elneLio, editPlanAction.elneLio);
		}
		@Override
		public int hashCode() {
			// Throws NullPointerException when elneLio is null, although equals accepts a null
			// through Intrinsics.areEqual.
			return this.elneLio.hashCode();
		}
	}
	public static final class MonthPickerAction extends BelraTraAction {
		public static final MonthPickerAction INSTANCE;
		static {
			INSTANCE = new MonthPickerAction();
		}
	}
}
