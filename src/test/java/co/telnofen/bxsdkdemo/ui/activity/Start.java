package co.telnofen.bxsdkdemo.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import co.telnofen.bxsdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in Robolectric and prints the page that it opens: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, GuideActivityTest.launch()).setup().get().findViewById(R.id.web_view);
        System.out.println("WebViewActivity shows " + shadowOf(webView).getLastLoadedUrl());
    }
}
