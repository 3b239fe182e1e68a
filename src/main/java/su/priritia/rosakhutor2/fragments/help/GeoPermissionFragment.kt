/*
 * Asks for fine location access. Tapping Grant runs the permission check, and once its callback
 * fires, the fragment switches to the feed with the ROOT operation.
 */
package su.priritia.rosakhutor2.fragments.help

import android.view.View
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentGeoPermissionBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.permissions.GeoUtils

class GeoPermissionFragment : BaseFragment<FragmentGeoPermissionBinding>() {

    override fun getFragmentType() = FragmentType.GEO_PERMISSION

    override fun onCreateView(root: View) {
        setListeners()
    }

    private fun setListeners() {
        with(binding.tvGrant) {
            // The ripple and the click listener are both set on the same Grant view.
            addRipple(R.color.blue_d2)
            setOnClickListener { checkPermission() }
        }
    }

    private fun checkPermission() {
        // Moves on whether or not the permission was granted
        GeoUtils.checkFineLocation(this) { next() }
    }

    private fun next() {
        // Posting defers the switch to the view's message queue, so it runs only after the
        // permission callback has returned.
        binding.root.post {
            mainViewModel.switchFragment(FragmentType.FEED, SwitchStateOperation.ROOT)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_geo_permission
}
