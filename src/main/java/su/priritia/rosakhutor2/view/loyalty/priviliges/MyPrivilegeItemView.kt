/*
 * Binds one privilege into the my-privilege list row. It loads the image, shows the obtain
 * condition, name and availability time, and dims the name and image when the privilege cannot be
 * used. It finishes by giving the row the default square ripple.
 */
package su.priritia.rosakhutor2.view.loyalty.priviliges

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewMyPrivilegeItemBinding
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.network.model.Privilege

class MyPrivilegeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BasePrivilegeView<ViewMyPrivilegeItemBinding>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_my_privilege_item

    override fun setData(model: Privilege) = binding.run {
        ivPrivilege.loadByPicasso(model.image1)
        tvDescription.text = model.obtainCondition
        // The row is dimmed if any one flag blocks it. For example, isEnabled=true with
        // isUsed=true still gives true and an alpha of 0.4. The description and time keep full
        // opacity.
        setPrivilegeDisabled(
                !model.isEnabled || model.isDisabled || model.isUsed,
                tvPrivilegeName,
                ivPrivilege
        )
        tvPrivilegeName.text = model.name
        setPrivilegeTime(tvPrivilegeTime, model)
        setRipple()
    }
}
