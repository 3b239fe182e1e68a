/*
 * Checks, under Robolectric, that TopicAnalyzer keeps saved topics per user id, that a change of
 * user moves the device's FCM subscriptions to that user's topics, and that an analyzer keeps only
 * its own kind of topic. Each test first empties the FirebaseMessaging topic set, then compares it
 * and the analyzers' saved sets with what it expects.
 */
package su.priritia.rosakhutor2.push;

import static java.util.Collections.emptySet;
import static java.util.Collections.singleton;
import static org.junit.Assert.assertEquals;
import static su.priritia.rosakhutor2.push.TopicAnalyzer.LIFTS;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The analyzers' file cache is shared by the whole process, so each test uses user ids of its own, far above the ids the backend stand-in gives.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicAnalyzerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The topics the FCM stand-in holds for this device. */
    @SuppressWarnings("unchecked")
    private static Set<String> fcmTopics() throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException, a ReflectiveOperationException, if the
        // class has no topics field. Field.get hands back the set object itself, so clearing the
        // result empties the instance's own topics.
        java.lang.reflect.Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        return (Set<String>) topics.get(FirebaseMessaging.getInstance());
    }

    @Before
    public void clearFcm() throws ReflectiveOperationException {
        fcmTopics().clear();
    }

    @Test
    public void topicsAreKeptPerUser() {
        new TopicAnalyzer(907, context, LIFTS).add("lifts_3");

        assertEquals(singleton("lifts_3"), new TopicAnalyzer(907, context, LIFTS).getSaved());
        assertEquals(emptySet(), new TopicAnalyzer(908, context, LIFTS).getSaved());
    }

    @Test
    public void switchOfUserMovesFcmToTheNewUsersTopics() throws ReflectiveOperationException {
        new TopicAnalyzer(9022, context, LIFTS).add("lifts_2");
        new TopicAnalyzer(9021, context, LIFTS).add("lifts_1");
        // 9021 added last, so only its topic is expected in FCM, named as saved with _ru appended.
        // The lifts_2 of 9022 stays saved but is not subscribed.
        assertEquals(singleton("lifts_1_ru"), fcmTopics());

        TopicAnalyzer.Companion.update(context, 9022);

        assertEquals(singleton("lifts_2_ru"), fcmTopics());
    }

    @Test
    public void analyzerHandlesOnlyTopicsWithItsPrefix() throws ReflectiveOperationException {
        // Of the three topics, this LIFTS analyzer is expected to subscribe and save only lifts_3.
        new TopicAnalyzer(9041, context, LIFTS).save(new HashSet<>(Arrays.asList("lifts_3", "tracks_7", "push_custom")));

        assertEquals(singleton("lifts_3_ru"), fcmTopics());
        assertEquals(singleton("lifts_3"), new TopicAnalyzer(9041, context, LIFTS).getSaved());
    }
}
