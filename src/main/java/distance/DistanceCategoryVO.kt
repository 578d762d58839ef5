/*
 * Pairs a numeric range, from and to, with a title resource id.
 */
package distance

data class DistanceCategoryVO(val from: Double, val to: Double, val titleRes: Int)
