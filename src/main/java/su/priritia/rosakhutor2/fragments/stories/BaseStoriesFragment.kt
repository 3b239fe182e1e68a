/*
 * Plays a sequence of story items full-screen with the Momentz timer view, with a
 * StoryControlLayer on top showing the title, author, time and an action button. setupStories
 * cancels any running player and builds one MomentzView per item, using each item's duration. It
 * sends taps, swipes and control-layer actions through one listener into prev, next, pause, resume
 * or close. On each step StoriesCallback pauses the timer, prepares the image or warning
 * background, fills the control layer and resumes. When the sequence finishes, the selected story
 * is marked viewed and the next nearby story is selected, or the screen closes.
 */
package su.priritia.rosakhutor2.fragments.stories

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView

import com.bolaware.viewstimerstory.Momentz
import com.bolaware.viewstimerstory.MomentzCallback
import com.bolaware.viewstimerstory.MomentzView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentStoriesBinding
import su.priritia.rosakhutor2.firebase.LinkType
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.ArgsBuilder
import su.priritia.rosakhutor2.helpers.DeepLinkHandler
import su.priritia.rosakhutor2.helpers.IntentsHandler
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.ui.OnSwipeTouchListener
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.StoryItem
import su.priritia.rosakhutor2.network.model.Media
import su.priritia.rosakhutor2.network.model.Story
import su.priritia.rosakhutor2.view.stories.StoryControlLayer

abstract class BaseStoriesFragment : BaseFragment<FragmentStoriesBinding>() {

    /**
     * When true, finishing the sequence closes the screen instead of selecting the next nearby
     * story.
     */
    protected var singleStory = false

