/*
 * Fills a list with one placeholder card for a wallet that has no vouchers. The card uses the
 * shared wallet empty-item layout with the no-vouchers title and description, and taps on its
 * action button go to the callback given at construction.
 */
package app.wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WalletEmptyItemBinding
import com.holabarcelona.R

class EmptyWalletAdapter(
    private val onEmptyWalletClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is exactly one row, so the cast in onBindViewHolder only ever sees the holder built in
     * onCreateViewHolder.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmptyWalletViewHolder).bindView()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WalletEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyWalletViewHolder(binding)
    }

    inner class EmptyWalletViewHolder(private val itemBinding: WalletEmptyItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Runs the constructor callback and passes it nothing about the tapped view.
         */
        private fun onCardClicked(view: View) {
            onEmptyWalletClick()
        }

        fun bindView() {
            itemBinding.title.text = itemView.context.getString(R.string.home_wallet_card_no_vouchers_title)
            itemBinding.subtitle.text = itemView.context.getString(R.string.home_wallet_card_no_vouchers_desc)
            itemBinding.actionButton.setOnClickListener { onCardClicked(it) }
        }
    }
}
