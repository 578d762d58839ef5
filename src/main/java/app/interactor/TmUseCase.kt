package app.interactor

/** TM operations. */
interface TmUseCase
