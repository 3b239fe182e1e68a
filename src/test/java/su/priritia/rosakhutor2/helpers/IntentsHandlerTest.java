/*
 * Tests how IntentsHandler turns incoming intents into calls to its open-link callback, which each
 * test records as type and link. A push intent carries JSON in its data extra, and the scheme of
 * its uri field decides: https opens EXTERNAL, rosaapp2 opens DEEPLINK, and another scheme or no
 * uri opens nothing. An ACTION_VIEW intent opens DEEPLINK with its data.
 */
package su.priritia.rosakhutor2.helpers;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentsHandlerTest {

    /** Each opened link as "TYPE link". */
    private final List<String> opened = new ArrayList<>();
    private final IntentsHandler handler = new IntentsHandler();

    {
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE; JUnit
        // builds a new instance per test, so opened starts empty each time.
        handler.setOpenLinkCallback((type, link) -> {
            opened.add(type + " " + link);
            return Unit.INSTANCE;
        });
    }

    private static Intent push(String data) {
        return new Intent().putExtra("data", data);
    }

    @Test
    public void httpUriInPushOpensExternally() {
        handler.handleIntent(push("{\"uri\":\"https://rosaski.com/news\"}"));

        assertEquals(singletonList("EXTERNAL https://rosaski.com/news"), opened);
    }

    @Test
    public void appUriInPushIsDeepLink() {
        handler.handleIntent(push("{\"uri\":\"rosaapp2://lifts?id=3\"}"));
        // The https address wrapped in the query does not matter; only the rosaapp2 scheme counts.
        handler.handleIntent(push("{\"uri\":\"rosaapp2://webview?url=https://rosaski.com/news\"}"));

        assertEquals(asList("DEEPLINK rosaapp2://lifts?id=3", "DEEPLINK rosaapp2://webview?url=https://rosaski.com/news"), opened);
    }

    @Test
    public void otherUriOrNoUriInPushOpensNothing() {
        handler.handleIntent(push("{\"uri\":\"mailto:info@rosaski.com\"}"));
        handler.handleIntent(push("{}"));

        assertEquals(emptyList(), opened);
    }

    @Test
    public void viewIntentIsDeepLinkWithItsData() {
        handler.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rosaapp2://weather")));

        assertEquals(singletonList("DEEPLINK rosaapp2://weather"), opened);
    }
}
