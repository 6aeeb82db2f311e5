/*
 * Holds the home screen's click-listener variable; the zero given to the base constructor means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.home.HomeEpoxyController;

public abstract class HomeEpoxyBinding extends ViewDataBinding {

    // variables
    public HomeEpoxyController.ClickListener controller;

    public HomeEpoxyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
