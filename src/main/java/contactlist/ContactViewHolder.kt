/*
 * A data-binding row holder. Each bind sets the connection and the listener as binding variables,
 * so a recycled holder simply takes the new connection.
 */
package contactlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserConnectionBinding
import io.re21.vo.UserConnection

/**
 * One row of the contact list: the connection's coach, its status and the actions that status
 * allows.
 */
class ContactViewHolder(
    private val binding: UserConnectionBinding,
    private val listener: ContactItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /** What the row's buttons ask for. */
    interface ContactItemListener {
        fun onDismiss()
        fun onAcceptClick(connection: UserConnection?)
        fun onBlockClick(connection: UserConnection?)
        fun onDeclineClick(connection: UserConnection?)
        fun onRemoveClick(connection: UserConnection?)
    }

    fun bind(connection: UserConnection) {
        binding.setUserConnection(connection)
        binding.setState(listener)
        // The bindings are applied now rather than on the next frame, so a recycled row never
        // briefly shows the previous connection.
        binding.executePendingBindings()
    }
}
