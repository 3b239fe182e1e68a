/*
 * List item describing a story with id, title, description, image, time and an untyped link.
 */
package su.priritia.rosakhutor2.model

interface StoryItem: ListItem {

    val storyId: Int
    val storyTitle: String?
    val storyDescription: String?
    val storyImage: String?
    val storyTime: String?
    val storyLink: Any?

}
