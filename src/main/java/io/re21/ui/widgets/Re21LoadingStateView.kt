/*
 * Stacks a content child with inflated loading, empty, guest, error, first-time-user and
 * no-connection views in one FrameLayout, and shows the view that matches viewState while hiding
 * the others. init inflates each state view from a layout attribute or a built-in default. Any
 * other child added through an addView overload becomes the content view. Setting viewState runs
 * setView, which hides the other views and then either shows the new view at once or fades the old
 * one out, after which CrossFadeListener fades the new one in. The state survives recreation
 * through SavedState, and a content child must exist before the view is attached.
 */
package io.re21.ui.widgets

import android.animation.ObjectAnimator
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.widget.ActionCallback
import android.content.Context
import io.re21.R
import io.re21.vo.Resource

class Re21LoadingStateView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Run by the retry button that bindErrorView wires up; while this is null, a tap does nothing.
     */
    private var retryCallback: ActionCallback? = null
    var listener: ViewStateListener? = null
    /**
     * Assigning the current value does nothing, and the listener is not called. Otherwise the
     * field is updated first, because setView and getViewForState read the new value. The old
     * value is passed on so that a fade can start from the view that was showing.
     */
    var viewState: ViewState = ViewState.CONTENT
        set(value) {
            val currentState = field
            if (value != currentState) {
                field = value
                setView(currentState)
                listener?.onViewStateChanged(value)
            }
        }

    // We set the view state as an attribute in XML, so that the user may choose which view
    // will appear as the initial state when the view is inflated.

    var resource: Resource<*>? = null
    var firstTimeUser: Boolean = false
    private var loadingView: View? = null
    @JvmField
    var errorView: View? = null
    /**
     * Stays null until a child that is not a state view is added.
     */
    private var contentView: View? = null
    private var emptyView: View? = null
    private var guestView: View? = null
    private var firstTimeUserView: View? = null
    @JvmField
    var noConnectionView: View? = null
    var animateLayoutChanges: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Re21LoadingStateView)

        // Parse loading view
        var finalId = if (ta.getResourceId(5, -1) > 0)
            ta.getResourceId(5, -1) else R.layout.re21_loading_state_loading_view
        val inflatedLoadingView = inflater.inflate(finalId, this, false)
        // The field is assigned before addView, so isContentCandidate already sees this as a state
        // view and does not take it as content; every state view below follows the same order.
        loadingView = inflatedLoadingView
        addView(inflatedLoadingView, inflatedLoadingView.layoutParams)

        // Parse empty view
        finalId = if (ta.getResourceId(1, -1) > 0)
            ta.getResourceId(1, -1) else R.layout.re21_loading_state_empty_view
        val inflatedEmptyView = inflater.inflate(finalId, this, false)
        emptyView = inflatedEmptyView
        addView(inflatedEmptyView, inflatedEmptyView.layoutParams)

        // Parse guest view
        finalId = if (ta.getResourceId(4, -1) > 0)
            ta.getResourceId(4, -1) else R.layout.re21_loading_state_guest_view
        val inflatedGuestView = inflater.inflate(finalId, this, false)
        guestView = inflatedGuestView
        addView(inflatedGuestView, inflatedGuestView.layoutParams)

        // Parse error view
        finalId = if (ta.getResourceId(2, -1) > 0)
            ta.getResourceId(2, -1) else R.layout.re21_loading_state_error_view
        val inflatedErrorView = inflater.inflate(finalId, this, false)
        errorView = inflatedErrorView
        addView(inflatedErrorView, inflatedErrorView.layoutParams)

        // Parse first time user view
        finalId = if (ta.getResourceId(3, -1) > 0)
            ta.getResourceId(3, -1) else R.layout.re21_loading_state_first_time_user_view
        val inflatedFirstTimeUserView = inflater.inflate(finalId, this, false)
        firstTimeUserView = inflatedFirstTimeUserView
        addView(inflatedFirstTimeUserView, inflatedFirstTimeUserView.layoutParams)

        // Parse no connection view
        finalId = if (ta.getResourceId(6, -1) > 0)
            ta.getResourceId(6, -1) else R.layout.re21_loading_state_no_connection_view
        val inflatedNoConnectionView = inflater.inflate(finalId, this, false)
        noConnectionView = inflatedNoConnectionView
        addView(inflatedNoConnectionView, inflatedNoConnectionView.layoutParams)

        // Initial view state
        val attr = when (ta.getInt(7, 0)) {
            1 -> ViewState.ERROR
            2 -> ViewState.EMPTY
            3 -> ViewState.LOADING
            4 -> ViewState.GUEST
            5 -> ViewState.FIRST_TIME_USER
            6 -> ViewState.NO_CONNECTION
            else -> ViewState.CONTENT
        }

        // The setter only acts when the value differs from CONTENT, and then setView shows the
        // chosen state view, which is already non-null at this point.
        viewState = attr
        // Read after the initial state is set, so animateLayoutChanges is still false during init
        // and the first state appears without a fade.
        animateLayoutChanges = ta.getBoolean(0, false)

        ta.recycle()
    }

    /**
     * Puts message into the error layout's text view and makes its retry button run retryCallback.
     * Ids missing from a custom layout are skipped by the safe calls, and a null root does
     * nothing.
     */
    fun bindErrorView(rootErrorView: View?, message: String?) {
        rootErrorView?.findViewById<TextView>(R.id.loading_view_error_message_text_view)?.text = message
        rootErrorView?.findViewById<Button>(R.id.loading_view_error_retry_button)?.setOnClickListener {
            retryCallback?.run()
        }
    }

    /**
     * Only a SavedState carries a stored state. Restoring it goes through the viewState setter, so
     * visibility is updated and the listener notified when the state differs.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            viewState = state.viewState
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * currentState is the state being left. Every view other than the new one is hidden first, so
     * only the new view and the one fading out can remain visible.
     */
    private fun setView(currentState: ViewState) {
        val newActiveView = requireNotNull(getViewForState(viewState))
        // Hide the old views.
        listOf(contentView, loadingView, errorView, emptyView, guestView, firstTimeUserView, noConnectionView)
                .forEach {
                    // The content view may be null
                    if (it != null && it != newActiveView) {
                        it.visibility = View.GONE
                    }
                }

        // Animate if needed
        if (animateLayoutChanges) {
            // Fades out the previously shown view; when there was none, as with a null content
            // view, hideWithFade shows the new view at once.
            hideWithFade(getViewForState(currentState))
        } else {
            // Show the selected view.
            newActiveView.visibility = View.VISIBLE
        }
    }

    /**
     * The old view fades from alpha 1 to 0 over 250 ms. CrossFadeListener then sets it GONE and
     * fades in the view for viewState as read when the fade ends, so a state set during the fade
     * is the one shown.
     */
    fun hideWithFade(viewToHide: View?) {
        if (viewToHide == null) {
            // Nothing to fade out, so the new view is shown right away
            requireNotNull(getViewForState(viewState)).visibility = View.VISIBLE
        } else {
            // Fade out the old view; the listener then fades in the new one
            val objectAnimator = ObjectAnimator.ofFloat(viewToHide, "alpha", 1f, 0f)
            objectAnimator.duration = 250L
            objectAnimator.addListener(CrossFadeListener(viewToHide, this))
            objectAnimator.start()
        }
    }

    // Any added child that is not one of the state views becomes the content view.
    override fun addView(child: View) {
        // Every addView and addViewInLayout overload applies the same check, so the content child
        // is recorded however the framework or a caller adds it.
        if (isContentCandidate(child)) {
            contentView = child
        }
        super.addView(child)
    }

    override fun addView(child: View, index: Int) {
        if (isContentCandidate(child)) {
            contentView = child
        }
        super.addView(child, index)
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (isContentCandidate(child)) {
            contentView = child
        }
        super.addView(child, width, height)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (isContentCandidate(child)) {
            contentView = child
        }
        super.addView(child, params)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (isContentCandidate(child)) {
            contentView = child
        }
        super.addView(child, index, params)
    }

    override fun addViewInLayout(child: View, index: Int, params: ViewGroup.LayoutParams): Boolean {
        if (isContentCandidate(child)) {
            contentView = child
        }
        return super.addViewInLayout(child, index, params)
    }

    override fun addViewInLayout(child: View, index: Int, params: ViewGroup.LayoutParams, preventRequestLayout: Boolean): Boolean {
        if (isContentCandidate(child)) {
            contentView = child
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout)
    }

    /**
     * Returns null only for CONTENT before a content child has been added; the when covers the
     * whole enum, so no else branch is needed.
     */
    fun getViewForState(viewState: ViewState): View? {
        return when (viewState) {
            ViewState.LOADING -> loadingView
            ViewState.CONTENT -> contentView
            ViewState.EMPTY -> emptyView
            ViewState.ERROR -> errorView
            ViewState.GUEST -> guestView
            ViewState.FIRST_TIME_USER -> firstTimeUserView
            ViewState.NO_CONNECTION -> noConnectionView
        }
    }

    /**
     * True for a view that is none of the state views and is either the first such view or the one
     * already recorded; a second non-state child gets false and does not replace the content view.
     */
    fun isContentCandidate(view: View): Boolean {
        return (contentView == null || contentView == view)
                && view != loadingView
                && view != noConnectionView
                && view != errorView
                && view != emptyView
                && view != guestView
                && view != firstTimeUserView
    }

    /**
     * Attaching without a content child throws. For CONTENT, setView hides the state views that
     * were left visible after inflation; for any other state, the content view was added after
     * init ran setView, so it is hidden here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (contentView == null) {
            throw IllegalArgumentException("Content view is not defined")
        }

        if (viewState == ViewState.CONTENT) {
            setView(ViewState.CONTENT)
        } else {
            contentView?.visibility = View.GONE
        }
    }

    /**
     * A null superstate is returned as is, so nothing is saved; otherwise the current viewState is
     * stored with it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If we don't have an instance to save, let it be...
        if (superState != null) {
            return SavedState(superState, this.viewState)
        }
        return superState
    }

    fun setRetryCallback(callback: ActionCallback) {
        retryCallback = callback
    }


    companion object {
        private val UNSET_RESOURCE_ID = 0
    }

    enum class ViewState {
        CONTENT, LOADING, ERROR, EMPTY, GUEST, FIRST_TIME_USER, NO_CONNECTION
    }

    /**
     * Listens to changes in the view's state.
     */
    interface ViewStateListener {
        fun onViewStateChanged(viewState: ViewState)
    }

    /**
     * viewState is written with writeSerializable after the superclass data and read back with
     * readSerializable in the Parcel constructor, so the two must stay in the same order.
     */
    class SavedState : BaseSavedState {
        val viewState: ViewState

        constructor(parcel: Parcel) : super(parcel) {
            viewState = parcel.readSerializable() as ViewState
        }

        constructor(parcelable: Parcelable?, state: ViewState) : super(parcelable) {
            this.viewState = state
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSerializable(this.viewState)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is how Android finds it when
             * rebuilding the state from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
