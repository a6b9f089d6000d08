/*
 * Opens inside the app the page named by the launching Intent's "url" extra, in the layout's
 * WebView with JavaScript enabled.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.telnofen.bxsdkdemo.R;

public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view); //加载布局
        WebView webView = findViewById(R.id.web_view);
        // Scripts on the page do not run without this setting.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient()); //在应用内打开网页
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
