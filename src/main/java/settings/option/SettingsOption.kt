/*
 * Pairs each settings menu entry with the icon drawable and title string resource used to display
 * it, so a screen can build its option rows from this one enum.
 */
package settings.option

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.holabarcelona.R

/**
 * Both parameters are Android resource IDs; entries keep declaration order, so reordering them
 * changes ordinal and the order returned by values().
 */
enum class SettingsOption(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    Language(R.drawable.ic_settings_language, R.string.settings_option_language),
    Communications(R.drawable.ic_settings_notifications, R.string.settings_option_communications),
    Account(R.drawable.ic_settings_account, R.string.settings_option_account),
    Permissions(R.drawable.ic_permissions, R.string.settings_option_permissions),
    SignOut(R.drawable.ic_settings_sign_out, R.string.settings_option_sign_out),
    EditPersonalData(R.drawable.ic_settings_update_personal_data, R.string.settings_account_modify_personal_info_option),
    ChangePassword(R.drawable.ic_change_password_grey, R.string.settings_account_modify_password_option),
    ChangeEmail(R.drawable.ic_change_email, R.string.settings_account_modify_email_option),
    DeleteAccount(R.drawable.ic_delete_account, R.string.settings_account_delete_account_option),
}
