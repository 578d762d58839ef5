/*
 * Defines private spacing values through the dimen extension and exposes only size12 and size16,
 * as getters that return Medium (12) and Large (16).
 */
package app.ui.dimens

import units.dimen

private val Hairline = 1.dimen
private val Tiny = 2.dimen
private val XSmall = 4.dimen
private val Small = 8.dimen
private val Medium = 12.dimen
private val Large = 16.dimen
private val Gap55 = 55.dimen
private val XLarge = 24.dimen
private val XXLarge = 32.dimen
private val Huge = 40.dimen
private val Giant = 80.dimen
private val Width200 = 200.dimen
private val Width120 = 120.dimen
private val Width64 = 64.dimen
private val Width2000 = 2000.dimen
private val Width4000 = 4000.dimen

val size12 get() = Medium
val size16 get() = Large
