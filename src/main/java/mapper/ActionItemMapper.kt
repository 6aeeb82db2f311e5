package mapper

import actions.ActionItem
import app.api.ApiMfi
import io.ApiImageMapper

/** Maps an MFI from the API to the list's item. */
class ActionItemMapper(private val apiImageMapper: ApiImageMapper) : (ApiMfi) -> ActionItem {
    override fun invoke(apiMfi: ApiMfi): ActionItem = ActionItem(
        id = apiMfi.id,
        name = apiMfi.name,
        phone = apiMfi.phone,
        address = apiMfi.address,
        latitude = apiMfi.latitude,
        longitude = apiMfi.longitude,
    )
}
