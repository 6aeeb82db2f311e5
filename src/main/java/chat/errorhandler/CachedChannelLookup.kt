package chat.errorhandler

import com.airbnb.lottie.ChannelIds
import errors.ChatError
import io.getstream.chat.android.client.models.Channel
import app.schema.Result

/**
 * Recovers from a failed channel creation by looking the channel up in the local repository.
 * Captures the handler together with the channel type, id and member ids of the request.
 */
internal class CachedChannelLookup(
  private val handler: CreateChannelErrorHandlerImpl,
  private val channelType: String,
  private val channelId: String,
  private val memberIds: List<String>,
) {
  /**
   * While the offline config is active, the original error is returned unchanged and the cache is
   * not consulted.
   */
  suspend operator fun invoke(request: ChatError): Result<Channel> {
    if (handler.offlineConfig.isActive()) {
      return Result(error = request)
    }

    // The cid has the form "type:id", with the id part built from the channel id and the member
    // ids.
    val cid =
        "$channelType:" + ChannelIds.buildChannelId(channelId, memberIds)

    val cached: List<Channel> = handler.repository.selectChannels(
      listOf(cid),
      false
    )
    val channel = cached.firstOrNull()

    // An empty lookup result is reported as a new error with code 2.
    return if (channel == null) {
      Result(error = ChatError("Channel wasn't cached properly.", 2))
    } else {
      Result(data = channel)
    }
  }
}
