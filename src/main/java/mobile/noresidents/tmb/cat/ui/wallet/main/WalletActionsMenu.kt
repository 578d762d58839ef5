/*
 * Entries of the wallet options menu, each holding its label's string resource id.
 */
package mobile.noresidents.tmb.cat.ui.wallet.main

import androidx.annotation.Keep
import com.holabarcelona.R

@Keep
enum class WalletActionsMenu(val text: Int) {

    OPEN_HISTORIC(R.string.wallet_vouchers_option_history),
    OPEN_FORM(R.string.wallet_vouchers_option_change_data),
}
