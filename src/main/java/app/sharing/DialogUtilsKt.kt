/*
 * Builds and shows the app's dialogs as extension functions on Activity and Fragment: plain
 * messages, confirm dialogs on a custom layout, and rating, accept, two-button, update and
 * progress dialogs. Most message helpers go through showBaseMessageDialog, which skips empty
 * messages and can finish the activity from its accept button. Dialogs built on a custom layout
 * are wired so that each button click first dismisses the dialog if it is still showing, and only
 * then runs the caller's callback. Progress dialogs are returned unshown, so the caller owns
 * showing and dismissing them.
 */
package app.sharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.binding.CustomDialogShoppingCartBinding
import app.ui.binding.CustomDialogViewBinding
import app.ui.binding.OrdersHistoryRefundDialogBinding
import app.ui.binding.RatingDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.holabarcelona.R

/**
 * Cancelable and with no accept callback, so the message only closes the dialog.
 */
fun Activity.showUnableToLoadInfoDialog() {
    showBaseMessageDialog(getString(R.string.info_unable_load_information), null, true)
}

/**
 * Not cancelable, so back presses and outside touches can't skip it, and accepting closes the
 * activity.
 */
fun Activity.showUnableToLoadInfoAndFinishDialog() {
    showBaseMessageDialog(getString(R.string.info_unable_load_information),
        { _, _ -> finish() },
        false
    )
}

/**
 * The activity finishes on accept only when cancelable is false. When cancelable is true, the
 * button just closes the dialog, and back or an outside touch also closes it without finishing.
 */
fun Activity.showMessageDialogFinishing(
    message: String,
    cancelable: Boolean
) {
    // Single-button confirm dialog with no title, no second button and no icon.
    showConfirmDialog(
        null,
        message,
        R.string.actions_accept,
        { if (!cancelable) finish() },
        null,
        null,
        null,
        cancelable
    )
}

/**
 * The dialog can't be cancelled, so one of the three buttons must close it. Each button dismisses
 * the dialog and then calls its own listener, and the dialog is returned already shown.
 */
fun Activity.showRatingDialog(
    cancelListener: () -> Unit,
    rememberListener: () -> Unit,
    rateListener: () -> Unit
): AlertDialog {
    val binding = RatingDialogBinding.inflate(layoutInflater)
    val alertDialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(false)
        .setTitle(R.string.stores_rating_title_alert)
        .setMessage(R.string.stores_rating_description_alert)
        .create()

    binding.btnRatingCancel.setOnClickListener { view ->
        onRatingCancelClick(alertDialog, cancelListener, view)
    }
    binding.btnRatingRemember.setOnClickListener { view ->
        onRememberClick(alertDialog, rememberListener, view)
    }
    binding.btnRatingStore.setOnClickListener { view ->
        onRateClick(alertDialog, rateListener, view)
    }

    alertDialog.show()
    return alertDialog
}

/**
 * Dismisses only if the dialog is still showing, but calls the listener either way.
 */
private fun onRatingCancelClick(
    alertDialog: AlertDialog,
    cancelListener: () -> Unit,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    cancelListener()
}

private fun onRememberClick(
    alertDialog: AlertDialog,
    rememberListener: () -> Unit,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    rememberListener()
}

private fun onRateClick(
    alertDialog: AlertDialog,
    rateListener: () -> Unit,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    rateListener()
}

/**
 * Back and outside touches close it with no callback. The right button dismisses and then runs
 * acceptAction, while the left button only dismisses.
 */
fun Activity.showAcceptDialog(
    acceptAction: () -> Unit
): AlertDialog {
    val binding = OrdersHistoryRefundDialogBinding.inflate(layoutInflater)
    val alertDialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    binding.rightButton.setOnClickListener { view ->
        onAcceptClick(alertDialog, acceptAction, view)
    }
    binding.leftButton.setOnClickListener { view ->
        onAcceptDismissClick(alertDialog, view)
    }
    alertDialog.show()
    return alertDialog
}

