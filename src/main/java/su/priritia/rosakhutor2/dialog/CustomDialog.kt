/*
 * Base dialog that builds its data-binding content during construction. The primary constructor
 * calls build(), which runs backg() to set up the window and then buildUI() to inflate
 * getLayoutRes(), set the binding root as content and call onCreateView(). Because this happens
 * inside the base constructor, subclass overrides of getLayoutRes() and onCreateView() run before
 * the subclass's own property initializers. make() shows the dialog, catching BadTokenException
 * instead of letting it propagate.
 */
package su.priritia.rosakhutor2.dialog

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

abstract class CustomDialog<B : ViewDataBinding> : Dialog {

    protected lateinit var binding: B

    private var _cancelable: Boolean = true

    constructor(context: Context) : super(context) {
        build()
    }

    constructor(context: Context, cancelable: Boolean) : this(context) {
        this._cancelable = cancelable
        // build() has already run with the default value
        setCancelable(_cancelable)
    }

    protected open fun build() {
        backg()
        buildUI()
    }

    protected open fun backg() {
        // requestWindowFeature has to come before setContentView, which is why backg() runs before
        // buildUI().
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(_cancelable)
    }

    protected open fun buildUI() {
        initBinding()
        setContentView(binding.root)
        onCreateView()
    }

    fun make() {
        try {
            show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    protected open fun initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, true)
    }

    protected open fun fullScreen() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    protected open fun fixWidth(width: Int) {
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    protected open fun fixHeight(height: Int) {
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height)
    }

    abstract protected fun getLayoutRes(): Int

    abstract protected fun onCreateView()
}
