/*
 * Carries a pass index and whether its companion is enabled.
 */
package es.valsatra.smartcardoperationslibrary.data.models

data class AddCompanionData(val passIndex : Int, val enableCompanion : Boolean)
