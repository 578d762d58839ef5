package app.interactor

/** Registration of users. */
interface RegistrationUseCase
