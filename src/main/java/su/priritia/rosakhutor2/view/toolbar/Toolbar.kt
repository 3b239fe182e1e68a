/*
 * A header bar view with an optional title, a left slot holding either an icon button or a wrapped
 * custom view, a row of right-side buttons or custom views, and a search field. The title text and
 * color can come from XML attributes, which are read once in init, or be set later. Most setters
 * return this same Toolbar so calls can be chained. The search field keeps at most one TextWatcher
 * in textWatcher: showSearchView detaches the old one before attaching the new, and hideSearchView
 * detaches it and clears the field. Right-side items build up across calls until clearRightButtons
 * removes them.
 */
package su.priritia.rosakhutor2.view.toolbar

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewToolbarBinding
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.view.CustomView

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
                                        defStyleAttr: Int = 0)
    : CustomView<ViewToolbarBinding>(context, attrs, defStyleAttr) {

    /**
     * The watcher this class last attached to the search field, or null; it is kept so it can be
     * detached later and repeated calls do not stack callbacks.
     */
    private var textWatcher: TextWatcher? = null

    override fun getLayoutRes(): Int {
        return R.layout.view_toolbar
    }

    /**
     * Takes a color resource id, not a packed color value; the id is resolved through resources
     * before it is applied to the title.
     */
    fun setTitleColor(@ColorRes titleTextColor: Int) {
        binding.tvToolbarTitle.setTextColor(resources.getColor(titleTextColor))
    }

    constructor(context: Context) : this(context, null)

    /**
     * A missing title attribute leaves the title as the layout defines it, and the typed array is
     * recycled only after both attributes are read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0)

        typedArray.getString(R.styleable.Toolbar_android_title)?.run {
            setTitle(this)
        }

        // getResourceId returns 0 when the attribute is absent, so the filter skips setTitleColor
        // and the layout's default color stays.
        typedArray.getResourceId(R.styleable.Toolbar_android_textColor, 0)
                .takeIf {
                    it != 0
                }?.apply {
            setTitleColor(this)
        }
        typedArray.recycle()
    }

    /**
     * The title is made visible even for a null title, which shows empty text; apply followed by
     * let returns the Toolbar instead of the binding.
     */
    fun setTitle(title: String?): Toolbar = binding.apply {
        tvToolbarTitle.visibility = View.VISIBLE
        tvToolbarTitle.text = title
    }.let {
        this
    }

    fun setTitle(@StringRes title: Int): Toolbar = binding.apply {
        tvToolbarTitle.visibility = View.VISIBLE
        tvToolbarTitle.setText(title)
    }.let {
        this
    }

    /**
     * Unlike the other overloads, this one leaves any earlier click listener in place and returns
     * nothing, so it cannot be chained.
     */
    fun setLeftButton(@DrawableRes icon: Int) {
        binding.run {
            frameLeftToolbar.visibility = View.VISIBLE
            leftButton.visibility = View.VISIBLE
            leftButton.visibility = View.VISIBLE
            leftButton.setIcon(icon)
        }
    }

    fun setLeftButton(@DrawableRes icon: Int, listener: () -> Unit): Toolbar = binding.apply {
        frameLeftToolbar.visibility = View.VISIBLE
        leftButton.visibility = View.VISIBLE
        leftButton.setIcon(icon)
        leftButton.setOnClickListener {
            listener()
        }
    }.let {
        this
    }

    fun setLeftButton(@DrawableRes icon: Int, listener: OnClickListener): Toolbar = binding.apply {
        frameLeftToolbar.visibility = View.VISIBLE
        leftButton.visibility = View.VISIBLE
        leftButton.setIcon(icon)
        leftButton.setOnClickListener(listener)
    }.let {
        this
    }

    /**
     * Hiding the frame with GONE also hides anything setLeftCustomViewWithWrapper put inside it.
     */
    fun hideLeftButton() {
        binding.run {
            frameLeftToolbar.visibility = View.GONE
            leftButton.visibility = View.GONE
        }
    }

    /**
     * Each call appends a new wrapper in call order, so calling twice with the same icon gives two
     * buttons.
     */
    fun addRightButton(@DrawableRes icon: Int, l: OnClickListener): Toolbar {
        ToolbarButtonWrapper(context).apply {
            setIcon(icon)
            setListener(l)
        }.also {
            binding.llRightButtons.addView(it)
        }

        return this
    }

    fun addRightButton(@DrawableRes icon: Int, l:() -> Unit): Toolbar {
        ToolbarButtonWrapper(context).apply {
            setIcon(icon)
            setListener(OnClickListener { l() })
        }.also {
            binding.llRightButtons.addView(it)
        }

        return this
    }

    /**
     * The view is added bare, so no click handling is attached here.
     */
    fun addRightCustomView(cv: CustomView<*>) {
        binding.llRightButtons.addView(cv)
    }

    /**
     * Width and height are read when this runs, so a call made before the toolbar is measured
     * passes 0 for both.
     */
    fun addRightCustomViewWithWrapper(cv: CustomView<*>) {
        ToolbarCustomViewWrapper(context).apply {
            // sized to the toolbar itself
            addView(
                cv, this@Toolbar.width, this@Toolbar.height
            )
        }.also { wrapper ->
            binding.llRightButtons.addView(wrapper)
        }
    }

    fun addRightCustomViewWithWrapper(cv: CustomView<*>, l: OnClickListener) {
        ToolbarCustomViewWrapper(context).apply {
            addView(cv)
            setOnClickListener(l)
        }.also { wrapper ->
            binding.llRightButtons.addView(wrapper)
        }
    }

    /**
     * A null cv adds nothing but still returns the Toolbar; the listener gets cv back typed as V,
     * so no cast is needed.
     */
    fun <V: View>addRightCustomViewWithWrapper(cv: V?, l: (V) -> Unit)= binding.apply {
        cv?.run {
            ToolbarCustomViewWrapper(this@Toolbar.context).apply {
                addView(
                    cv, getParamsForGravityCenter()
                )
                setOnClickListener(OnClickListener {
                    l(this@run)
                })
            }.also { wrapper ->
                llRightButtons.addView(wrapper)
            }
        }
    }.let {
        this@Toolbar
    }

    /**
     * removeAllViews discards whatever the left frame held before, so only the latest custom view
     * stays, centered.
     */
    fun setLeftCustomViewWithWrapper(cv: CustomView<*>, l: () -> Unit) {
        ToolbarCustomViewWrapper(context).apply {
            addView(cv)
            setOnClickListener(OnClickListener {
                l()
            })
        }.run {
            binding.frameLeftToolbar.visibility = View.VISIBLE
            binding.frameLeftToolbar.removeAllViews()
            binding.frameLeftToolbar.addView(this@run, getParamsForGravityCenter())
        }
    }

    private fun getParamsForGravityCenter(): ViewGroup.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.CENTER
    }

    /**
     * By default the back button only hides the search view.
     */
    fun showSearchView(text: String?,
                       textWatcher: TextWatcher,
                       backListeners: OnClickListener = OnClickListener {
                           hideSearchView()
                       }) {

        // Detaching the previous watcher first keeps one watcher at a time when showSearchView is
        // called again.
        this.textWatcher?.run {
            binding.searchFieldView.editTextView.removeTextChangedListener(this)
        }

        this.textWatcher = textWatcher

        // The initial text is written while no watcher from this class is attached.
        binding.searchFieldView.setText(text)
        binding.searchFieldView.visibility = View.VISIBLE
        binding.searchFieldView.editTextView.addTextChangedListener(textWatcher)
        Utils.KeyBoard.showKeyboard(binding.searchFieldView.editTextView)

        binding.searchFieldView.setBackClickListener(backListeners)

    }

    /**
     * The watcher is detached before the text is cleared, and the reference is nulled so a later
     * showSearchView has nothing stale to remove.
     */
    fun hideSearchView() {
        this.textWatcher?.run {
            binding.searchFieldView.editTextView.removeTextChangedListener(this)
        }
        this.textWatcher = null

        binding.searchFieldView.setText(null)
        binding.searchFieldView.visibility = View.GONE
    }

    /**
     * Removes both icon buttons and wrapped custom views, along with their listeners.
     */
    fun clearRightButtons() {
        binding.llRightButtons.removeAllViews()
    }


    /**
     * Color resource ids meant for setTitleColor.
     */
    companion object {
        const val BLACK = R.color.black
        const val WHITE = R.color.white
    }
}
