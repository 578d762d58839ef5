package app.airport

/**
 * Data class representing the static content for a come/go section.
 *
 * @property iconResId Resource ID for the icon.
 * @property titleResId Resource ID for the section title.
 * @property descriptionResId Resource ID for the section description.
 * @property customDescription Optional description text.
 */
data class ComeGoAirportData(
	val iconResId: Int,
	val titleResId: Int,
	val descriptionResId: Int,
	val customDescription: String?,
)
