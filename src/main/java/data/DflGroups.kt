/*
 * Fetches one hero card's groups in a single filtered request. Success, an HTTP error and a thrown
 * exception all end up as a DflListResult, so callers always get a result back.
 */
package data

import app.dfl.DflRepository
import app.dfl.results.DflListSource
import app.filter.Condition
import app.filter.ConditionList
import io.re21.vo.ResourceError
import response.ApiResponse

/** The groups of one hero card, in order, straight from the server (they carry the user's status). */
suspend fun DflRepository.getDflGroups(dflId: Long): DflListSource.DflListResult = try {
    val search = ConditionList().apply { add(Condition.EqualCondition("hero_card_id", dflId.toString())) }.join()
    val response = api.getHeroCardGroups(search, 9999)
    if (response.isSuccessful) {
        // A successful response without a body gives an empty group list.
        DflListSource.DflListResult.Success(response.body() ?: emptyList())
    } else {
        // The raw error body travels in IoBodyError, and it is empty when the server sent none.
        DflListSource.DflListResult.Error(ResourceError.IoBodyError(body = response.errorBody()?.string() ?: ""))
    }
} catch (e: Exception) {
    DflListSource.DflListResult.Error(ApiResponse.ApiResponseFactory.fromThrowable(e).error)
}
