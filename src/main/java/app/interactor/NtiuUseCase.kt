package app.interactor

/** NTIU operations. */
interface NtiuUseCase
