/*
 * Request body that carries only a phone number to check.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

data class CheckPhonePayload(
    private val phone: String
)
