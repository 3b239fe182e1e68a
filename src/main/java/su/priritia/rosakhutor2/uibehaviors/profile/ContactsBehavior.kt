/*
 * Contract for displaying a hotline number and an email, both nullable.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

interface ContactsBehavior {
    fun setHotline(number: String?)
    fun setEmail(email: String?)
}
