package app.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO

/**
 * The row of accepted payment methods shown on the catalog and order screens: one icon per
 * method, in the given colour, described by the method's name.
 */
@Composable
fun PaymentMethodsContent(paymentMethods: List<PaymentMethodItemVO>, color: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        paymentMethods.forEach { method ->
            Image(
                painter = painterResource(method.icon),
                contentDescription = method.contentDescription,
                modifier = Modifier.size(32.dp),
                colorFilter = ColorFilter.tint(color),
            )
        }
    }
}
