/*
 * Starts MainActivity while a local resource server runs, and checks that only the translator
 * tab's views are shown. It then prints the visible texts of the first screen, taps the records
 * tab, and checks that the two tabs' views have swapped.
 */
package com.ixrotra.dog01.ui.mime.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.dog01.AppTest;
import com.lgzkmmax.rwm.R;
import com.sun.net.httpserver.HttpServer;

import example.app.resource.ResourceServer;

import org.junit.Test;

/**
 * The README's start: MainActivity through create, start and resume, its first screen
 * printed.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void opensOnTheTranslatorTabAndSwitchesToTheRecordsTab() throws Exception {
        // The server listens on the port given by the http.proxyPort system property. It is
        // stopped in the finally block, even after a failed assert.
        HttpServer server = ResourceServer.start(Integer.getInteger("http.proxyPort"));
        try {
            MainActivity activity = start();
            View translator = activity.findViewById(R.id.iv_mg_play);
            // isShown requires every ancestor to be visible, so a view inside the hidden fragment
            // reports false.
            View records = activity.findViewById(R.id.iv_add);
            assertTrue(translator.isShown());
            assertFalse(records.isShown());
            System.out.println("First screen:" + shownTexts(activity.getWindow().getDecorView()));

            activity.findViewById(R.id.tab_records).performClick();
            // The tab listener's transaction is committed asynchronously; idling the main looper
            // applies it before the checks run.
            idle();
            assertTrue(records.isShown());
            assertFalse(translator.isShown());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Walks the tree depth first. A shown TextView, or a view with a content description, adds one
     * bracketed entry and its children are not visited. A hidden view drops its whole subtree. For
     * example, a layout holding a shown button labelled OK yields " [OK]".
     */
    private static String shownTexts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        if (view.getContentDescription() != null) {
            return " [" + view.getContentDescription() + "]";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