private fun onAcceptClick(
    alertDialog: AlertDialog,
    acceptAction: () -> Unit,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    acceptAction()
}

private fun onAcceptDismissClick(
    alertDialog: AlertDialog,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
}

/**
 * Not cancelable. Either action may be null, and then that button only closes the dialog.
 */
fun Activity.showTwoButtonDialog(
    firstAction: (() -> Unit)?,
    secondAction: (() -> Unit)?
): AlertDialog {
    val binding = CustomDialogShoppingCartBinding.inflate(layoutInflater)
    val alertDialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    binding.btLeft.setOnClickListener { view ->
        onFirstButtonClick(alertDialog, firstAction, view)
    }
    binding.btRight.setOnClickListener { view ->
        onSecondButtonClick(alertDialog, secondAction, view)
    }
    alertDialog.show()
    return alertDialog
}

private fun onFirstButtonClick(
    alertDialog: AlertDialog,
    firstAction: (() -> Unit)?,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    firstAction?.invoke()
}

private fun onSecondButtonClick(
    alertDialog: AlertDialog,
    secondAction: (() -> Unit)?,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    secondAction?.invoke()
}

/**
 * Nothing is shown for a null or empty message.
 */
fun Activity.showActivityMessage(message: String?) {
    showBaseMessageDialog(message, null, true)
}

/**
 * The positive button has no click listener, so it only closes the dialog. The listener runs on
 * every dismissal, whether it comes from the button, back or an outside touch.
 */
fun Activity.showDialogWithDismissListener(
    @StringRes
    titleResId: Int,
    @StringRes
    messageResId: Int,
    @StringRes
    positiveButtonResId: Int,
    listener: DialogInterface.OnDismissListener? = null
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(titleResId)
        .setMessage(messageResId)
        .setPositiveButton(positiveButtonResId, null)
        .setOnDismissListener(listener)
        .show()
}

/**
 * Returned without being shown, and back or outside touches can't cancel it, so the caller must
 * dismiss it. The transparent window background leaves only the progress layout visible.
 */
