/*
 * Holds one onboarding entry's image, title and text, all nullable.
 */
package su.priritia.rosakhutor2.network.model

class OnboardingModel {
    var image: String? = null
    var title: String? = null
    var text: String? = null
}
