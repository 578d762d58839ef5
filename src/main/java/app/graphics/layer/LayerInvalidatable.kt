/*
 * Layer callback that a node implements to be told to invalidate.
 */
package app.graphics.layer

interface LayerInvalidatable : LayerCallback {
    fun invalidate()
}
