package app.transit

import java.io.Serializable

/**
 * A transit line with its operator, code, display colours and ordering.
 */
open class TransitLine : Serializable {
    open var operatorCode = ""
    open var lineCode: Int? = 0
    open var lineName = ""
    var color: Int? = null
    var textColor: Int? = null
    var lineDescription = ""
    var order: Int? = 0
    var familyOrder: Int? = 0

    open val operator: TransportMode
        get() = TransportMode.findByCode(operatorCode) ?: TransportMode.OTHER

    open fun isTMBTransfer(): Boolean {
        return operator in listOf(TransportMode.METRO, TransportMode.BUS)
    }

    companion object {
        const val OPERATOR_METRO = "metro"

        fun hasNonBusLine(list: List<TransitLine?>): Boolean {
            // Null entries are skipped, so an empty or all-null list gives false.
            return list.any { line -> line != null && line.operator != TransportMode.BUS }
        }

        /**
         * Deduplicates lines by operator code and line code, keeping the first of each,
         * then sorts by operator, family order and order.
         */
        fun <T : TransitLine> distinctByLine(list: List<T>): List<T> {
            return list
                .fold(Pair(mutableListOf<T>(), mutableListOf<String>())) { acc, line ->
                    val id = line.operatorCode + line.lineCode
                    if (id !in acc.second) {
                        acc.first.add(line)
                        acc.second.add(id)
                    }
                    acc
                }
                .let { it.first }
                .sortedWith(compareBy({ it.operator }, { it.familyOrder }, { it.order }))
        }
    }
}
