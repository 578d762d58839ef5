package app.repository

/** The app's stored content. */
interface ContentRepository
