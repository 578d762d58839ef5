/*
 * Builds and shows a modal filter dialog with two groups of toggle buttons, operators and service
 * operators, each with its own All button, and reports the choice when the accept text is tapped.
 * showBusFilterDialog copies the incoming BusOperatorFilterVO lists into per-group mutable
 * selections and styles the All buttons from them. It then wires the click handlers and adds one
 * button per name to each FlexboxLayout before showing the dialog. Button and All clicks flip
 * isActive through applyFilter and restyle the buttons. The selections are read only on accept,
 * when applyFilters picks onSetAllAction or onSetOperatorAction from which All filters are active.
 */
package app.bus.filter

import app.transport2.BusAlertIcons
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.holabarcelona.R
import app.util.DimensionUtils
import app.transport5.BusFilterType
import app.transport5.activeFilters
import app.transport5.findAllFilter
import app.transport5.applyFilter
import mobile.noresidents.tmb.cat.models.transportInfo.BusOperatorFilterVO
import app.sharing.setButtonStyle
import app.sharing.setButtonTextColor
import app.sharing.setButtonTintByState
import app.ui.binding.BusLineFilterDialogBinding

/**
 * Sets text colour and tint for the chosen state. It is used for the All buttons, while per-name
 * buttons are styled through setButtonStyle.
 */
private fun styleButton(button: Button, isSelected: Boolean, context: Context) {
    button.setButtonTextColor(isSelected, context)
    button.setButtonTintByState(isSelected, context)
}

/**
 * findViewWithTag returns the first view in the layout whose tag equals tag, so every pass
 * restyles that same button. The loop runs childCount - 1 times, so with zero or one child nothing
 * is styled. The match works because addOperatorButtons tags each button with its name.
 */
private fun updateTaggedButtons(layout: FlexboxLayout, selected: Boolean, tag: String, context: Context) {
    for (i in 0 until layout.childCount) {
        if (i == 0) continue
        val button = layout.findViewWithTag<Button>(tag)
        button?.let {
            it.setButtonStyle(selected, context)
        }
    }
}

/**
 * Adds one compact button per name to targetLayout, tagged and labelled with that name, and styles
 * it from the current filters. selectedOperators is only passed on to the click handler.
 */
private fun addOperatorButtons(
    operatorNameList: List<String>,
    context: Context,
    binding: BusLineFilterDialogBinding,
    targetLayout: FlexboxLayout,
    allButton: Button,
    operatorFilterSelection: MutableList<BusOperatorFilterVO>,
    selectedOperators: MutableList<String>
) {
    for (name in operatorNameList) {
        val textButton = Button(context).apply {
            tag = name
            text = name
            textSize = 12f
            isAllCaps = false
            textAlignment = View.TEXT_ALIGNMENT_CENTER

            // Both the TextView minimums and the View minimums are zeroed, so the button shrinks
            // to its text plus padding instead of keeping the default button size.
            minHeight = 0
            minimumHeight = 0
            minWidth = 0
            minimumWidth = 0
        }
        targetLayout.addView(textButton)
        textButton.setPadding(
            DimensionUtils.toPixels(8, context),
            DimensionUtils.toPixels(4, context),
            DimensionUtils.toPixels(8, context),
            DimensionUtils.toPixels(4, context)
        )

        // This cast only works after addView, because FlexboxLayout supplies the params when the
        // child is added.
        val layoutParams = textButton.layoutParams as FlexboxLayout.LayoutParams
        // indexOf returns the first match, so if the first name appears twice in the list, both of
        // its buttons get the start margin.
        if (operatorNameList.indexOf(name) == 0) {
            layoutParams.marginStart = DimensionUtils.toPixels(8, context)
        }
        layoutParams.marginEnd = DimensionUtils.toPixels(8, context)
        layoutParams.bottomMargin = DimensionUtils.toPixels(12, context)
        textButton.layoutParams = layoutParams

        // For every filter, an active one is reapplied through applyFilter and the button tagged
        // with its text is styled as selected. An inactive one gives this button the gray circle
        // look only when no active filter carries this name. Because this runs once per name,
        // buttons added later in the loop are not yet found by tag at this point.
        operatorFilterSelection.forEach {
            if (it.isActive) {
                operatorFilterSelection.applyFilter(it, true) {}
                updateTaggedButtons(targetLayout, true, it.filterText, context)
            } else if (operatorFilterSelection.none { f -> f.isActive && f.filterText == name }) {
                textButton.background = ContextCompat.getDrawable(context, R.drawable.ic_bus_filter_shape_circle_gray)
                textButton.setTextColor(ContextCompat.getColor(context, R.color.content_primary))
            }
        }

        // The handler gets the name captured for this button and uses it to find matching filters
        // by filterText.
        textButton.setOnClickListener {
            onOperatorClicked(operatorFilterSelection, name, textButton, binding, selectedOperators, allButton, context, it)
        }
    }
}

