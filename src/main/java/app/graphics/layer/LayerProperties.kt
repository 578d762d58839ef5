/*
 * Keeps ten graphics-layer transform values so they can be filled from a GraphicsLayerScope,
 * copied between instances and compared. captureFrom reads a scope, copyFrom mirrors another
 * instance, and sameAs tests all ten for exact equality.
 */
package app.graphics.layer

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal class LayerProperties {
    /**
     * The defaults form the identity transform: unit scale, no translation, rotation or shadow,
     * and the origin at the centre.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    private var translationX = 0f
    private var translationY = 0f
    private var shadowElevation = 0f
    private var rotationZ = 0f
    private var rotationX = 0f
    private var rotationY = 0f
    private var cameraDistance = 8f
    private var transformOrigin = TransformOrigin.Center

    /**
     * Overwrites all ten fields from scope.
     */
    fun captureFrom(scope: GraphicsLayerScope) {
        scaleX = scope.scaleX
        scaleY = scope.scaleY
        translationX = scope.translationX
        translationY = scope.translationY
        shadowElevation = scope.shadowElevation
        rotationZ = scope.rotationZ
        rotationX = scope.rotationX
        rotationY = scope.rotationY
        cameraDistance = scope.cameraDistance
        transformOrigin = scope.transformOrigin
    }

    /**
     * Copies the same ten fields as captureFrom, so a field added to one must also be added to the
     * other and to sameAs.
     */
    fun copyFrom(other: LayerProperties) {
        scaleX = other.scaleX
        scaleY = other.scaleY
        translationX = other.translationX
        translationY = other.translationY
        shadowElevation = other.shadowElevation
        rotationZ = other.rotationZ
        rotationX = other.rotationX
        rotationY = other.rotationY
        cameraDistance = other.cameraDistance
        transformOrigin = other.transformOrigin
    }

    /**
     * Floats are compared with ==, which is IEEE equality here: 0f and -0f count as equal, and a
     * NaN field makes sameAs false even against itself.
     */
    fun sameAs(other: LayerProperties): Boolean {
        return scaleX == other.scaleX &&
            scaleY == other.scaleY &&
            translationX == other.translationX &&
            translationY == other.translationY &&
            shadowElevation == other.shadowElevation &&
            rotationZ == other.rotationZ &&
            rotationX == other.rotationX &&
            rotationY == other.rotationY &&
            cameraDistance == other.cameraDistance &&
            transformOrigin == other.transformOrigin
    }
}
