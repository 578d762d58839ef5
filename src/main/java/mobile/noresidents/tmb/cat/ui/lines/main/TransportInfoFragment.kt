/*
 * Shows a transport information menu in which each of six tappable views launches another activity
 * through startFragmentActivityWithSlide. Three of them open LinesActivity filtered to METRO,
 * BRASALIO_BUS or FUNICULAR, and the others open ComeGo, Tips and the catalog. onCreateView
 * creates the view binding, onViewCreated then starts the entry animations and attaches the
 * listeners, and onDestroyView clears the binding. The binding may only be read between
 * onCreateView and onDestroyView.
 */
package mobile.noresidents.tmb.cat.ui.lines.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.holabarcelona.R
import app.ui.binding.TransportInfoFragmentBinding
import app.sharing.startFragmentActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.transportInfo.comego.ComeGoActivity
import mobile.noresidents.tmb.cat.ui.transportInfo.tips.TipsActivity

class TransportInfoFragment : BaseScreenFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the accessor below depends on that
     * window.
     */
    private var _binding: TransportInfoFragmentBinding? = null

    /**
     * Throws NullPointerException if read outside the binding's lifetime, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    private fun onMetroClick(view: View) {
        val activity = requireActivity()
        startFragmentActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.METRO))
    }

    private fun onBrasalioBusClick(view: View) {
        val activity = requireActivity()
        startFragmentActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.BRASALIO_BUS))
    }

    private fun onFunicularClick(view: View) {
        val activity = requireActivity()
        startFragmentActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.FUNICULAR))
    }

    private fun onComeGoClick(view: View) {
        val activity = requireActivity()
        startFragmentActivityWithSlide(ComeGoActivity.createIntent(activity))
    }

    private fun onTipsClick(view: View) {
        val activity = requireActivity()
        startFragmentActivityWithSlide(TipsActivity.createIntent(activity))
    }

    private fun onCatalogClick(view: View) {
        val activity = requireActivity()
        startFragmentActivityWithSlide(CatalogMainActivity.createIntent(activity))
        // The catalog tap is the only handler here that also records an analytics event, sent
        // after the launch is requested.
        analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TransportInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy while
        // it survives on the back stack.
        _binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // The activity is null when the fragment is detached, which returns
        // ScreenAnalyticsVO.empty() instead of throwing; the attached branch also needs a context
        // for getString.
        val activity = this.activity
        if (activity != null) {
            return ScreenAnalyticsVO(
                getString(R.string.analytic_transport_info_view),
                activity.localClassName,
                ScreenGroupContentVO.TRANSPORT_INFO
            )
        }
        return ScreenAnalyticsVO.empty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read binding, which onCreateView has already set. Animations start before the
        // listeners are attached.
        showAnimations()
        setClickListeners()
    }

    fun showAnimations() {
        // One Animation instance is shared by the scroll view and the buy button, so the two move
        // in step.
        val animationEnterFromLeft = AnimationUtils.loadAnimation(
            requireContext(), R.anim.slide_from_right
        )
        binding.svTransportInfo.startAnimation(animationEnterFromLeft)
        binding.btBuyTickets.startAnimation(animationEnterFromLeft)

        // A second loaded animation is shared by the two option cards, so they move together,
        // separately from the views above.
        val animationEnterFromRight = AnimationUtils.loadAnimation(
            requireContext(), R.anim.slide_from_left
        )

        binding.mcvComeGoOption.startAnimation(animationEnterFromRight)

        binding.mcvTipsOption.startAnimation(animationEnterFromRight)


    }

    fun setClickListeners() {
        // Each lambda passes the clicked view to its handler, but the handlers ignore it and get
        // the activity from requireActivity().
        binding.llTransportInfoOption
            .setOnClickListener { onMetroClick(it) }
        binding.llBusTuristicOption
            .setOnClickListener { onBrasalioBusClick(it) }
        binding.llFunicularOption
            .setOnClickListener { onFunicularClick(it) }
        binding.mcvComeGoOption
            .setOnClickListener { onComeGoClick(it) }
        binding.mcvTipsOption
            .setOnClickListener { onTipsClick(it) }
        binding.btBuyTickets
            .setOnClickListener { onCatalogClick(it) }
    }
}
