/*
 * Typed list of answer items that Gson writes as a plain JSON array.
 */
package io.re21.common.data.api.middleware.payloads.dfl

class BradaNiaAnswerPayload : ArrayList<BradaNiaAnswerPayloadItem>()
