package distance

/** A distance section's title row in the near-me list. */
data class CategoryPoiVO(val titleResId: Int)

/** The row a distance section shows when no POI falls in it. */
data class EmptyCategoryVO(val titleResId: Int)
