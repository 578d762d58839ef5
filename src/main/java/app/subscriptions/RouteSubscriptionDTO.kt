package app.subscriptions

/** The body that subscribes the user to a route. */
class RouteSubscriptionDTO
