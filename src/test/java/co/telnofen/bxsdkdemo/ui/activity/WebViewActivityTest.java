/*
 * Checks that WebViewActivity loads the Intent's "url" extra into its WebView and installs a
 * WebViewClient.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import co.telnofen.bxsdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsGivenUrlInTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://www.example.com/page");
        // setup() runs the activity through onCreate to resume, so the page load has already
        // happened before the shadow is queried.
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.web_view);
        assertEquals("http://www.example.com/page", shadowOf(webView).getLastLoadedUrl());
        // A non-null client keeps link navigation inside the WebView instead of handing it to
        // another app.
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
