/*
 * Shows one error layout with a message and a retry button, visible only while a Resource is in
 * the ERROR status. init inflates the layout named by an attribute, or the default error layout,
 * keeps its message text view and wires the retry button to retryCallback. setResource then
 * chooses the visibility and the message.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.widget.ActionCallback
import io.re21.R
import io.re21.vo.Resource
import io.re21.vo.ResourceError
import io.re21.vo.Status

class Re21NetworkErrorView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    var retryCallback: ActionCallback? = null

    private var errorView: View? = null
    private var messageTextView: TextView? = null

    init {
        val inflater = LayoutInflater.from(context)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Re21NetworkErrorView)

        // Parse error view
        val finalId = if (ta.getResourceId(0, -1) > 0)
            ta.getResourceId(0, -1) else R.layout.re21_loading_state_error_view
        errorView = inflater.inflate(finalId, this, false)
        addView(errorView, errorView?.layoutParams)
        messageTextView = errorView?.findViewById(R.id.loading_view_error_message_text_view)
        // The retry button reads retryCallback at tap time, so a callback assigned after init
        // still runs.
        errorView?.findViewById<Button>(R.id.loading_view_error_retry_button)?.setOnClickListener {
            retryCallback?.run()
        }

        ta.recycle()
    }

    /**
     * A null message is replaced with a fixed fallback text; if the layout has no message view,
     * nothing changes.
     */
    fun setMessage(message: String?) {
        if (message != null) {
            messageTextView?.text = message
        } else {
            messageTextView?.text = "Oops! Something went wrong."
        }
    }

    fun setResource(resource: Resource<*>?) {
        // A null resource hides the view.
        if (resource == null){
            visibility = View.GONE
            return
        }
        // For ERROR, the message is resource.error's message when an error is present, otherwise
        // null, which setMessage turns into the fallback text; every other status hides the view.
        when(resource.status){
            Status.ERROR -> {
                val  message =
                        if (resource.error is ResourceError.NotLoggedInError || resource.error != null)
                            resource.error?.message else null
                setMessage(message)
                visibility = View.VISIBLE
            }
            else ->{
                visibility = View.GONE
            }
        }
        
    }

    companion object {
        private val UNSET_RESOURCE_ID = 0
    }
}
