/*
 * Declares a layer callback that accepts or rejects session events.
 */
package session

import app.graphics.layer.LayerCallback

interface SessionAcceptor : LayerCallback{
    fun accept(event: SessionEvent) : Boolean
    fun reject(event: SessionEvent) : Boolean
}
