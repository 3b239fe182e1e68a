/*
 * Shared helpers for list item views that bind a Privilege model through a data-binding type B.
 * The subclasses call these helpers from their setData. The helpers dim the views of a privilege
 * that cannot be used, add a ripple background with optional rounded corners, and fill the
 * availability text through SetPrivilegeAvailTextBehavior.
 */
package su.priritia.rosakhutor2.view.loyalty.priviliges

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.extensions.addBackgroundRect
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.network.model.Privilege
import su.priritia.rosakhutor2.uibehaviors.profile.SetPrivilegeAvailTextBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

abstract class BasePrivilegeView<B : ViewDataBinding> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<B, Privilege>(context, attrs, defStyleAttr) {

    // Dims the given views when the flag is set
    protected fun setPrivilegeDisabled(
            alpha: Boolean,
            vararg views: View
    ) {
        for (view in views) {
            // Alpha is set both ways, to 0.4 when dimmed and back to 1.0 otherwise. So a view
            // dimmed by an earlier call returns to full opacity when called again with false.
            view.alpha = (if (alpha) 0.4f else 1.0f)
        }
    }

    @JvmOverloads
    protected fun setRipple(
            view: View = binding.root,
            @ColorRes color: Int = R.color.light_violet_f6,
            @DimenRes corners: Int = R.dimen.size_0
    ) {
        // The corners value is a dimension resource id, not pixels. The rect background is added
        // first, and the ripple tinted with color is then chained onto the result of that call.
        view.addBackgroundRect(radiusRes = corners).addRipple(color = color)
    }

    protected fun setPrivilegeTime(tvPrivileges: TextView, privilege: Privilege) {
        // A new behavior instance wraps the TextView on each call, so no state carries over
        // between bindings.
        SetPrivilegeAvailTextBehavior(tvPrivileges).setPrivilegeText(privilege)
    }
    protected fun setPrivilegeName(tvName: TextView, privilege: Privilege) {
        tvName.text = "${privilege.id} l:${privilege.statusAsType.name.subSequence(0,1)} e:" +
                "${privilege.isEnabled.toString().substring(0,1)} d:" +
                "${privilege.isDisabled.toString().substring(0,1)} u:" +
                "${privilege.isUsed.toString().substring(0,1)} " +
                "h:${privilege.obtainTypeId} n:${privilege.name} "
    }
}
