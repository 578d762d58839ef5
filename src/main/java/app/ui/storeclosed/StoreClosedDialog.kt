/*
 * A screen that tells the user the sales channel is closed. The screen can show an optional custom
 * message and reports its own analytics screen. newInstance puts the message into the fragment
 * arguments, and onCreateView reads it back once the binding is inflated.
 */
package app.ui.storeclosed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.SalesChannelClosedFragmentBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO

class StoreClosedDialog: BaseScreenFragment() {

    private var _binding: SalesChannelClosedFragmentBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        /**
         * The message goes into the arguments, so it is still available when the framework
         * recreates the fragment; null is accepted.
         */
        fun newInstance(message: String?) = StoreClosedDialog().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }

    private fun showMessageFromArgs() {
        // A null or empty message leaves the layout's default closed-channel text in place.
        arguments?.getString(ARG_MESSAGE)?.takeIf { it.isNotEmpty() }?.let { message ->
            binding.channelClosed.sellClosedMessage.text = message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SalesChannelClosedFragmentBinding.inflate(inflater, container, false)
        showMessageFromArgs()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // When the fragment is not attached to an activity, there is no class name to report, so
        // an empty analytics value is returned instead.
        return activity?.let {
            ScreenAnalyticsVO(
                getString(R.string.analytic_tickets_sales_channel_closed_view),
                it.localClassName,
                ScreenGroupContentVO.STORE_CLOSING
            )
        } ?: ScreenAnalyticsVO.empty()
    }

}
