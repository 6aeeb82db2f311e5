/*
 * Calls HeroCardRepository.reload() as a coroutine use case taking and returning Unit, so callers
 * get the outcome as a Resource.
 */
package app.transaction.refresh

import app.repository.HeroCardRepository
import kotlinx.coroutines.CoroutineDispatcher

class ClearDataUseCase(
    private val repositories: HeroCardRepository,
    dispatcher: CoroutineDispatcher
    ) : CoroutineUseCase<Unit, Unit>(dispatcher) {

    suspend fun clear() {
        repositories.reload()
    }

    override suspend fun doInvoke(parameters: Unit) {
        clear()
    }
}
