/*
 * Declares one accessor with a nullable Repository result, so callers must handle null.
 */
package app.provider

import data.Repository

interface RepositoryProvider {
    fun getRepository(): Repository?
}
