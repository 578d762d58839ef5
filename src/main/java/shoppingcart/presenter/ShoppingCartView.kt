/*
 * Contract for the cart presenter: sale status LiveData and a method loading it.
 */
package shoppingcart.presenter

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider

internal interface ShoppingCartView : UiStateProvider {

    val salesStatus: MutableLiveData<Pair<Boolean, String>>

    fun loadSalesChannelStatus()
}