    override fun getLayoutRes(): Int = R.layout.fragment_stories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = ArgsBuilder.create(arguments)
        singleStory = args.bool()
    }

    protected open fun setupControlLayer(actionListener: ((StoryControlLayer.Actions) -> Unit)) {
        // The visibility guard means padding and listener are set only on the first call; later
        // calls keep the listener already assigned.
        if (binding.storyControl.visibility != View.VISIBLE) {
            fixRootTopPadding(binding.storyControl)
            binding.storyControl.actionListener = actionListener
            binding.storyControl.visibility = View.VISIBLE
        }
    }

    protected open fun setupStories(storiesData: List<StoryItem>?) {
        // The previous player is cancelled before the null check, so a null list still clears the
        // screen.
        tryCancelPreviousStories()
        storiesData ?: return
        // Declared before the lambda so the closure reads whatever player is assigned later;
        // actions arriving before assignment are ignored by the safe calls.
        var momentz: Momentz? = null
        val actionListener: ((StoryControlLayer.Actions) -> Unit) = { action ->
            when (action) {
                StoryControlLayer.Actions.LEFT -> momentz?.prev()
                StoryControlLayer.Actions.RIGHT -> momentz?.next()
                StoryControlLayer.Actions.CLOSE -> close()
                StoryControlLayer.Actions.PAUSE -> momentz?.pause()
                StoryControlLayer.Actions.RESUME -> momentz?.resume()
                StoryControlLayer.Actions.COMPLETE -> whenComplete()
            }
        }
        setupControlLayer(actionListener)

        val callback = StoriesCallback(storiesData)
        callback.doneCallback = { whenComplete() }
        // With no context no player is built, although the control layer is already visible.
        context?.apply {
            momentz = Momentz(
                    this,
                    makeListOfStories(storiesData),
                    binding.frameContent,
                    callback,
                    R.drawable.ll_stories_drawable)
            momentz?.setTouchListener(StoriesTouchListener(this, actionListener))
            // The first element of nearby() goes to tryPlayOrExit, which selects that story or
            // closes when it is null.
            momentz?.setIfFirst { tryPlayOrExit(nearby().first) }
            // start is posted to frameContent's message queue once make reports it is done.
            momentz?.make { binding.frameContent.post { momentz?.start() } }
        }
    }

    /**
     * The player is expected to be the first child of frameContent, as setupStories adds nothing
     * else there.
     */
    protected open fun tryGetAddedMomentz(): Momentz? =
        binding.frameContent.getChildAt(0) as? Momentz

    protected open fun tryCancelPreviousStories() {
        tryGetAddedMomentz()?.hardCancel()
        binding.frameContent.removeAllViews()
    }

    protected open fun makeListOfStories(storiesData: List<StoryItem>):List<MomentzView> =
            with(AppCompatImageView(context)) {
                val list = arrayListOf<MomentzView>()
                storiesData.forEach { story ->
                    list.add(MomentzView(this, getDurationTime(story)))
                }
                list
            }

    protected open fun getDurationTime(item: StoryItem): Int {
        // Media items use their own time; all other items get DEFAULT_STORY_TIME_SECONDS.
        return if (item is Media) item.time else DEFAULT_STORY_TIME_SECONDS
    }

    inner class StoriesTouchListener(
            context: Context,
            private var actionListener: (StoryControlLayer.Actions) -> Unit = {}
    ) : OnSwipeTouchListener(context) {

        override fun onSwipeRight() {
            actionListener(StoryControlLayer.Actions.LEFT)
        }

        override fun onSwipeLeft() {
            actionListener(StoryControlLayer.Actions.RIGHT)
        }

        // Tap on the right half moves forward, on the left half moves back
        override fun onSingleTap(x: Float, y: Float) {
            context ?: return
            // The split is half the display width: on a 1080-pixel display x = 600 moves forward
            // and x = 540 moves back.
            if (x > resources.displayMetrics.widthPixels / 2) {
                actionListener(StoryControlLayer.Actions.RIGHT)
            } else {
                actionListener(StoryControlLayer.Actions.LEFT)
            }
        }

        override fun onLongTap() {
            actionListener(StoryControlLayer.Actions.PAUSE)
        }

        override fun onLongUnTap() {
            actionListener(StoryControlLayer.Actions.RESUME)
        }
    }

    protected open fun setupStoryData(storyItem: StoryItem, isLastWarning: Boolean?) {

        fun configureButton(storyControl: StoryControlLayer, isLastWarning: Boolean?) {

            // A null isLastWarning marks a regular item: the button text appears only when a
            // storyLink exists, and a click goes to onButton.
            if (isLastWarning == null) {
                storyControl.setButtonText(
                        if (storyItem.storyLink != null) getString(HardcodeUtils.Stories.getButtonText()) else null,
                        View.OnClickListener {
                            onButton(storyItem)
                        })
            } else {
                // Warning buttons just advance the player, labelled "understand" on the last
                // warning and "next" otherwise.
                val buttonText = if (isLastWarning) getString(R.string.understand) else getString(R.string.next)
                storyControl.setButtonText(buttonText, View.OnClickListener {
                    tryGetAddedMomentz()?.next()
                })
            }
        }

        with(binding.storyControl) {

            setTitleText(storyItem.storyTitle)
            setDescriptionText(storyItem.storyDescription)

            // Warning Media hides the author and time and shows its image as the warning icon.
            if (storyItem is Media && (storyItem.isWarning())) {
                showLlAuthor(false)
                setTime(null)
                // getString needs an attached fragment, so the button is configured only while
                // isAdded.
                if (isAdded) configureButton(this, isLastWarning)
                setWarningIcon(storyItem.storyImage)
            } else {
                showLlAuthor(true)
                setAuthor("Alpine Valley")
                setTime(storyItem.storyTime)
                if (isAdded) configureButton(this, null)
                setWarningIcon(null)
            }
        }
    }

    protected open fun onButton(storyItem: StoryItem) {
        // A Story is selected through the view model; a Media link is resolved by IntentsHandler,
        // with deep links handled in-app and external links opened elsewhere; other link types do
        // nothing.
        if (storyItem is Story) {
            mainViewModel.selectStory(storyItem)
        } else if (storyItem is Media) {
            val intentsHandler = IntentsHandler()
            intentsHandler.openLinkCallback = { linkType: LinkType, url: String? ->
                if (linkType == LinkType.DEEPLINK) {
                    DeepLinkHandler.handle(url, mainViewModel, mapViewModel, entertainmentsViewModel, this@BaseStoriesFragment)
                } else if (linkType == LinkType.EXTERNAL) {
                    OtherAppsUtils.openLink(context, url)
                }
            }
            intentsHandler.handleLink(storyItem.storyLink)
        }
    }

    // Null for non-warning items, otherwise whether the warning is the last item
    private fun isLastWarning(storiesData: List<StoryItem>, currentIndex: Int): Boolean? {
        // Example: in a list of 3, a warning at index 2 gives 3 >= 3, true; one at index 1 gives
        // false; a non-warning item gives null.
        return if (storiesData[currentIndex].itemType == ItemType.WARNING)
            (currentIndex + 1) >= storiesData.size
        else null
    }

    private inner class StoriesCallback internal constructor(val storiesData: List<StoryItem>) : MomentzCallback {

        var doneCallback: (() -> Unit)? = null
        var nextCallback: ((view: View, momentz: Momentz, nextStep: Int) -> Unit)? = null

        override fun done() {
            // setupStories sets doneCallback to whenComplete.
            doneCallback?.run { this() }
        }

        override fun onNextCalled(view: View, momentz: Momentz, index: Int) {
            if (isAdded) {
                // index matches storiesData because makeListOfStories makes exactly one view per
                // item, in order.
                val storyItem = storiesData[index]
                val imageLoaded = {
                    setupStoryData(storyItem, isLastWarning(storiesData, index))
                    momentz.resume()
                }

                if (view is ImageView) {
                    // The timer stays paused while content is prepared; imageLoaded fills the
                    // control layer and resumes it.
                    momentz.pause()
                    when (storyItem.itemType) {
                        // For stories, resuming waits for loadByPicasso's completion callback.
                        ItemType.STORY -> view.loadByPicasso(storyItem.storyImage) { imageLoaded() }
                        ItemType.WARNING -> {
                            view.setBackgroundColor(resources.getColor(R.color.red_ff))
                            imageLoaded()
                        }
                        else -> imageLoaded()
                    }
                }
            }
            // nextCallback is invoked even when the fragment is no longer added.
            nextCallback?.run { this(view, momentz, index) }
        }
    }

    protected open fun whenComplete() {
        // Only while added: marks the story viewed, then closes for a single story or moves to the
        // third element of nearby().
        if (isAdded) {
            saveViewed()
            if (singleStory) {
                close()
            } else (tryPlayOrExit(nearby().third))
        }
    }

    protected open fun saveViewed() {
        // Only the currently selected story is flagged before the view states are saved.
        mainViewModel.selectedStory.value?.apply { viewed = true }
        mainViewModel.saveStoriesViewStates()
    }

    protected open fun nearby() = mainViewModel.getNearbyStories(mainViewModel.selectedStory.value)

    protected open fun tryPlayOrExit(nearbyStory: Story?) {
        if (nearbyStory != null) {
            mainViewModel.selectStory(nearbyStory)
        } else {
            close()
        }
    }

    protected open fun close() {
        // Same teardown as tryCancelPreviousStories, followed by back() to leave the screen.
        tryGetAddedMomentz()?.hardCancel()
        binding.frameContent.removeAllViews()
        back()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a paused player, matching the pause done in onPause.
        tryGetAddedMomentz()?.apply { if (isPaused()) resume() }
    }

    override fun onPause() {
        // The player is paused before super.onPause so the timer stops while the fragment is
        // hidden.
        tryGetAddedMomentz()?.apply { pause() }
        super.onPause()
    }

    companion object {
        const val DEFAULT_STORY_TIME_SECONDS = 60
    }
}
