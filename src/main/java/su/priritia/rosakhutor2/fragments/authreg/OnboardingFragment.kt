/*
 * Shows the onboarding carousel. OnboardingViewModel is obtained when the fragment is created,
 * then asked to load the pages once the view exists. On success, a pager of full-size images is
 * set up, and each selected page updates the dots, title, description and bottom button. The
 * bottom button is rebuilt on every page. "Next" advances the pager, and on the last page "Enter"
 * records where to return after login and switches to the AUTH screen as root. If loading fails,
 * only the "Enter" button is shown, so the user can still reach login.
 */
package su.priritia.rosakhutor2.fragments.authreg

import android.content.Context
import android.os.Build
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.BasePagerAdapter
import su.priritia.rosakhutor2.databinding.FragmentOnboardingPagerBinding
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.ui.LambdaViewPagerListener
import su.priritia.rosakhutor2.network.model.OnboardingModel
import su.priritia.rosakhutor2.viewmodel.OnboardingViewModel

class OnboardingFragment : BaseFragment<FragmentOnboardingPagerBinding>() {

    private var adapter: PagerAdapter? = null
    /**
     * This field is never reassigned here, so the pager, dots and first setData all start at page
     * 0.
     */
    private var startPosition: Int = 0

    lateinit var onboardingViewModel: OnboardingViewModel


    override fun getFragmentType(): FragmentType = FragmentType.ONBOARDING

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_pager

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        // Fetched here rather than in onCreateView, because onCreateView immediately calls
        // loadOnboardings on it.
        onboardingViewModel = getViewModel(OnboardingViewModel::class.java)
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        onboardingViewModel.loadOnboardings()
        observeToViewModel()
    }

    private fun observeToViewModel() {
        onboardingViewModel.onboardingsLiveData.observe(
            this,
            object : AbstractExtendedObserver<List<OnboardingModel>>() {
                override fun onDataLoaded(data: List<OnboardingModel>) {
                    setupViewPager(data)
                }

                override fun onLoadError(throwable: Throwable?) {
                    // Passing true shows the last-page "Enter" button, so a failed load still
                    // leads to auth.
                    setBottomButton(true)
                }
            })
    }

    private fun toAuth() {
        // The return target is saved before the switch, so it is available once login completes.
        mainViewModel.setFragmentForReturnAfterLogin(getFragmentToReturn())
        mainViewModel.switchFragment(FragmentType.AUTH, SwitchStateOperation.ROOT)
    }

    private fun getFragmentToReturn(): FragmentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FragmentType.GEO_PERMISSION else FragmentType.FEED

    private fun setupViewPager(list: List<OnboardingModel>) {
        adapter = PagerAdapter(list)
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(startPosition, true)
        binding.dotsView.setPageCount(list.size, startPosition)
        binding.viewPager.addOnPageChangeListener(LambdaViewPagerListener({ position -> setData(list, position) }))
        // The start page is filled directly instead of being left to the page-change listener.
        setData(list, startPosition)
    }

    private fun setData(list: List<OnboardingModel>, currentPosition: Int) {
        val size = list.size
        // Out-of-range positions are ignored. For example, with 3 pages, positions 0 to 2 are
        // accepted, and position 2 equals size - 1, so it gets the "Enter" button.
        if (currentPosition >= 0 && size > currentPosition) {
            binding.dotsView.changePage(currentPosition, true)
            val model = list[currentPosition]
            setContent(model.title, model.text)
            setBottomButton(currentPosition == list.size - 1)
        }
    }

    private fun makeBottomButton(isLastElement: Boolean): TextView {
        // The style resource is applied through a ContextThemeWrapper, because the text view picks
        // up its look only when constructed. That is why a new view is built instead of restyling
        // the old one.
        val tvBottomButton = AppCompatTextView(
            ContextThemeWrapper(
                context, if (isLastElement)
                    R.style.TvAuthButtonActive
                else
                    R.style.TvAuthButtonDefault
            ),
            null,
            0
        )

        addRipple(tvBottomButton, R.color.blue_d2)
        return tvBottomButton
    }

    private fun setBottomButton(isLastElement: Boolean) {
        // Clearing the frame first keeps exactly one button in it after each page change.
        binding.frameBottomButton.removeAllViews()
        val tvBottomButton = makeBottomButton(isLastElement)
        tvBottomButton.setText(if (isLastElement) R.string.enter else R.string.next)
        tvBottomButton.setOnClickListener { handleBottomButtonClicked(tvBottomButton, isLastElement) }
        binding.frameBottomButton.addView(tvBottomButton, getParamsForBottomButton())
    }

    private fun handleBottomButtonClicked(view: View, isLastElement: Boolean) {
        // Disabling the tapped view blocks repeated taps. After a page change, the next
        // setBottomButton replaces it with a fresh clickable button.
        view.isClickable = false

        if (isLastElement) {
            toAuth()
        } else {
            // Posting defers the page move until the current click has been handled. For example,
            // currentItem 1 becomes 2, and the page listener then runs setData for position 2.
            binding.viewPager.post { binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true) }

        }
    }

    private fun getParamsForBottomButton(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.size_48)
        )
    }

    private fun setContent(title: String?, description: String?) {
        binding.tvTitle.text = title
        binding.tvDescription.text = description
    }

    private class PagerAdapter(list: List<OnboardingModel>) : BasePagerAdapter<OnboardingModel>(list) {

        /**
         * Each page holds only a center-cropped, full-size image. The title and description live
         * outside the pager and are updated by setData.
         */
        override fun makeView(context: Context, item: OnboardingModel): View {
            val imageView = AppCompatImageView(context)
            imageView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            loadByPicasso(imageView, item.image)
            return imageView
        }
    }
}