/**
 * Toggles the filter whose filterText equals the tapped button's name, restyles that button and
 * keeps operatorsSelected in step. The applyFilter callback's flag picks the All button style.
 */
private fun onOperatorClicked(
    operatorFilters: List<BusOperatorFilterVO>,
    operatorText: String,
    operator: Button,
    binding: BusLineFilterDialogBinding,
    operatorsSelected: MutableList<String>,
    allButton: Button,
    context: Context,
    it: View?
) {
    // Every filter whose filterText equals the name is toggled. If texts repeat, each one flips
    // and adds or removes its own entry in operatorsSelected.
    operatorFilters.forEach { operatorFilter ->
        if (operatorText == operatorFilter.filterText) {
            operatorFilters.applyFilter(operatorFilter, !operatorFilter.isActive) { active ->
                if (active) {
                    styleButton(allButton, true, context)
                } else {
                    styleButton(allButton, false, context)
                }
            }
            // isActive is read after applyFilter returns, so the button style and the
            // operatorsSelected update both follow the state that applyFilter left.
            operator.setButtonStyle(operatorFilter.isActive, binding.root.context)
            if (operatorFilter.isActive) operatorsSelected.add(operatorFilter.filterText)
            else operatorsSelected.remove(operatorFilter.filterText)
        }
    }
}

/**
 * Seeds operatorFilterSelection from operatorFilters, adding nothing when the list is null. It
 * records the active filters' texts in selectedOperators and styles allButton from the All filter.
 * When findAllFilter returns null, the All button keeps its inflated style.
 */
private fun refreshAllButtonState(operatorFilters: List<BusOperatorFilterVO>?, operatorFilterSelection: MutableList<BusOperatorFilterVO>, selectedOperators: MutableList<String>, allButton: Button, context: Context) {
    operatorFilters?.let { list -> operatorFilterSelection.addAll(list) }
    val filters = operatorFilterSelection.activeFilters()
    filters.forEach {
        if (it.isActive) selectedOperators.add(it.filterText)
        else selectedOperators.remove(it.filterText)
    }
    val allFilter = operatorFilterSelection.findAllFilter()
    allFilter?.let {
        styleButton(allButton, it.isActive, context)
    }
}

/**
 * Returns a dialog that is already showing. Because it is not cancelable, it closes only through
 * the accept text. Both callbacks receive the selected texts of each group followed by the two
 * full filter lists.
 */
fun showBusFilterDialog(
    activity: Activity,
    operatorList: List<String>,
    serviceOperatorList: List<String>,
    operatorFilters: List<BusOperatorFilterVO>?,
    serviceOperatorFilters: List<BusOperatorFilterVO>?,
    onSetAllAction: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit,
    onSetOperatorAction: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit
): AlertDialog {
    val operatorFilterSelection: MutableList<BusOperatorFilterVO> = mutableListOf()
    val serviceOperatorFilterSelection: MutableList<BusOperatorFilterVO> = mutableListOf()
    var selectedOperators = mutableListOf<String>()
    var selectedServiceOperators = mutableListOf<String>()

    val binding = BusLineFilterDialogBinding.inflate(activity.layoutInflater)
    // The base context supplies resources and styles for the created buttons, while the dialog and
    // the inflater use the activity.
    val context = activity.baseContext
    val alertDialog = AlertDialog.Builder(activity, R.style.TransparentDialog).setView(binding.root).setCancelable(false).create()

    // The selections must be seeded here, before addOperatorButtons runs below, because that step
    // reads them to style each new button.
    refreshAllButtonState(operatorFilters, operatorFilterSelection, selectedOperators, binding.btnAllOperatorType, context)
    refreshAllButtonState(serviceOperatorFilters, serviceOperatorFilterSelection, selectedServiceOperators, binding.btnAllServiceType, context)
    binding.btnAllOperatorType.setOnClickListener {
        onAllOperatorClicked(operatorFilterSelection, binding, context, selectedOperators, it)
    }
    binding.btnAllServiceType.setOnClickListener {
        onAllServiceClicked(serviceOperatorFilterSelection, binding, context, selectedServiceOperators, it)
    }
    binding.acceptText.setOnClickListener {
        // The dialog is dismissed before applyFilters runs, so the callbacks fire with the dialog
        // already closed.
        if (alertDialog.isShowing) alertDialog.dismiss()
        selectedOperators = selectedOperators.toList().toMutableList()
        selectedServiceOperators = selectedServiceOperators.toList().toMutableList()
        applyFilters(
            operatorFilterSelection,
            serviceOperatorFilterSelection,
            onSetAllAction,
            context,
            onSetOperatorAction,
            it
        )
    }
    // Each group's buttons go into their own FlexboxLayout and are tied to that group's All button
    // and selection, so the two groups never share filter state.
    addOperatorButtons(operatorList, context, binding, binding.flOperatorType, binding.btnAllOperatorType, operatorFilterSelection, selectedOperators)
    addOperatorButtons(serviceOperatorList, context, binding, binding.flServiceType, binding.btnAllServiceType, serviceOperatorFilterSelection, selectedServiceOperators)
    alertDialog.show()
    return alertDialog
}

