package app.catalog2

/**
 * Enum defining product parameter subtypes.
 * Uses the "ProductParameterSubtype" prefix for all cases.
 */
enum class ProductParameterSubtype {
    /**
     * Case names carry the type prefix, so valueOf lookups need the full prefixed name.
     */
    ProductParameterSubtypeActivationDays,
    ProductParameterSubtypeValidationsAllowed,
    ProductParameterSubtypeNull
}
