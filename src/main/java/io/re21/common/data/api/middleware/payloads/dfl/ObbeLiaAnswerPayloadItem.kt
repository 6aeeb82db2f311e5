/*
 * Same six Long ids as BradaNiaAnswerPayloadItem, except that quiz_id takes the place of test_id;
 * dflId and dflItemId are still written as hero_card_id and hero_card_item_id.
 */
package io.re21.common.data.api.middleware.payloads.dfl

import com.google.gson.annotations.SerializedName as JsonKey

data class ObbeLiaAnswerPayloadItem(
    @JsonKey("hero_card_id") val dflId: Long,
    @JsonKey("hero_card_item_id") val dflItemId: Long,
    @JsonKey("quiz_id") val quizId: Long,
    @JsonKey("user_id") val userId: Long,
    @JsonKey("client_id") val clientId: Long,
    @JsonKey("option_id") val optionId: Long
)
