/*
 * Lists the profile options, each pairing an icon with a title resource that OptionsAdapter reads
 * to draw one row per option.
 */
package userprofile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.holabarcelona.R
import java.io.Serializable

enum class ProfileOption(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) : Serializable {
    PROFILE(R.drawable.ic_user_profile_account, R.string.user_profile_option_account),
    INVOICE(R.drawable.ic_user_profile_invoice, R.string.user_profile_option_invoice_data),
    PAYMENT(R.drawable.ic_user_profile_payment, R.string.user_profile_option_payment_methods)
}
