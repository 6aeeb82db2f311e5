/*
 * Suspend Retrofit endpoints that list user connections and change the state of a single
 * connection. The four PUT methods share the path userconnection/{connection_id} and differ only
 * in the payload type sent as the body, so the payload alone decides the action. They declare no
 * return type, so the response body is discarded and a failed status reaches the calling coroutine
 * as an exception.
 */
package api.service

import io.re21.common.data.api.middleware.payloads.coach.AcceptInvitationPayload
import io.re21.common.data.api.middleware.payloads.coach.BlockCoachPayload
import io.re21.common.data.api.middleware.payloads.coach.RejectInvitationPayload
import io.re21.common.data.api.middleware.payloads.coach.UnblockCoachPayload
import io.re21.common.data.api.middleware.responses.ContactListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CalriDorApi {

    /**
     * Returns the parsed body directly. Search, page, rows and the datatable flag are all required
     * and are sent on every call.
     */
    @GET("userconnection")
    suspend fun getContacts(
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("datatable") dataTable: Boolean
    ): ContactListResponse

    @PUT("userconnection/{connection_id}")
    suspend fun rejectInvitation(
        @Path("connection_id") id: Long,
        @Body payload: RejectInvitationPayload
    )

    @PUT("userconnection/{connection_id}")
    suspend fun acceptInvitation(
        @Path("connection_id") id: Long,
        @Body payload: AcceptInvitationPayload
    )

    @PUT("userconnection/{connection_id}")
    suspend fun blockCoach(
        @Path("connection_id") id: Long,
        @Body payload: BlockCoachPayload
    )

    @PUT("userconnection/{connection_id}")
    suspend fun unblockCoach(
        @Path("connection_id") id: Long,
        @Body payload: UnblockCoachPayload
    )
}
