package kg

/**
 * Where the app's language choice is kept.
 */
interface LanguageRepository
