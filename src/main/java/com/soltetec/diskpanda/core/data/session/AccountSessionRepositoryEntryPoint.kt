/*
 * Exposes a single accessor that returns the AccountSessionRepository.
 */
package com.soltetec.diskpanda.core.data.session

interface AccountSessionRepositoryEntryPoint {
    fun accountSessionRepository(): AccountSessionRepository
}
