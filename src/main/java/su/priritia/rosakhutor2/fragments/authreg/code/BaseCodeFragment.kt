/*
 * Drives a code-entry screen in which a text field feeds typed digits into codeView and calls
 * next() once the code length is reached. A resend section switches between a clickable resend
 * link and a waiting notice. Subclasses supply the code length, the resend check, the storage of
 * the last send time and the submit action. onResume runs setupResend, which cancels earlier
 * timers and, when resending is not yet allowed, starts a timer that calls setupResend again once
 * the 3-minute wait ends. onPause cancels those timers.
 */
package su.priritia.rosakhutor2.fragments.authreg.code

import android.text.InputFilter
import android.view.View
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentSmsCodeBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.ui.LambdaTextWatcher
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.observers.LambdaSingle

abstract class BaseCodeFragment: BaseFragment<FragmentSmsCodeBinding>() {

    companion object {
        const val AUTH_SMS_CODE_LENGTH = 4
        const val LOYALTY_SMS_CODE_LENGTH = 5
    }

    override fun getLayoutRes() = R.layout.fragment_sms_code

    /**
     * Holds the timer subscriptions from makeResendTimer so that dispose() can cancel them on
     * pause and before each setupResend.
     */
    private var disposables = mutableListOf<Disposable>()

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)

        setListeners()
        setupCodeView()

        updateNextButton()
        Utils.KeyBoard.showKeyboard(binding.etInputPassword)
    }

    protected open fun setListeners() {
        binding.bBack.setOnClickListener { back() }
    }

    protected open fun setupCodeView() {
        binding.codeView.symbolsCount = getCodeLength()
        // The length filter keeps the text at most getCodeLength() long, so the watcher's check
        // below calls next() exactly when the field becomes full.
        binding.etInputPassword.filters = arrayOf(InputFilter.LengthFilter(getCodeLength()))
        binding.codeView.clearSymbols()
        binding.etInputPassword.addTextChangedListener(LambdaTextWatcher{
            binding.codeView.setData(it.toString())
            if (it.length >= getCodeLength()) {
                next()
            }
            // This runs after next(), so any edit hides the invalid-code message shown earlier.
            binding.tvInvalidCode.visibility = View.INVISIBLE
        })

        fixEtCursor()
    }

    protected open fun fixEtCursor() {
        binding.etInputPassword.isCursorVisible = false
        binding.etInputPassword.setOnLongClickListener { false }
        binding.etInputPassword.isLongClickable = false
    }

    protected open fun setWrong() {
        binding.codeView.setWrong()
        binding.tvInvalidCode.visibility = View.VISIBLE
    }

    protected open fun updateNextButton() {
    }

    protected open fun setupResend() {
        // Cancelling pending timers first leaves only the timer this call may start, whether it is
        // re-entered from onResume, from a finished timer or after a resend.
        dispose()
        if (canResend()) {
            binding.tvResend.visibility = View.VISIBLE
            binding.tvResendTimer.visibility = View.GONE
            binding.tvResend.addRipple(R.color.light_violet_f6).setOnClickListener { resendCode() }
        } else {
            binding.tvResend.visibility = View.GONE
            binding.tvResendTimer.visibility = View.VISIBLE
            // This is fixed at 3 to match the 3-minute wait in makeResendTimer, and the text does
            // not count down.
            val minutes = 3
            binding.tvResendTimer.text = (getString(R.string.resent_time_desc) + "\n" +
                    resources.getQuantityString(R.plurals.minutes, minutes, minutes))
            makeResendTimer()
        }
    }

    protected open fun makeResendTimer() {
        // Delay is the time left of the 3-minute wait, e.g. sent 40000 ms ago gives a 140000 ms
        // timer; when it ends, setupResend re-checks canResend().
        val diff = getLastSendTime() + 3 * 60 * 1000 - System.currentTimeMillis()
        if (diff > 0) {
            Single.timer(diff, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LambdaSingle({ setupResend() }, onSubscribe = { disposables.add(it) }))
        } else {
            // With no time left canResend() holds, so the check shows the resend at once.
            setupResend()
        }
    }

    protected open fun resendCode() {
        // Saving the timestamp before setupResend lets canResend() and makeResendTimer measure the
        // new wait from this send.
        mainViewModel.sendCodeToEmail {
            saveLastSendTime()
            setupResend()
        }
    }


    protected open fun setTitles(title: String, description: String) {
        binding.tvDescription.text = description
        binding.tvTitle.text = title
    }

    override fun onPause() {
        super.onPause()
        dispose()
    }

    protected open fun dispose() {
        disposables.forEach { it.dispose() }
    }

    abstract fun canResend(): Boolean
    abstract fun getLastSendTime(): Long
    abstract fun saveLastSendTime()
    abstract fun getCodeLength(): Int
    abstract fun next()

    /**
     * Rebuilds the resend state and restarts the timer that onPause cancelled.
     */
    override fun onResume() {
        super.onResume()
        setupResend()
    }

}
