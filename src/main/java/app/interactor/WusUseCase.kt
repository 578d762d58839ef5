package app.interactor

/** WUS operations. */
interface WusUseCase
