/*
 * Wraps a paged image carousel with a dot indicator: the pager shows either drawable resource ids
 * or image URLs, and a TabLayoutMediator keeps one dot per page in step with it. XML attributes,
 * read once at construction, set where the dots sit relative to the pager and how tall the pager
 * is. setImages and setImagesUri each replace the adapter and rebuild the mediator, so either may
 * be called again to swap the content. setPageLimit and disableOverScroll are optional tweaks on
 * the same pager.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyPageTransformer
import app.util2.dpToPx
import app.sharing.getInternalRecyclerView
import ui.ImageUrlAdapter
import ui.ResourceIconAdapter
import app.ui.binding.CustomImageViewpagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.holabarcelona.R

class ImageViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CustomImageViewpagerBinding

    /**
     * Held so that the previous mediator can be detached before a new adapter is installed; it is
     * null until the first setImages or setImagesUri call.
     */
    private var tabMediator: TabLayoutMediator? = null

    init {
        initAttributes(attrs, defStyleAttr)

    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = CustomImageViewpagerBinding.inflate(LayoutInflater.from(context), this)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.customImageViewPager, defStyleAttr, 0)
        // Index 1 picks the dot placement: 0 pins the top of the dots to the bottom of the pager,
        // so they sit below it; 1 aligns both bottoms, so the dots overlay the lower edge of the
        // pager; 2 does the same with a margin of dpToPx(85f).
        if (typedArray.hasValue(1)) {
            val constraintSet = ConstraintSet()
            when (typedArray.getInt(1, 0)) {
                0 -> {
                    // Each branch clones the current constraints first, so applyTo keeps the other
                    // constraints of the inflated layout and changes only the dots.
                    constraintSet.clone(this)
                    constraintSet.connect(
                        R.id.tl_image_dots,
                        ConstraintSet.TOP,
                        R.id.vp_images,
                        ConstraintSet.BOTTOM,
                        0
                    )
                }
                1 -> {
                    constraintSet.clone(this)
                    constraintSet.connect(
                        R.id.tl_image_dots,
                        ConstraintSet.BOTTOM,
                        R.id.vp_images,
                        ConstraintSet.BOTTOM,
                        0
                    )
                }
                2 -> {
                    constraintSet.clone(this)
                    constraintSet.connect(
                        R.id.tl_image_dots,
                        ConstraintSet.BOTTOM,
                        R.id.vp_images,
                        ConstraintSet.BOTTOM,
                        85f.dpToPx(context)
                    )
                }
            }
            constraintSet.applyTo(this)
        }
        if (typedArray.hasValue(0)) {
            val layoutParams = (binding.vpImages.layoutParams)
            // getDimension returns pixels already resolved from the XML unit; the 230f fallback is
            // not reached because hasValue was checked first.
            layoutParams.height = typedArray.getDimension(0, 230f).toInt()
            binding.vpImages.layoutParams = layoutParams
        }
        typedArray.recycle()

    }

    private fun bindTab(viewPager: ImageViewPager, tab: TabLayout.Tab, position: Int) {
        viewPager.binding.vpImages.setCurrentItem(tab.position, true)
    }

    private fun bindTabUri(viewPager: ImageViewPager, tab: TabLayout.Tab, position: Int) {
        viewPager.binding.vpImages.setCurrentItem(tab.position, true)
    }

    /**
     * ViewPager2 accepts only a limit of at least 1 or OFFSCREEN_PAGE_LIMIT_DEFAULT, and it throws
     * IllegalArgumentException for any other value.
     */
    fun setPageLimit(limit: Int) {
        binding.vpImages.setBackgroundResource(R.color.transparent)
        binding.vpImages.applyPageTransformer()
        binding.vpImages.offscreenPageLimit = limit
    }

    fun disableOverScroll() {
        val recyclerView = binding.vpImages.getInternalRecyclerView()
        // The helper may return null, and in that case both settings are skipped.
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

    }

    fun setImages(images: List<Int>) {
        // Detaching first stops the old mediator from listening to the pager and the adapter that
        // are about to be replaced.
        tabMediator?.detach()
        binding.vpImages.adapter = ResourceIconAdapter(images)
        tabMediator = TabLayoutMediator(binding.tlImageDots, binding.vpImages) { tab, position ->
            bindTab(this, tab, position)
        }.apply { attach() }
    }

    fun setImagesUri(images: List<String>) {
        tabMediator?.detach()
        binding.vpImages.adapter = ImageUrlAdapter(images)
        tabMediator = TabLayoutMediator(binding.tlImageDots, binding.vpImages) { tab, position ->
            bindTabUri(this, tab, position)
        }.apply { attach() }
    }
}
