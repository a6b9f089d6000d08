/*
 * Callbacks for OkhttpUtil, split in two steps: onParseResponse reads the response off the main
 * thread, and only the Runnable it returns runs on the main thread.
 */
package co.telnofen.bxsdkdemo.net.okhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

//OkhttpUtil的回调，在主线程执行
public abstract class CallBackUtil {

    public abstract void onFailure(Call call, Exception e);

    //读取响应，返回要在主线程执行的回调
    abstract Runnable onParseResponse(Response response) throws IOException;

    public abstract static class CallBackString extends CallBackUtil {

        public abstract void onResponse(String response);

        @Override
        Runnable onParseResponse(Response response) throws IOException {
            // Reads the whole body into one string on the caller's thread.
            String body = response.body().string();
            // The lambda captures the text already read, so onResponse needs no network access
            // when it runs later.
            return () -> onResponse(body);
        }
    }
}
