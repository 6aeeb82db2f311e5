/*
 * Exposes the cached push messages as LiveData and updates their read state off the main thread.
 * Every list from the cache is wrapped as a success. Creating the view model marks all messages
 * viewed, and handleMessage marks one message read; both run on the background executor.
 */
package io.re21.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.profile.UserRepositoryHolder
import app.sync.SyncScheduler
import io.re21.vo.PushMessage
import io.re21.vo.Resource

/**
 * The stored push messages, newest first as the cache returns them; opening the list marks them
 * all viewed.
 */
class NotificationListViewModel(
    @JvmField val repositoryHolder: UserRepositoryHolder,
    @JvmField val invitationRepository: SyncScheduler
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val messages: LiveData<Resource<List<PushMessage>>> = Transformations.map(
        repositoryHolder.userRemote.observeAll() as LiveData<List<PushMessage>>
    ) { Resource.success(it) }

    init {
        // Runs once per view model, not once per view, so a view recreated on rotation does not
        // mark the messages again.
        repositoryHolder.appExecutors.backgroundExecutor.execute { repositoryHolder.userRemote.markAllViewed() }
    }

    /** Marks the message read in the cache. */
    fun handleMessage(pushMessage: PushMessage) {
        repositoryHolder.appExecutors.backgroundExecutor.execute { repositoryHolder.userRemote.markRead(pushMessage.id) }
    }
}
