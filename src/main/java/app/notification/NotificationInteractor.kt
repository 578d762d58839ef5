/*
 * Implements NotificationSettings and receives a SessionRepository and a SessionStore through its
 * constructor.
 */
package app.notification

import app.payment.port.SessionRepository
import app.payment.port.SessionStore

class NotificationInteractor(
    private val notificationRepository: SessionRepository,
    private val languageRepository: SessionStore
) : NotificationSettings
