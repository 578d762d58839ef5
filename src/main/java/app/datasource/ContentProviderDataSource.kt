package app.datasource

/** Content that the app keeps on the device. */
interface ContentProviderDataSource
