/*
 * Shows loading, error and empty placeholders inside a FrameLayout according to a Resource's
 * status. setResource is the single entry point. For each state not switched off by the XML flags,
 * it takes the captured child or inflates a default view once, then toggles that view's
 * visibility. The whole container hides once data has arrived. The retry button runs whatever
 * callback setRetryCallback last stored.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.widget.ActionCallback
import io.re21.R
import io.re21.vo.Resource
import io.re21.vo.Status
import timber.log.Timber

/**
 * This is a loading state view which can change its contents automatically according
 * to a [Resource] state. It currently supports three states, *loading state*, *error state* and
 * *empty state*.
 *
 * Child views added with the matching IDs are used for the loading, error and empty states;
 * otherwise the default views are inflated when a state is first needed.
 */
class Re21UploadingStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private var emptyView: View? = null
    private var errorView: View? = null
    private var errorMessageView: TextView? = null
    private var loadingView: View? = null
    private var retryButton: Button? = null
    private var emptyStateEnabled: Boolean = false
    private var errorStateEnabled: Boolean = false
    private var loadingStateEnabled: Boolean = false
    private var retryCallback: ActionCallback? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Re21UploadingStateView, 0, 0)

        // When set, each flag turns off the empty, error and loading state respectively.
        emptyStateEnabled = typedArray.getBoolean(0, false)
        errorStateEnabled = typedArray.getBoolean(1, false)
        loadingStateEnabled = typedArray.getBoolean(2, false)

        typedArray.recycle()
    }

    /**
     * Only children whose id matches one of the three state ids are remembered and hidden; any
     * other child is left visible and untouched. A later child with the same id replaces the
     * earlier reference.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        when(child?.id) {
            R.id.loading_state_loading_view -> {
                if (child == null) return
                loadingView = child
            }
            R.id.loading_state_empty_view -> {
                if (child == null) return
                emptyView = child
            }
            R.id.loading_state_error_view -> {
                if (child == null) return
                errorView = child
            }
            else -> return
        }
        child.visibility = View.GONE
    }

    fun setResource(resource: Resource<*>?) {
        // A null resource leaves every view as it was.
        if (resource == null) {
            return
        }

        if (!loadingStateEnabled) {
            // Inflated only on the first call that needs it, then reused on every later call; the
            // error and empty views follow the same pattern.
            if (loadingView == null) {
                loadingView = LayoutInflater
                        .from(context)
                        .inflate(R.layout.re21_loading_state_loading_view, this, false)
                        .also { addView(it) }
            }
            loadingView!!.visibility = if (resource.status == Status.LOADING) VISIBLE else View.GONE
        }

        if (!errorStateEnabled) {
            if (errorView == null) {
                errorView = LayoutInflater.from(context)
                        .inflate(R.layout.re21_loading_state_error_view, this, false).apply {
                            // These lookups exist only for the default layout. When the error view
                            // came from a child, errorMessageView and retryButton stay null, so no
                            // message or retry button is filled in.
                            errorMessageView = findViewById(R.id.loading_view_error_message_text_view)
                            retryButton = findViewById(R.id.loading_view_error_retry_button)
                        }.also {
                            // The callback is read at click time, so setRetryCallback may be
                            // called before or after the error view is inflated.
                            retryButton?.setOnClickListener {
                                retryCallback?.run()
                            }
                            addView(it)
                        }
            }
            // Message and button are updated only on ERROR; other statuses just hide the error
            // view and keep the old text.
            if (resource.status == Status.ERROR) {
                errorMessageView?.text = resource.error?.userMessage ?: ""
                retryButton?.apply {
                    // Integer division keeps the hundreds digit: 503 / 100 = 5 shows retry, while
                    // 404 / 100 = 4 hides it.
                    visibility = if (resource.code.value() / 100 == 5) VISIBLE else View.GONE
                }
            }
            errorView!!.visibility = if (resource.status == Status.ERROR) VISIBLE else View.GONE
        }

        if (!emptyStateEnabled) {
            Timber.d("Data: ${resource.data}")
            if (emptyView == null) {
                emptyView = LayoutInflater
                        .from(context)
                        .inflate(R.layout.re21_loading_state_empty_view, this, false)
                        .also { addView(it) }
            }
            // The empty placeholder appears only for a successful result with empty data; SUCCESS
            // with data, or any other status, hides it.
            emptyView!!.visibility = if (resource.status == Status.SUCCESS && resource.isDataEmpty) VISIBLE else View.GONE
        }

        // set visibility to gone if data is fine
        visibility = if (resource.isSuccess && resource.isSuccess && !resource.isDataEmpty) View.GONE else VISIBLE
    }

    /**
     * Stores the action run by the retry button; null makes clicks do nothing.
     */
    fun setRetryCallback(retryCallback: ActionCallback?) {
        this.retryCallback = retryCallback
    }
}
