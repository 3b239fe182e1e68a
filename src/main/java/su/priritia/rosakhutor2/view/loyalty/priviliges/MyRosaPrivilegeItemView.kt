/*
 * Binds one privilege into the Rosa-styled row. It has the same name, time and dimming rules as
 * MyPrivilegeItemView, but it clips the image with a star mask and rounds the ripple corners.
 * Unlike that view, it shows no obtain condition, and it makes no setMatchWrap call in init.
 */
package su.priritia.rosakhutor2.view.loyalty.priviliges

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewMyRosaPriviligeItemBinding
import su.priritia.rosakhutor2.helpers.extensions.loadByPicassoWithTransformation
import su.priritia.rosakhutor2.helpers.ui.WithMaskTransformation
import su.priritia.rosakhutor2.network.model.Privilege

class MyRosaPrivilegeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BasePrivilegeView<ViewMyRosaPriviligeItemBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_my_rosa_privilige_item

    override fun setData(model: Privilege) {
        binding.run {
                    // The mask drawable and the WithMaskTransformation are created anew on every
                    // setData, before Picasso loads image1.
                    ivPrivilege.loadByPicassoWithTransformation(
                            model.image1,
                            WithMaskTransformation(resources.getDrawable(R.drawable.mask_star_privileges))
                    )
                    tvPrivilegeName.text = model.name
                    setPrivilegeTime(tvPrivilegeTime, model)
                    setPrivilegeDisabled(
                            !model.isEnabled || model.isDisabled || model.isUsed,
                            tvPrivilegeName,
                            ivPrivilege
                    )
                    // Only the corner radius is overridden here. The ripple keeps the default
                    // light violet color and still covers the bound root.
                    setRipple(corners = R.dimen.size_4)
                }
    }
}
