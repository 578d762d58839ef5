package app.graphics.layer

import app.ui.Modifier

// Reuses the node's observer, creating and attaching one on first use.
fun <T> observeLayerInvalidation(node: T, block: () -> Unit) where T : Modifier.Element, T : LayerInvalidatable {
    val existing = node.layerObserver
    val observer = existing ?: LayerInvalidationObserver(node).also { node.layerObserver = it }
    // Reads made in block are observed under this observer with the key's onChanged callback.
    requireOwner(node).snapshotObserver.observeReads(observer, LayerInvalidationObserver.ObserverKey.onChangedCallback(), block)
}
