/*
 * One JSON answer entry made of six Long ids; the properties dflId and dflItemId are written under
 * the keys hero_card_id and hero_card_item_id.
 */
package io.re21.common.data.api.middleware.payloads.dfl

import com.google.gson.annotations.SerializedName as JsonKey

data class BradaNiaAnswerPayloadItem(
    @JsonKey("hero_card_id") val dflId: Long,
    @JsonKey("hero_card_item_id") val dflItemId: Long,
    @JsonKey("test_id") val testId: Long,
    @JsonKey("user_id") val userId: Long,
    @JsonKey("client_id") val clientId: Long,
    @JsonKey("option_id") val optionId: Long
)
