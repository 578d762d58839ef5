/*
 * Turns a flat list of bus lines into display groups, then narrows those groups by operator and by
 * bus code. buildBusGroups splits the lines by their summary field. filterBusGroups works on
 * copies of the groups: it keeps only the chosen operators, then replaces each group's bus list
 * with the matching buses. operatorNames and serviceNames collect the distinct operator names and
 * bus codes found in a group list.
 */
package app.transport5

import app.transit.BusLine
import mobile.noresidents.tmb.cat.models.transportInfo.BusGroupVO

/**
 * Buses of the operator named below are grouped by range label and flagged isTmb. Every other
 * operator gets one group named after itself. Range groups come first in the result.
 */
fun List<BusLine>.buildBusGroups(): List<BusGroupVO> {
    val tmbBuses = this.filter { it.summary == "Transports Metropolitans de Barcelona" }
    // The key pairs the range label with the summary, so each range label gets its own group.
    val groupedTmb = tmbBuses.groupBy { it.getRangeLabel(it.longitude.orEmpty()) to it.summary }
    
    val otherBuses = this.filter { it.summary != "Transports Metropolitans de Barcelona" }
    val groupedOthers = otherBuses.groupBy { it.summary }
    
    val result = mutableListOf<BusGroupVO>()
    
    groupedTmb.forEach { (pair, list) ->
        result.add(
            BusGroupVO(
                groupName = pair.first ?: "",
                operatorName = pair.second ?: "",
                busList = list as ArrayList<BusLine>,
                isTmb = true
            )
        )
    }
    
    groupedOthers.forEach { (operator, list) ->
        result.add(
            BusGroupVO(
                groupName = operator ?: "",
                operatorName = operator ?: "",
                busList = list as ArrayList<BusLine>,
                isTmb = false
            )
        )
    }
    
    return result
}

fun List<BusGroupVO>.filterBusGroups(operators: List<String>, serviceTypes: List<String>): List<BusGroupVO> {
    // Reassigning busList on these copies leaves the caller's group objects untouched.
    val newList = this.map { it.copy() }
    // An empty operator list means no operator filtering.
    val filteredByOperator = if (operators.isEmpty()) {
        newList
    } else {
        newList.filter { operators.contains(it.operatorName) }
    }
    
    // An empty service list keeps every bus in every group.
    if (serviceTypes.isNotEmpty()) {
        filteredByOperator.forEach { group ->
            group.busList = ArrayList(group.busList.filter { it.matchesOperators(serviceTypes) })
        }
    }
    
    // Drops groups that have no buses left after service filtering.
    return filteredByOperator.filter { it.busList.isNotEmpty() }
}

fun List<BusGroupVO>.operatorNames(): List<String> {
    return this.map { it.operatorName }.distinct()
}

fun List<BusGroupVO>.serviceNames(): List<String> {
    // A bus with a null code counts as an empty string, so "" can appear once among the names.
    return this.flatMap { it.busList }
        .map { it.code.orEmpty() }
        .distinct() as MutableList<String>
}
