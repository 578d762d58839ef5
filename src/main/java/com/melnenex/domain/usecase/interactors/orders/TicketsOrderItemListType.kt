package com.melnenex.domain.usecase.interactors.orders

import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import hc.a_2
import java.util.ArrayList

/**
 * Subclassing fixes the generic argument, a nullable ArrayList of nullable items, in the class
 * signature.
 */
internal class TicketsOrderItemListType : a_2<ArrayList<TicketsOrderItemBO?>?>() {
}
