package app.graphics.layer

/**
 * Common type of the objects that a graphics layer calls back.
 */
interface LayerCallback
