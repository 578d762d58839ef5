/*
 * Gson type token that keeps the generic type ArrayList<TicketsOrderItemBO?>? for deserializing.
 */
package com.melnenex.domain.usecase.interactors.orders

import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class TicketsOrderItemListType : TypeToken<ArrayList<TicketsOrderItemBO?>?>() {
}
