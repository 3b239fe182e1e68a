/*
 * Small TextView helpers: one sets HTML-formatted text, and the other sets full text and then
 * falls back to a shorter version when the laid-out text gets ellipsized.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Layout;
import android.util.Log;
import android.widget.TextView;

public class TextUtils {

    private static final String TAG = TextUtils.class.toString();

    public static void setHtmlText(TextView textView, @Nullable String htmlText) {
        // A null HTML string clears the view instead of being parsed.
        textView.setText(htmlText == null ? null : Html.fromHtml(htmlText));
    }

    public static void setTextOrShortedText(@NonNull TextView view, @NonNull String text, @NonNull String shortedText) {
        view.setText(text);
        // The layout exists only after the view has been measured, so the ellipsis check is posted
        // to run after the text has been laid out.
        view.post(new Runnable() {
            @Override
            public void run() {
                Layout l = view.getLayout();
                if (l != null) {
                    int lines = l.getLineCount();
                    if (lines > 0) {
                        // Only the last visible line is checked, since ellipsizing at the end
                        // shows up there.
                        if (l.getEllipsisCount(lines - 1) > 0) {
                            Log.d(TAG, "Text is ellipsized");
                            view.setText(shortedText);
                        }
                    }
                }
            }
        });
    }
}
