package walletui

import android.app.Activity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActionsMenu

/**
 * Pops the wallet's options up at [anchor], one entry per [WalletActionsMenu] under its label,
 * and runs the action of the chosen one.
 */
fun showWalletOptionsMenu(activity: Activity, anchor: View, onOpenHistoric: () -> Unit, onOpenForm: () -> Unit) {
    val popup = PopupMenu(activity, anchor)
    WalletActionsMenu.values().forEach { popup.menu.add(Menu.NONE, it.ordinal, it.ordinal, it.text) }
    popup.setOnMenuItemClickListener { item ->
        when (WalletActionsMenu.values()[item.itemId]) {
            WalletActionsMenu.OPEN_HISTORIC -> onOpenHistoric()
            WalletActionsMenu.OPEN_FORM -> onOpenForm()
        }
        true
    }
    popup.show()
}
