/*
 * Lists the required-item kinds of a catalog product, including a null kind.
 */
package ecommerce.tickets

enum class CatalogProductRequiredItemKind {
    CatalogProductRequiredItemDNI,
    CatalogProductRequiredItemNull,
}
