/*
 * Abstract binding base for a saving-goal achievement view with an achieve button, title,
 * subtitle, message and price views. It holds a user, a saving goal and a view model, which
 * subclasses apply through the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.goal.SavingGoal;

public abstract class OngoingSyvoRixBinding extends ViewDataBinding {

    public static final int ZERO;

    public final Re21Button achieveButton;

    public final Re21TextView titleTextView;

    public final Re21TextView subtitleTextView;

    public final Re21TextView messageTextView;

    public final Re21PriceTextView priceTextView;

    public MiddlewareUser mUser;

    public SavingGoal mSavingGoal;

    public OngoingSyvoRixViewModel mAchieveViewModel;

    static {
        ZERO = 0;
    }

    public OngoingSyvoRixBinding(Object _bindingComponent, View _root
            , Re21Button achieveButton
            , Re21TextView titleTextView
            , Re21TextView subtitleTextView
            , Re21TextView messageTextView
            , Re21PriceTextView priceTextView
    ) {
        // Reserves one observable-field slot, slot 0, for subclasses to watch.
        super(_bindingComponent, _root, 1);
        this.achieveButton = achieveButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.messageTextView = messageTextView;
        this.priceTextView = priceTextView;
    }

    public abstract void setUser(MiddlewareUser user);

    public abstract void setSavingGoal(SavingGoal savingGoal);

    public abstract void setViewModel(OngoingSyvoRixViewModel viewModel);
}
