/*
 * Holds one nullable layer in Compose mutable state; setLayer replaces it, and passing null clears
 * it.
 */
package app.graphics.layer

import androidx.compose.runtime.mutableStateOf
import app.graphics.model.Layer

class LayerHolder(private val node: LayerNode) {
    private val layerState = mutableStateOf<Layer?>(null)

    private fun assignLayer(layer: Layer?) {
        layerState.value = layer
    }

    fun setLayer(layer: Layer?) {
        assignLayer(layer)
    }

    private companion object
}
