package app.request

/** The state of an interactor's requests. */
class RequestState
