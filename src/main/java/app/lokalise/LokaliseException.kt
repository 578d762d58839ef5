/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.lokalise

class LokaliseException(msg : String) : RuntimeException(msg)
