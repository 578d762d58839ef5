/*
 * Sets up the home tab's four lists each time the view is created and fills them from the
 * activity-scoped presenter's LiveData. The LiveData is observed with the view lifecycle, so
 * updates stop when the view is destroyed. Each resume asks the presenter to reload favourites,
 * blog posts and vouchers. The observers then either swap in new adapters or push vouchers into
 * the wallet adapter. A tap on a static link only asks the presenter to load a product.
 */
package mobile.noresidents.tmb.cat.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.blog.BlogAdapter
import app.home.contract.HomeMainPresenter
import app.home.contract.HomeView
import app.home2.HomeLink
import app.home2.HomeLinkAdapter
import app.places.ui.PlacesAdapter
import app.sharing.startActivityWithSlide
import app.ui.binding.HomeMainFragmentBinding
import app.vouchers.ui.VouchersAdapter
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The home tab: the saved places, and a sheet with the blog's latest posts, the wallet's vouchers
 * and the links to the tourist bus, the cable car and the travel card. It shares HomeActivity's
 * HomeMainPresenter, whose product states HomeActivity turns into the order screen.
 */
class HomeMainFragment : BaseScreenFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view goes. The observers capture the local binding instead.
     */
    private var binding: HomeMainFragmentBinding? = null
    /**
     * activityViewModel returns the instance owned by the host activity, so its state outlives
     * this fragment's view.
     */
    private val viewModel: HomeView by activityViewModel<HomeMainPresenter>()

    /**
     * The empty object is non-null, so BaseScreenFragment still tracks a screen view on every
     * resume.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeMainFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        val sheet = binding.bottomContent
        listOf(binding.mainContent.rvPlaces, sheet.rvBlog, sheet.rvStaticLinks, sheet.rvWallet).forEach {
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        // The links come from HomeLink.values() in declaration order. Each tap only starts a
        // product load in the presenter.
        sheet.rvStaticLinks.adapter = HomeLinkAdapter(HomeLink.values().toList()) { link ->
            when (link) {
                HomeLink.BUS_TURISTIC -> viewModel.loadTouristBusProduct()
                HomeLink.TELEFERIC -> viewModel.loadTelefericProduct()
                HomeLink.TRAVEL_CARD -> viewModel.loadTravelCardProduct()
            }
        }
        // The wallet adapter is created once, with no-op callbacks and the screen width, and then
        // updated in place. The other lists get a new adapter on every emission.
        val wallet = VouchersAdapter({}, {}, {}, false, resources.displayMetrics.widthPixels)
        sheet.rvWallet.adapter = wallet

        // A tapped place opens PlannerActivity with that place. The second callback ignores its
        // arguments.
        viewModel.favorites.observe(viewLifecycleOwner) { places ->
            binding.mainContent.rvPlaces.adapter = PlacesAdapter(places, { place ->
                requireActivity().startActivityWithSlide(PlannerActivity.newIntentWithPlaces(requireActivity(), null, place))
            }, { _, _ -> })
        }
        // A post without a URL does nothing when tapped.
        viewModel.blogItemsResponse.observe(viewLifecycleOwner) { posts ->
            sheet.rvBlog.adapter = BlogAdapter(posts) { post ->
                post.urlBlog?.let { startActivity(HomeDeepLinkWebViewActivity.createIntent(requireActivity(), it)) }
            }
        }
        // Hides the whole wallet section when signed out, whatever vouchers have arrived.
        viewModel.signedOut.observe(viewLifecycleOwner) { signedOut ->
            sheet.clContentWallet.visibility = if (signedOut) View.GONE else View.VISIBLE
        }
        viewModel.vouchers.observe(viewLifecycleOwner) { wallet.updateDeliverables(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreateView, so the observers
        // registered there receive the results.
        viewModel.loadFavorites()
        viewModel.loadBlogItems()
        viewModel.loadVouchers(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
