package app.auth

import app.repository.TransactionRepository

/**
 * Holds the transaction repository the main screen asks, before logging out, whether transactions
 * are still waiting to be synced.
 */
class AuthInterceptor(val transactionRepository: TransactionRepository)