/**
 * Both All filters active sends the all text to onSetAllAction as each group's only selection. If
 * only one group's All is active, that group gets the all text and the other gets its active
 * filterTexts. If neither is active, both groups get their active texts, which may be empty. A
 * group without an All filter counts as not active. Example: operator All active and service
 * filters A active, B inactive gives onSetOperatorAction([all text], [A], operatorFilters,
 * serviceOperatorFilters).
 */
private fun applyFilters(
    operatorFilters: List<BusOperatorFilterVO>,
    serviceOperatorFilters: List<BusOperatorFilterVO>,
    onSetAllAction: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit,
    context: Context,
    onSetOperatorAction: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit,
    view: View
) {
    val operatorSelection: MutableList<String> = mutableListOf()
    val serviceOperatorSelection: MutableList<String> = mutableListOf()

    val operatorAllSelected = operatorFilters.findAllFilter()
    if (operatorAllSelected?.isActive == true &&
        serviceOperatorFilters.findAllFilter()?.isActive == true
    ) {
        onSetAllAction(
            listOf(context.getString(R.string.lines_bus_filter_all_text)),
            listOf(context.getString(R.string.lines_bus_filter_all_text)),
            operatorFilters,
            serviceOperatorFilters
        )
    } else if (operatorFilters.findAllFilter()?.isActive == true) {
        serviceOperatorFilters.forEach {
            if (it.isActive) serviceOperatorSelection.add(it.filterText)
        }
        onSetOperatorAction(
            listOf(context.getString(R.string.lines_bus_filter_all_text)),
            serviceOperatorSelection,
            operatorFilters,
            serviceOperatorFilters
        )
    } else if (serviceOperatorFilters.findAllFilter()?.isActive == true) {
        operatorFilters.forEach {
            if (it.isActive) operatorSelection.add(it.filterText)
        }
        onSetOperatorAction(
            operatorSelection,
            listOf(context.getString(R.string.lines_bus_filter_all_text)),
            operatorFilters,
            serviceOperatorFilters
        )
    } else {
        operatorFilters.forEach {
            if (it.isActive) operatorSelection.add(it.filterText)
        }
        serviceOperatorFilters.forEach {
            if (it.isActive) serviceOperatorSelection.add(it.filterText)
        }
        onSetOperatorAction(operatorSelection, serviceOperatorSelection, operatorFilters, serviceOperatorFilters)
    }
}

/**
 * Flips the operator All filter, restyles its button from the resulting isActive, and clears
 * operatorsSelected when All ends up active. Whether All turned on or off, the button of every
 * OTHER-type filter in flOperatorType is then styled unselected. Without an All filter, only that
 * last sweep runs.
 */
private fun onAllOperatorClicked(
    operatorFilters: MutableList<BusOperatorFilterVO>,
    binding: BusLineFilterDialogBinding,
    context: Context,
    operatorsSelected: MutableList<String>,
    it: View?
) {
    val operatorAllSelected = operatorFilters.findAllFilter()
    operatorAllSelected?.let {
        operatorFilters.applyFilter(operatorAllSelected, !operatorAllSelected.isActive) {}
        styleButton(binding.btnAllOperatorType, operatorAllSelected.isActive, context)
        if (operatorAllSelected.isActive) operatorsSelected.clear()
    }
    operatorFilters.forEach { operator ->
        if (operator.filterType == BusFilterType.OTHER) {
            updateTaggedButtons(binding.flOperatorType, false, operator.filterText, context)
        }
    }
}

/**
 * Follows the same steps as onAllOperatorClicked, but for the service group, using flServiceType
 * and btnAllServiceType.
 */
private fun onAllServiceClicked(
    serviceOperatorFilters: MutableList<BusOperatorFilterVO>,
    binding: BusLineFilterDialogBinding,
    context: Context,
    operatorsSelected: MutableList<String>,
    it: View?
) {
    val serviceAllSelected = serviceOperatorFilters.findAllFilter()
    serviceAllSelected?.let {
        serviceOperatorFilters.applyFilter(serviceAllSelected, !serviceAllSelected.isActive) {}
        styleButton(binding.btnAllServiceType, serviceAllSelected.isActive, context)
        if (serviceAllSelected.isActive) operatorsSelected.clear()
    }
    serviceOperatorFilters.forEach { service ->
        if (service.filterType == BusFilterType.OTHER) {
            updateTaggedButtons(binding.flServiceType, false, service.filterText, context)
        }
    }
}
