/*
 * Groups seven repositories, all passed in through the constructor and held as private read-only
 * properties, behind the TransitRepositoryProvider interface.
 */
package app.transit.subscription

import app.payment.port.AlertRepository
import app.payment.port.BusTransitRepository
import app.payment.port.Line
import app.payment.port.LineSubscriptionRepository
import app.payment.port.MetroRepository
import app.bus.PlacesSubscriptionRepository
import app.payment.port.TransitRepository

/**
 * The properties are vals, so each instance keeps the same seven repositories for its whole
 * lifetime.
 */
class TransitRepositories(
    private val lineSubscriptionRepository: LineSubscriptionRepository,
    private val placesSubscriptionRepository: PlacesSubscriptionRepository,
    private val stopsSubscriptionRepository: Line,
    private val transitMetroRepository: MetroRepository,
    private val alterationsRepository: AlertRepository,
    private val transitBusRepository: TransitRepository,
    private val transitLinesRepository: BusTransitRepository
) : TransitRepositoryProvider
