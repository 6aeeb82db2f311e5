/*
 * A region or state with an optional country id, parsed from JSON, passed as a Parcelable and
 * shown by name in selection inputs.
 */
package io.re21.vo

import android.os.Parcelable
import io.re21.prefs.PrefRegionState
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionState(
  @SerializedName("id") val id: Long,
  @SerializedName("name") val name: String?,
  @SerializedName("country_id") @get:JvmName("getCountryId") val country_id: Long?
) : Parcelable, SelectionInputItem {
  /**
   * Stores only id and name; country_id is dropped, and a null name is stored as an empty string.
   */
  fun toProto(): PrefRegionState = PrefRegionState.newBuilder()
    .setId(id)
    .setName(name ?: "")
    .build()

  override val text: String
    get() = name.orEmpty()

  companion object
}
