/*
 * Maps one MFI's raw fields to the card's display fields and button flags, all computed once when
 * the item is built.
 */
package actions

/**
 * One MFI as the list shows it: the card's title is the name, its caption the address and its
 * phone line the phone; the call button needs a phone and the map button both coordinates.
 */
data class ActionItem(
    @JvmField val id: Long,
    @JvmField val name: String?,
    @JvmField val phone: String?,
    @JvmField val address: String?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
) {
    @JvmField val title: String? = name
    @JvmField val subTitle: String? = address
    @JvmField val paidPhone: String? = phone
    /**
     * Null and empty both hide the call button: a phone of "" gives false.
     */
    @JvmField val primaryCta: Boolean = !phone.isNullOrEmpty()
    @JvmField val secondaryCta: Boolean = latitude != null && longitude != null
}
