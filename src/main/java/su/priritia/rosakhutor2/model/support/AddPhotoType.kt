/*
 * Two photo sources, PHOTO and GALLERY, with no extra data.
 */
package su.priritia.rosakhutor2.model.support

enum class AddPhotoType {
    PHOTO,
    GALLERY
}
