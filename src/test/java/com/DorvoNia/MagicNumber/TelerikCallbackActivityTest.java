/*
 * Checks under Robolectric that launching the activity loads the local start page into the first
 * view of its content area, and that the packaged page asset has the expected heading.
 */
package com.DorvoNia.MagicNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelerikCallbackActivityTest
{
    @Test
    public void launchOpensTheStartPageInCordovasWebView() throws Exception
    {
        // setup() runs create, start and resume, so the web view exists and has been told to load
        // before the checks.
        TelerikCallbackActivity activity = Robolectric.buildActivity(TelerikCallbackActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        // The shadow only records the last URL loaded and fetches nothing.
        assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
        // The asset is read directly because the shadow web view never renders page content.
        try (InputStream page = activity.getAssets().open("www/index.html"))
        {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Magic Number</h1>"));
        }
    }
}
