package app.interactor

/** The app's language. */
interface LanguageUseCase
