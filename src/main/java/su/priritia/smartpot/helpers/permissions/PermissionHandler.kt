/*
 * Contract for an implementer that receives permission request results, keyed by request code.
 */
package su.priritia.smartpot.helpers.permissions

interface PermissionHandler {
    fun handlePermissionResponse(requestCode: Int, grantResults: IntArray)
}