fun Activity.createProgressDialog(): AlertDialog {
    val builder = MaterialAlertDialogBuilder(this, R.style.TransparentDialog)
    builder.setView(R.layout.progress_circle_view).setCancelable(false)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

/**
 * Same as the Activity version but built from the fragment's context, and requireContext throws if
 * the fragment isn't attached.
 */
fun Fragment.createFragmentProgressDialog(): AlertDialog {
    val builder = MaterialAlertDialogBuilder(requireContext(), R.style.TransparentDialog)
    builder.setView(R.layout.progress_circle_view).setCancelable(false)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

/**
 * The title is hidden when null, the left (second) button is hidden when secondButtonTextRes is
 * null, and the header icon is shown only when iconRes is given. Both buttons dismiss and then run
 * their optional action, and the dialog is returned already shown.
 */
fun Activity.showConfirmDialog(
    title: String?,
    message: String?,
    @StringRes
    buttonTextRes: Int,
    buttonAction: (() -> Unit)?,
    @StringRes
    secondButtonTextRes: Int?,
    secondAction: (() -> Unit)?,
    @DrawableRes
    iconRes: Int?,
    cancelable: Boolean
): AlertDialog {
    val binding = CustomDialogViewBinding.inflate(layoutInflater)
    val context = this
    binding.dialogTitle.text
    if (title != null) {
        binding.dialogTitle.text = title
    } else {
        binding.dialogTitle.visibility = View.GONE
    }

    binding.dialogMessage.text = message
    binding.btRight.setText(buttonTextRes)

    val alertDialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setCancelable(cancelable)
        .create()

    binding.btRight.setOnClickListener { v ->
        onPositiveClick(alertDialog, buttonAction, v)
    }

    // secondAction can only be reached when secondButtonTextRes is set, and is ignored otherwise.
    if(secondButtonTextRes != null) {
        binding.btLeft.setText(secondButtonTextRes)
        binding.btLeft.setOnClickListener { v ->
            onNegativeClick(alertDialog, secondAction, v)
        }
    } else {
        binding.btLeft.visibility = View.GONE
    }

    if(iconRes != null) {
        binding.iconHeader.visibility = View.VISIBLE
        binding.iconHeader.setImageResource(iconRes)
    }

    alertDialog.show()
    return alertDialog
}

private fun onPositiveClick(
    alertDialog: AlertDialog,
    buttonAction: (() -> Unit)?,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    buttonAction?.invoke()
}

private fun onNegativeClick(
    alertDialog: AlertDialog,
    secondAction: (() -> Unit)?,
    view: View
) {
    if (alertDialog.isShowing) {
        alertDialog.dismiss()
    }
    secondAction?.invoke()
}

/**
 * Accepting finishes the activity, and the dialog isn't cancelable. If the resource resolves to an
 * empty string, nothing is shown and the activity is not finished.
 */
fun Activity.showResourceMessageAndFinish(@StringRes messageResId: Int) {
    showBaseMessageDialog(getString(messageResId), { _, _ -> finish() }, false)
}

fun Activity.showResourceErrorAndFinish(@StringRes messageResId: Int) {
    showBaseMessageDialog(getString(messageResId), { _, _ -> finish() }, false)
}

fun Activity.showSimpleMessage(message: String?) { showBaseMessageDialog(message, null, true) }

/**
 * Shows nothing when message is null or empty, so a listener such as one that finishes the
 * activity never runs in that case. Uses the platform AlertDialog rather than the AppCompat one.
 * The listener receives the dialog and the button id, and with a null listener the accept button
 * only dismisses.
 */
fun Activity.showBaseMessageDialog(
    message: String?,
    listener: ((Any, Any) -> Unit)?,
    cancelable: Boolean
) {
    if (!TextUtils.isEmpty(message)) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setCancelable(cancelable)
        builder.setMessage(message)

        // Adapts the Kotlin lambda to the platform listener type, and stays null when no listener
        // is given.
        val onClickListener: DialogInterface.OnClickListener? =
            listener?.let { l ->
                DialogInterface.OnClickListener { dialog, which ->
                    l.invoke(dialog, which)
                }
            }

        builder.setPositiveButton(R.string.actions_accept, onClickListener)
        builder.create().show()
    }
}

fun Activity.showResourceInfoAndFinish(@StringRes messageResId: Int) {
    showBaseMessageDialog(
        getString(messageResId),
        { _, _ -> finish() },
        false
    )
}

/**
 * Update opens the store listing, and cancel, when present, runs cancelAction.
 */
fun Activity.showUpdateDialog(forcedUpdate: Boolean, cancelAction: () -> Unit) {
    AlertDialog.Builder(this).apply {
        setMessage(R.string.stores_updates_new_application_version)
        setPositiveButton(R.string.stores_new_version_app_btn_update) { dialog, which ->
            openPlayStoreListing(dialog, which)
        }

        // The cancel button is added only when the update is not forced. Back and outside touches
        // never close this dialog.
        if (forcedUpdate.not()) {
            setNegativeButton(R.string.actions_cancel_action) { dialog, which ->
                onUpdateCancelClick(cancelAction, dialog, which)
            }
        }

        setCancelable(false)
        create().show()
    }
}

/**
 * Opens the listing with ACTION_VIEW and finishes this activity once it starts. If no activity
 * handles the intent, a chooser is shown instead and this activity stays open.
 */
private fun Activity.openPlayStoreListing(dialog: DialogInterface, which: Int) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("https://play.google.com/store/apps/details?id=com.holabarcelona")
    }

    try {
        startActivity(intent)
        finish()
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent.createChooser(intent, null))
    }
}

private fun onUpdateCancelClick(cancelAction: () -> Unit, dialog: DialogInterface, which: Int) {
    cancelAction()
}
