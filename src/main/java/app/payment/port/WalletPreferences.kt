package app.payment.port

import app.travel.TravelPreferences

interface WalletPreferences {

    // --- Estados principales ---
    fun isWalletEnabled(): Boolean
    fun setWalletEnabled(enabled: Boolean)

    /**
     * Ready, open, locked and synced are separate flags; only synced has a setter here.
     */
    fun isWalletReady(): Boolean
    fun isWalletOpen(): Boolean
    fun isWalletLocked(): Boolean
    fun isWalletSynced(): Boolean
    fun setWalletSynced(value: Boolean)

    fun hasWalletCard(): Boolean
    fun showSynchronizeWalletEnabled(): Boolean

    // --- Token y tarjeta ---
    fun getWalletToken(): String

    /**
     * The card may be null, and getWalletCardId may likewise return null.
     */
    fun getWalletCard(): TravelPreferences?
    fun setWalletCard(card: TravelPreferences?)
    fun getWalletCardId(): String

    // --- Reset ---
    fun resetWallet()
    fun clearWallet()
}
