/*
 * Lists the selectable genders, each with a label string resource, the value sent in JSON and its
 * matching stored PrefUser.Gender. The selection text is looked up from the label resource when
 * read.
 */
package io.re21.vo

import com.google.gson.internal.StringResources
import io.re21.R
import io.re21.prefs.PrefUser
import com.google.gson.annotations.SerializedName

enum class Re21Gender(
  val label: Int,
  val value: String
) : SelectionInputItem {
  /**
   * The SerializedName values match the value strings, so serialized JSON and value stay identical.
   */
  @SerializedName("male")
  Male(R.string.label_gender_male, "male") {
    override fun toPref() = PrefUser.Gender.Male
  },
  @SerializedName("female")
  Female(R.string.label_gender_female, "female") {
    override fun toPref() = PrefUser.Gender.Female
  },
  @SerializedName("other")
  Other(R.string.label_gender_other, "other") {
    override fun toPref() = PrefUser.Gender.Other
  };

  override val text: String
    get() = StringResources.get(label)

  /**
   * Each constant overrides this, so adding a gender requires choosing its stored preference
   * counterpart.
   */
  abstract fun toPref(): PrefUser.Gender

  companion object
}
