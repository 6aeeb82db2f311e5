/*
 * A FrameLayout that inflates its empty-state layout into itself when created, and is used as the
 * channel list's placeholder.
 */
package io.re21.ui.fin.chatlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.re21.databinding.ChatListEmptyViewBinding

class ChatListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ChatListEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
