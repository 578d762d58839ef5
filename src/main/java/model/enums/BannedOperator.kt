/*
 * Operators that a transport filter can ban; toBannedOperators renames AMB and TMB when mapping.
 */
package model.enums

enum class BannedOperator {
    TMB, AMB, FGC, TRAM, RODALIES
}
