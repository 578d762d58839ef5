/*
 * Declares an empty class with no members that implements Serializable.
 */
package app.serial

import java.io.Serializable

class SerializableMarker : Serializable
