/*
 * Shows the payment methods a screen accepts as a tinted strip of small icons, drawing each
 * platform Drawable straight onto its own Compose Canvas.
 */
package app.payment.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO

/**
 * The accepted payment methods as a row of their icons on a light shade of [color]. Each icon is
 * drawn from its drawable, whatever its kind, and read out by its name.
 */
@Composable
fun PaymentMethodsContent(paymentMethods: List<PaymentMethodItemVO>, color: Color) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth().background(color.copy(alpha = 0.1f)).padding(16.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each drawable is looked up during composition, once per method on every recomposition,
        // and the draw lambda below captures it.
        paymentMethods.forEach { method ->
            val drawable = ContextCompat.getDrawable(context, method.icon)
            // Every slot is 40 by 26 dp whatever the icon's own proportions; if getDrawable
            // returns null, nothing is drawn, but the slot keeps its size and its spoken
            // description.
            Canvas(Modifier.size(40.dp, 26.dp).semantics { contentDescription = method.contentDescription }) {
                drawIntoCanvas { canvas ->
                    drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable?.draw(canvas.nativeCanvas)
                }
            }
        }
    }
}
