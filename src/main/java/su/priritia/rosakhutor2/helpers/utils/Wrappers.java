/*
 * Hands out constructor references as Kotlin Function1 values, so callers can map each ContentItem
 * into one of three wrapper types by choosing the matching factory. Each returned function builds
 * a new wrapper for every item it receives.
 */
package su.priritia.rosakhutor2.helpers.utils;

import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.model.content.ActionWrapper;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.model.content.EntertainmentWrapper;
import su.priritia.rosakhutor2.model.content.EventWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;

public class Wrappers {
    public static class Entertainments {
        public static Function1<ContentItem, ContentItemWrapper> actionWrapperFunction() {
            return ActionWrapper::new;
        }
        public static Function1<ContentItem, ContentItemWrapper> eventWrapperFunction() {
            return EventWrapper::new;
        }
        public static Function1<ContentItem, ContentItemWrapper> entertainmentWrapperFunction() {
            return EntertainmentWrapper::new;
        }
    }
}
