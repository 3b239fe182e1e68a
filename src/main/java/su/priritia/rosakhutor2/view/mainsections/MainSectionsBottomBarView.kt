/*
 * Bottom navigation bar with five section buttons, driven by a single-choice container of
 * MainSection values. setData stores the container and highlights the button for its checked
 * section. A tap goes through handleSectionClicked, which calls sectionClickHandler only when the
 * tapped section is not the one already checked. Click listeners are attached in init, so both
 * lateinit fields must be set before the user taps a button. collapse and expand hide and show the
 * bar by setting its layout height to zero or to a fixed dimension.
 */
package su.priritia.rosakhutor2.view.mainsections

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.MainSection
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewMainSectionsBottomBarBinding
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomDataView

class MainSectionsBottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomDataView<ViewMainSectionsBottomBarBinding, SingleChoiceVariantsContainer<MainSection>>(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before any tap, or handleSectionClicked throws on the uninitialized
     * property.
     */
    lateinit var sectionClickHandler: DataHandler<MainSection>

    /**
     * Assigned only in setData, so a tap before the first setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: SingleChoiceVariantsContainer<MainSection>

    override fun getLayoutRes(): Int = R.layout.view_main_sections_bottom_bar

    init {
        setMatchWrap()

        setListeners()
    }

    override fun setData(model: SingleChoiceVariantsContainer<MainSection>) {
        container = model
        // A container with no checked value leaves the current highlighting as it was.
        model.checked?.let {
            setCurrentSelectedSection(it)
        }
    }

    /**
     * Each call selects exactly one button and clears the other four; for example, MY_ROSA selects
     * profileSectionView and SETTINGS selects moreSectionView.
     */
    private fun setCurrentSelectedSection(section: MainSection) {
        binding.feedSectionView.setIsSelectedState(section == MainSection.FEED)
        binding.entertainmentsSectionView.setIsSelectedState(section == MainSection.ENTERTAINMENTS)
        binding.supportSectionView.setIsSelectedState(section == MainSection.SUPPORT)
        binding.profileSectionView.setIsSelectedState(section == MainSection.MY_ROSA)
        binding.moreSectionView.setIsSelectedState(section == MainSection.SETTINGS)

    }

    private fun setListeners() {
        binding.feedSectionView.setOnClickListener { handleSectionClicked(MainSection.FEED) }
        binding.entertainmentsSectionView.setOnClickListener { handleSectionClicked(MainSection.ENTERTAINMENTS) }
        binding.supportSectionView.setOnClickListener { handleSectionClicked(MainSection.SUPPORT) }
        binding.profileSectionView.setOnClickListener { handleSectionClicked(MainSection.MY_ROSA) }
        binding.moreSectionView.setOnClickListener { handleSectionClicked(MainSection.SETTINGS) }
    }

    private fun handleSectionClicked(section: MainSection) {
        // Tapping the section that is already checked does nothing, so the handler never fires for
        // the current section.
        if (section == container.checked) {
            return
        }
        // The view does not update its own highlighting here; the bar changes only when setData is
        // called again.
        sectionClickHandler.handle(section)
    }

    fun collapse() {
        val layoutParams = layoutParams
        // Returning early when the height is already zero avoids an extra layout pass.
        if (layoutParams.height == 0) {
            return
        }
        layoutParams.height = 0
        setLayoutParams(layoutParams)
    }

    fun expand() {
        val layoutParams = layoutParams
        // Any positive height counts as expanded, so a height set elsewhere is not overwritten.
        if (layoutParams.height > 0) {
            return
        }
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.size_56)
        setLayoutParams(layoutParams)
    }
}
