/*
 * RxJava Function that marks a Story as an SOS story by setting sosStory to true, then returns
 * that same mutated instance.
 */
package su.priritia.rosakhutor2.viewmodel

import io.reactivex.functions.Function

import su.priritia.rosakhutor2.network.model.Story

internal object SetSosStory : Function<Story, Story> {
    override fun apply(sosStory: Story): Story {
        sosStory.sosStory = true
        return sosStory
    }
}
