package app.payment.port

/** Transit status: beacons and service state. */
interface TransitStatusRepository
