/*
 * Typed list of quiz answer items that Gson writes as a plain JSON array.
 */
package io.re21.common.data.api.middleware.payloads.dfl

class ObbeLiaAnswerPayload : ArrayList<ObbeLiaAnswerPayloadItem>()
