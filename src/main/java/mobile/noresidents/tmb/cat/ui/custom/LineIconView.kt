/*
 * Draws one transit badge: a text label whose background shape, tint, text color, size and
 * accessibility text depend on the kind of line, plus an optional operator image. Bus-style
 * setters draw a white circle, metro and rail setters a flat white rectangle; both tint that base
 * with the line color. Circle paths finish with applyConstraints so the label fills the parent and
 * stays square, and line transfers first reset sizes with applyDefaultSize. Setters only overwrite
 * what they touch, so tints, descriptions and icon visibility from an earlier call stay on a
 * reused view. Styled attributes set text and minimum size once at construction, and later setters
 * can override them.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import app.ui.binding.LineIconBinding
import app.util2.dpToPx
import app.image.loadImageWithPlaceholder
import app.transit.BusLine
import app.transit.TransitLeg
import app.transit.TransitLine
import app.transit.VehicleKind
import app.view.makeVisible

class LineIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned during construction by initAttributes, before any setter can run, so every setter
     * can use it without a check.
     */
    lateinit var binding: LineIconBinding

    init {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflates the badge layout with this view as the parent, so the label and icons become
        // children of this ConstraintLayout.
        binding = LineIconBinding.inflate(LayoutInflater.from(context), this)
        // The returned TypedArray holds values from XML attributes, the default style attribute
        // and the theme, and must be recycled once both attributes are read.
        val styleAttr =
            context.obtainStyledAttributes(attrs, R.styleable.LineIconView, defStyleAttr, 0)

        // getDimension already converts the attribute to pixels, whatever unit the XML used, which
        // is why the size is applied in COMPLEX_UNIT_PX.
        if (styleAttr.hasValue(R.styleable.LineIconView_text_size)) {
            binding.lineNumber.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styleAttr.getDimension(R.styleable.LineIconView_text_size, 0f)
            )
        } else {
            // With no text_size attribute the label defaults to 14sp, which scales with the user's
            // font setting.
            binding.lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        if (styleAttr.hasValue(R.styleable.LineIconView_min_size)) {
            // Example: min_size="40dp" on a density-2.0 screen gives 80f, truncated to 80 px; the
            // 32f default is never used because hasValue is checked first.
            val pivot = styleAttr.getDimension(R.styleable.LineIconView_min_size, 32f).toInt()
            binding.lineNumber.minimumWidth = pivot
            binding.lineNumber.minimumHeight = pivot
            // View.minimumWidth/Height and TextView.minWidth/minHeight are separate limits that
            // both take part in measuring, so all four are set.
            binding.lineNumber.minWidth = pivot
            binding.lineNumber.minHeight = pivot
        }

        // Releases the TypedArray; none of its values may be read after this.
        styleAttr.recycle()
    }

    private fun showBusLine(bus: BusLine) {
        // Replaces any earlier background, flat color or null, with the circle drawable that the
        // tint below colors.
        binding.lineNumber.background =
            ContextCompat.getDrawable(context, R.drawable.shape_circle_white)
        binding.lineNumber.text = bus.longitude
        // Keeps any description already present, so only a view with no description gets the
        // prefix plus the line text.
        if (binding.lineNumber.contentDescription == null || binding.lineNumber.contentDescription.toString()
                .isEmpty()
        ) {
            binding.lineNumber.contentDescription =
                context.getString(R.string.accessibility_bus_number_line_prefix) + " " + bus.longitude
        }
        // A null order leaves the background tint from XML or an earlier call in place; the same
        // holds for duration and the text color.
        bus.order?.let {
            binding.lineNumber.backgroundTintList = ColorStateList.valueOf(it)
        }
        bus.duration?.let {
            binding.lineNumber.setTextColor(ColorStateList.valueOf(it))
        }

        // Pins and squares the label before asking for a new layout pass, so the circle is
        // measured with its new constraints.
        applyConstraints()
        binding.root.requestLayout()

    }

    fun setBus(bus: BusLine) {
        showBusLine(bus)
    }

    private fun showBusLineNumber(lineNumber: String, color: Int?, textColor: Int?) {
        binding.lineNumber.background =
            ContextCompat.getDrawable(context, R.drawable.shape_circle_white)
        binding.lineNumber.text = lineNumber
        if (binding.lineNumber.contentDescription == null || binding.lineNumber.contentDescription.toString()
                .isEmpty()
        ) {
            binding.lineNumber.contentDescription =
                context.getString(R.string.accessibility_bus_number_line_prefix) + " " + lineNumber
        }
        color?.let {
            binding.lineNumber.backgroundTintList = ColorStateList.valueOf(it)
        }
        textColor?.let {
            binding.lineNumber.setTextColor(ColorStateList.valueOf(it))
        }

        applyConstraints()
        binding.root.requestLayout()
    }

    fun setLineNumber(lineNumber: String, color: Int?, textColor: Int?) {
        showBusLineNumber(lineNumber, color, textColor)
    }

    private fun showMetroLine(metro: TransitLine) {
        // A white ColorDrawable serves as the base that the line color tints; with no color, the
        // base stays white unless an earlier tint is still on the view.
        binding.lineNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.lineNumber.text = metro.lineName
        metro.color?.let {
            binding.lineNumber.backgroundTintList = ColorStateList.valueOf(it)
        }
        metro.textColor?.let {
            binding.lineNumber.setTextColor(it)
        }

        binding.root.requestLayout()
    }

    fun setMetro(metro: TransitLine) {
        showMetroLine(metro)
    }

    fun setLine(line: TransitLeg) {
        // Set before dispatching, so both branches get this smaller size in place of the size from
        // the attributes.
        binding.lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.7f)

        // BusLine legs become circles and every other TransitLeg a flat rectangle; a null
        // longitude shows as an empty label.
        when (line) {
            is BusLine -> {
                setLineNumber(line.longitude.orEmpty(), line.order, line.duration)
            }

            else -> {
                setPlainLine(line.longitude.orEmpty(), line.order, line.duration)
            }
        }
    }

    private fun setWhitePlainLine(lineNumber: String, color: Int?, textColor: Int?) {
        binding.lineNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.lineNumber.text = lineNumber
        color?.let {
            binding.lineNumber.backgroundTintList = ColorStateList.valueOf(it)
        }
        textColor?.let {
            binding.lineNumber.setTextColor(it)
        }

        binding.root.requestLayout()
    }

    fun setPlainLine(lineNumber: String, color: Int?, textColor: Int?) {
        setWhitePlainLine(lineNumber, color, textColor)
    }

    fun setOperatorIcon(type: VehicleKind) {
        binding.linesOperatorIcon.makeVisible()
        // Only BUS_RED gets the first operator drawable; every other VehicleKind gets the second.
        if (type == VehicleKind.BUS_RED) {
            binding.linesOperatorIcon.setImageResource(R.drawable.ic_operator_bus_nit)
        } else {
            binding.linesOperatorIcon.setImageResource(R.drawable.ic_operator_bus_tmb)
        }
    }

    fun showFunicularIcon() {
        binding.linesOperatorIcon.makeVisible()
        binding.linesOperatorIcon.setImageResource(R.drawable.ic_funicular_lines)
    }

    fun setStopTransfer(coreStopTransfer: CoreStopTransferBO) {
        showTransferOperator(coreStopTransfer.operatorIcon, coreStopTransfer.transitNamespace)
    }

    fun setLineTransfer(coreLineTransfer: CoreLineTransferBO) {
        // LINE icons draw the line as text; any other icon type loads the operator image instead.
        if (coreLineTransfer.iconType == CoreLineTransferIconTypeBO.LINE) {
            showLineTransfer(coreLineTransfer)
        } else {
            showOperatorTransfer(coreLineTransfer)
        }
    }

    private fun showLineTransfer(bo: CoreLineTransferBO) {
        // The background is cleared to transparent before the sizes are reset; each branch then
        // draws its own background.
        binding.lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.7f)
        binding.lineNumber.setBackgroundResource(android.R.color.transparent)
        applyDefaultSize()
        // METRO and any namespace other than BUS or AMB get the flat text badge, while BUS and AMB
        // get the circle.
        when (bo.transitNamespace) {
            NearbyTransitNamespaceBO.METRO -> {
                showTransferText(bo)
            }

            NearbyTransitNamespaceBO.BUS,
            NearbyTransitNamespaceBO.AMB -> {
                showBusTransfer(bo.iconText, bo.color, bo.textColor)
            }

            else -> {
                showTransferText(bo)
            }
        }
    }

    private fun showOperatorTransfer(bo: CoreLineTransferBO) {
        showTransferOperator(bo.operatorIcon, bo.transitNamespace)
    }

    /**
     * Shared by stop transfers and operator-type line transfers, so both get the same 32dp size
     * and accessibility text.
     */
    private fun showTransferOperator(
        operatorIcon: String,
        transitNamespace: NearbyTransitNamespaceBO
    ) {
        applyDefaultSize()
        binding.transferOperatorIcon.isVisible = true
        binding.transferOperatorIcon.loadImageWithPlaceholder(
            context,
            operatorIcon,
            false,
            null,
            null
        )
        // TBAIX and TBESOS share the tram text; METRO and any namespace not listed fall back to
        // the metro transfer text.
        binding.transferOperatorIcon.contentDescription = when (transitNamespace) {
            NearbyTransitNamespaceBO.BUS -> context.getString(R.string.accessibility_detail_bus_transfer)
            NearbyTransitNamespaceBO.FGC -> context.getString(R.string.accessibility_link_ferrocarrill_text)
            NearbyTransitNamespaceBO.RODALIES -> context.getString(R.string.accessibility_link_renfe_text)
            NearbyTransitNamespaceBO.TBAIX -> context.getString(R.string.accessibility_link_tram_text)
            NearbyTransitNamespaceBO.TBESOS -> context.getString(R.string.accessibility_link_tram_text)
            else -> context.getString(R.string.accessibility_detail_metro_transfer)
        }
    }

    fun setTransferLine(
        lineNumber: String,
        backgroundHex: String?,
        textHex: String?,
        transitNamespace: NearbyTransitNamespaceBO
    ) {
        binding.lineNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Unlike the bus paths, this always overwrites the description with the namespace text, a
        // space and the line number.
        binding.lineNumber.contentDescription = when (transitNamespace) {
            NearbyTransitNamespaceBO.METRO -> {
                StringBuilder().append(context.getString(R.string.accessibility_detail_metro_transfer)).append(" ").append(lineNumber).toString()
            }
            NearbyTransitNamespaceBO.RODALIES -> {
                StringBuilder().append(context.getString(R.string.accessibility_link_renfe_text)).append(" ").append(lineNumber).toString()
            }
            NearbyTransitNamespaceBO.TBAIX -> {
                StringBuilder().append(context.getString(R.string.accessibility_link_tram_text)).append(" ").append(lineNumber).toString()
            }
            NearbyTransitNamespaceBO.FGC -> {
                StringBuilder().append(context.getString(R.string.accessibility_link_ferrocarrill_text)).append(" ").append(lineNumber).toString()
            }
            NearbyTransitNamespaceBO.TBESOS -> {
                StringBuilder().append(context.getString(R.string.accessibility_link_tram_text)).append(" ").append(lineNumber).toString()
            }
            else -> {
                StringBuilder().append(context.getString(R.string.accessibility_detail_metro_transfer)).append(" ").append(lineNumber).toString()
            }
        }
        binding.lineNumber.text = lineNumber
        // The hex string must lack the leading #, which is prepended here; "FF0000" becomes
        // "#FF0000", and a malformed value makes Color.parseColor throw IllegalArgumentException.
        backgroundHex?.let {
            binding.lineNumber.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#$backgroundHex"))
        }
        textHex?.let {
            binding.lineNumber.setTextColor(Color.parseColor("#$textHex"))
        }

        // Applied after the colors, so this size holds even if a caller set another size earlier.
        binding.lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.7f)

        binding.root.requestLayout()
    }

    private fun showTransferText(bo: CoreLineTransferBO) {
        setTransferLine(bo.iconText, bo.color, bo.textColor, bo.transitNamespace)
    }

    /**
     * Public, and also reached from showLineTransfer for BUS and AMB after applyDefaultSize has
     * set 32dp sizes.
     */
    fun showBusTransfer(lineNumber: String, backgroundHex: String?, textHex: String?) {
        binding.lineNumber.background =
            ContextCompat.getDrawable(context, R.drawable.shape_circle_white)
        binding.lineNumber.text = lineNumber
        // Same rule as the other circle paths: an existing description is kept, otherwise the bus
        // transfer text and number are used.
        if (binding.lineNumber.contentDescription == null || binding.lineNumber.contentDescription.toString()
                .isEmpty()
        ) {
            binding.lineNumber.contentDescription =
                context.getString(R.string.accessibility_detail_bus_transfer) + " " + lineNumber
        }
        backgroundHex?.let {
            binding.lineNumber.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#$backgroundHex"))
        }
        textHex?.let {
            binding.lineNumber.setTextColor(ColorStateList.valueOf(Color.parseColor("#$textHex")))
        }

        binding.lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.7f)

        // Sets the label height to 0 and adds the 1:1 ratio, so the 32dp height from
        // applyDefaultSize is replaced by a height taken from the width.
        applyConstraints()

        binding.root.requestLayout()
    }

    /**
     * Takes pixels; sets both kinds of minimum so the label cannot shrink below this in either
     * dimension.
     */
    fun setMinSize(minSize: Int) {
        binding.lineNumber.minimumWidth = minSize
        binding.lineNumber.minimumHeight = minSize
        binding.lineNumber.minWidth = minSize
        binding.lineNumber.minHeight = minSize
    }

    /**
     * Takes pixels, unlike the dip sizes used by the transfer and line setters.
     */
    fun setTextSizeLine(size: Float) {
        binding.lineNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * The mode picks the style; a null mode or one not listed reaches the empty branch and leaves
     * the view as it was.
     */
    fun showSuggestedRoute(
        lineNumber: String,
        backgroundColor: Int,
        textColor: Int,
        bo: PlanItinararyLegBO.PlanItinararyLegModeBO?,
        leg: PlanItinararyLegBO? = null
    ) {
        when (bo) {
            PlanItinararyLegBO.PlanItinararyLegModeBO.Subway -> {
                binding.lineNumber.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.lineNumber.text = lineNumber
                binding.lineNumber.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                binding.lineNumber.setTextColor(textColor)
                // Each branch sets the description to the bare line text, replacing any earlier
                // description.
                binding.lineNumber.contentDescription = lineNumber
            }

            // Bus-like modes use the suggested-route circle tinted with backgroundColor.
            PlanItinararyLegBO.PlanItinararyLegModeBO.AvanzaBus,
            PlanItinararyLegBO.PlanItinararyLegModeBO.Bus,
            PlanItinararyLegBO.PlanItinararyLegModeBO.Tusgsal -> {
                binding.lineNumber.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_circle_suggested_route
                )
                binding.lineNumber.text = lineNumber
                binding.lineNumber.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                binding.lineNumber.setTextColor(textColor)
                binding.lineNumber.contentDescription = lineNumber
            }

            PlanItinararyLegBO.PlanItinararyLegModeBO.RenfeCercanias,
            PlanItinararyLegBO.PlanItinararyLegModeBO.Funicular,
            PlanItinararyLegBO.PlanItinararyLegModeBO.Tram,
            PlanItinararyLegBO.PlanItinararyLegModeBO.FGC -> {
                // Drawable and tint are cleared first so a leftover tint from an earlier circle
                // cannot recolor the plain color set below.
                binding.lineNumber.background = null
                binding.lineNumber.backgroundTintList = null
                binding.lineNumber.text = lineNumber
                binding.lineNumber.setBackgroundColor(backgroundColor)
                binding.lineNumber.setTextColor(textColor)
                binding.lineNumber.contentDescription = lineNumber
            }

            // Other modes ignore backgroundColor and always tint the circle with the decorative
            // yellow color.
            PlanItinararyLegBO.PlanItinararyLegModeBO.Other -> {
                binding.lineNumber.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_circle_suggested_route)
                binding.lineNumber.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.decorative_yellow)
                )
                binding.lineNumber.text = lineNumber
                binding.lineNumber.setTextColor(textColor)
                binding.lineNumber.contentDescription = lineNumber
            }

            else -> {}
        }
    }

    // Pins the line number to every parent edge and keeps it square.
    private fun applyConstraints() {
        // Height 0 is MATCH_CONSTRAINT, which lets the 1:1 ratio below derive the height from the
        // width.
        binding.lineNumber.layoutParams.height = 0
        ConstraintSet().apply {
            // Copies the current constraints of every child first, so only the label's constraints
            // change when the set is applied.
            clone(this@LineIconView)

            connect(R.id.tv_line_number, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(R.id.tv_line_number, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(R.id.tv_line_number, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(R.id.tv_line_number, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            // Because all four edges are pinned to the parent, the ratio keeps the label square
            // inside the parent's bounds.
            setDimensionRatio(R.id.tv_line_number, "1:1")

            // Writes the changed constraints back to the children; the callers then request a
            // layout pass.
            applyTo(this@LineIconView)
        }
    }

    // Resets both the size holder and the line number to 32dp squares.
    private fun applyDefaultSize() {
        with(binding.lineNumberSize) {
            val pivot = 32
            // dpToPx turns 32dp into pixels for the screen, for example 64 px at density 2.0.
            layoutParams.height = pivot.dpToPx(context)
            layoutParams.width = pivot.dpToPx(context)
        }
        with(binding.lineNumber) {
            val pivot = 32
            layoutParams.height = pivot.dpToPx(context)
            layoutParams.width = pivot.dpToPx(context)
        }
    }
}
