package app.notification

/** The user's notification settings. */
interface NotificationSettings
