/*
 * Shows a single fixed row holding a save-card checkbox. Each toggle is forwarded to
 * PaymentCardListener.onSaveCardChanged. No state is kept here, and bind never sets the checked
 * value.
 */
package app.orders.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrdersPaymentNoCardsItemBinding

class SaveCardAdapter(private val listener: PaymentCardListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SaveCardViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = OrdersPaymentNoCardsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SaveCardViewHolder(itemBinding)
    }

    inner class SaveCardViewHolder(private val itemBinding: OrdersPaymentNoCardsItemBinding): RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(){
            // Attaching the listener without setting isChecked means a rebind fires no callback;
            // only user toggles reach the listener.
            itemBinding.saveCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
                listener.onSaveCardChanged(isChecked)
            }
        }
    }
}
