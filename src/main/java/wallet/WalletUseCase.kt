package wallet

import app.payment.port.WalletPreferences

/** The wallet, as configModule registers it. */
interface WalletUseCase

/** Holds the wallet's stored preferences; nothing injects it yet. */
class WalletUseCaseImpl(
    private val walletPreferences: WalletPreferences
) : WalletUseCase
