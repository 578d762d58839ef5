package app.payment.port

/** Registration of the app's users. */
interface RegistrationRepository
