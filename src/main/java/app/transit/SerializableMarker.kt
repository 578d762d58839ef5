/*
 * Empty class whose only role is implementing Serializable, carrying no state.
 */
package app.transit

import java.io.Serializable

class SerializableMarker : Serializable
