/*
 * Repository implementing ContentRepository, built with a ContentProviderDataSource it keeps
 * privately.
 */
package app.repository

import app.datasource.ContentProviderDataSource

class ContentProviderRepository(private val contentProviderDataSource: ContentProviderDataSource) : ContentRepository
