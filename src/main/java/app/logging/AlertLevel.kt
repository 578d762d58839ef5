/*
 * Lists two alert severities, INFO and CRITICAL.
 */
package app.logging

enum class AlertLevel {
    INFO,
    CRITICAL
}
