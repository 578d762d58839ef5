package app.graphics.layer

import androidx.compose.ui.graphics.d_2
import androidx.compose.ui.graphics.g_2

/**
 * Snapshot of transform values. sameAs compares two snapshots field by field.
 */
internal class LayerProperties {
    private var scaleX = 1f
    private var scaleY = 1f
    private var translationX = 0f
    private var translationY = 0f
    private var shadowElevation = 0f
    private var rotationZ = 0f
    private var rotationX = 0f
    private var cameraDistance = 8f
    private var transformOrigin = g_2.a.a()

    /**
     * Overwrites all nine fields from scope.
     */
    fun captureFrom(scope: d_2) {
        scaleX = scope.w()
        scaleY = scope.g1()
        translationX = scope.L0()
        translationY = scope.y0()
        shadowElevation = scope.P0()
        rotationZ = scope.Z()
        rotationX = scope.k0()
        cameraDistance = scope.H0()
        transformOrigin = scope.O0()
    }

    /**
     * When adding a field, keep this, captureFrom and sameAs in step.
     */
    fun copyFrom(other: LayerProperties) {
        scaleX = other.scaleX
        scaleY = other.scaleY
        translationX = other.translationX
        translationY = other.translationY
        shadowElevation = other.shadowElevation
        rotationZ = other.rotationZ
        rotationX = other.rotationX
        cameraDistance = other.cameraDistance
        transformOrigin = other.transformOrigin
    }

    /**
     * Float == follows IEEE rules, so any NaN field makes this false and -0f equals 0f.
     */
    fun sameAs(other: LayerProperties): Boolean {
        return scaleX == other.scaleX &&
            scaleY == other.scaleY &&
            translationX == other.translationX &&
            translationY == other.translationY &&
            shadowElevation == other.shadowElevation &&
            rotationZ == other.rotationZ &&
            rotationX == other.rotationX &&
            cameraDistance == other.cameraDistance &&
            g_2.c(transformOrigin, other.transformOrigin)
    }
}
