/*
 * Supplies six onboarding pages to a RecyclerView and gives each position its own view type.
 * onCreateViewHolder inflates both the welcome layout and the generic page layout into shared
 * fields, then wraps the root that matches the view type. PageViewHolder copies its view
 * references from those fields as it is built, so it must be constructed right after inflation.
 * onBindViewHolder then fills the holder by position: the welcome views for position 0, and the
 * image, title and subtitle views for the rest.
 */
package onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OnboardingPageBinding
import app.ui.binding.OnboardingWelcomeBinding
import tracking.TrackedAdapter

class OnboardingAdapter(private val context: Context) : RecyclerView.Adapter<OnboardingAdapter.PageViewHolder>(), TrackedAdapter {

    /**
     * Overwritten on each onCreateViewHolder call; each holder keeps the views from the inflation
     * it was created with.
     */
    private lateinit var welcomeBinding: OnboardingWelcomeBinding
    private lateinit var genericPageBinding: OnboardingPageBinding

    /**
     * Only its size is read, as the item count; binding picks each page by position instead.
     */
    private val pages = listOf<OnboardingPage>(
        OnboardingPage.PAGE_WELCOME,
        OnboardingPage.PAGE_SMART_GUIDE,
        OnboardingPage.PAGE_TRIP_PLANNER,
        OnboardingPage.PAGE_BUY_TICKETS,
        OnboardingPage.PAGE_WALLET,
        OnboardingPage.TRANSPORT_INFO
    )

    /**
     * Positions outside 0 to 5 match no branch and leave the holder as it was.
     */
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        when (position) {
            // The welcome layout has no image view, so iconRes is not used here.
            0 -> with(OnboardingPage.PAGE_WELCOME) {
                holder.welcomeTitleView.text = context.getString(titleRes)
                holder.welcomeDescView.text = context.getString(descRes)
            }

            1 -> with(OnboardingPage.PAGE_SMART_GUIDE) {
                holder.pageImage.setImageResource(iconRes)
                holder.titleView.text = context.getString(titleRes)
                holder.subtitleView.text = context.getString(descRes)
            }

            2 -> with(OnboardingPage.PAGE_TRIP_PLANNER) {
                holder.pageImage.setImageResource(iconRes)
                holder.titleView.text = context.getString(titleRes)
                holder.subtitleView.text = context.getString(descRes)
            }

            3 -> with(OnboardingPage.PAGE_BUY_TICKETS) {
                holder.pageImage.setImageResource(iconRes)
                holder.titleView.text = context.getString(titleRes)
                holder.subtitleView.text = context.getString(descRes)
            }

            4 -> with(OnboardingPage.PAGE_WALLET) {
                holder.pageImage.setImageResource(iconRes)
                holder.titleView.text = context.getString(titleRes)
                holder.subtitleView.text = context.getString(descRes)
            }

            5 -> with(OnboardingPage.TRANSPORT_INFO) {
                holder.pageImage.setImageResource(iconRes)
                holder.titleView.text = context.getString(titleRes)
                holder.subtitleView.text = context.getString(descRes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // Both layouts are inflated; the holder picks its views from these bindings.
        welcomeBinding = OnboardingWelcomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Both bindings must be set before the holder is built, since its property initializers
        // read them; a welcome holder therefore also references a generic layout that is never
        // attached or shown.
        genericPageBinding = OnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            0 -> PageViewHolder(welcomeBinding.root)
            else -> PageViewHolder(genericPageBinding.root)
        }
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    // Each position has its own view type; only position 0 uses the welcome layout.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Inner so it can read the adapter's current bindings; itemView itself is only passed to the
     * base class.
     */
    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pageImage = genericPageBinding.imgPage
        val titleView = genericPageBinding.tvPageTitle
        val subtitleView = genericPageBinding.tvPageSubtitle
        val welcomeTitleView = welcomeBinding.tvTitle
        val welcomeDescView = welcomeBinding.tvDescription
    }
}
