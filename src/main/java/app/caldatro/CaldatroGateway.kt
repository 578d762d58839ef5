package app.caldatro

/** Caldatro vouchers, as configModule registers them. */
interface CaldatroGateway
