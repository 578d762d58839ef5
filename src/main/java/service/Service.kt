package service

/**
 * The service that the splash screen asks Koin for. The splash holds it lazily and calls none of
 * its members, so it is never created there.
 */
interface Service
