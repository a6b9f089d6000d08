/*
 * Sends asynchronous GET requests through one shared OkHttp client and delivers every outcome to a
 * CallBackUtil on the Android main thread, either a failure or the Runnable built from the parsed
 * response.
 */
package co.telnofen.bxsdkdemo.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpUtil {

    /**
     * A single client for all calls lets connections and threads be pooled.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    //异步GET请求
    public static void okHttpGet(String url, final CallBackUtil callBack) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Parsing runs on OkHttp's worker thread and any HTTP status, errors included,
                    // reaches it; only the Runnable it returns is posted.
                    mainHandler.post(callBack.onParseResponse(response));
                } catch (IOException e) {
                    // A read error while parsing takes the same path as a network failure, so
                    // callBack.onFailure also runs on the main thread.
                    onFailure(call, e);
                }
            }
        });
    }
}
