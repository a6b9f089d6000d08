/*
 * Launch screen that goes fullscreen, asks a remote config endpoint whether to show a web page and
 * which one, then opens WebViewActivity and closes itself. The app's process name supplies the id
 * sent to the endpoint. The response, parsed as ControlerBean, may replace mUrl. Both navigation
 * helpers pass whatever mUrl holds at that moment as the "url" extra. Each outcome of the request,
 * failure included, ends in one of them.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.model.ControlerBean;
import co.telnofen.bxsdkdemo.net.okhttp.CallBackUtil;
import co.telnofen.bxsdkdemo.net.okhttp.OkhttpUtil;
import co.telnofen.bxsdkdemo.util.GsonUtil;

import java.util.List;

import okhttp3.Call;

public class GuideActivity extends Activity {

    private Context context;
    /**
     * Default page, kept unless the config response asks for the web page and supplies a url.
     */
    private String mUrl = "http://m.8264.com/index.php?d=forum&c=activity&m=community"; //加载的网页地址

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); //清除标题栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        setContentView(R.layout.activity_guide); //加载布局
        //清除http代理设置
        System.getProperties().remove("http.proxyHost");
        System.getProperties().remove("http.proxyPort");
        System.getProperties().remove("https.proxyHost");
        System.getProperties().remove("https.proxyPort");
        context = this;
        //调接口，获取是否展示h5页面，以及展示h5页面地址
        String applicationId = getAppProcessName(this);
        // Takes the third dot-separated segment of the process name, e.g. "co.telnofen.bxsdkdemo"
        // gives "bxsdkdemo"; a name with fewer than three segments, including the empty fallback,
        // makes this index throw.
        String applicationId_foot = applicationId.split("\\.")[2];
        String url = "http://config.example:8080/biz/getAppConfig?appid="+applicationId_foot;
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                gotoDefaultWebActivity();
            }

            @Override
            public void onResponse(String response) {
                Log.e("aaaaaaaa",response);
                ControlerBean interfaceBean = GsonUtil.fromJson(response, ControlerBean.class);
                if (interfaceBean!=null && interfaceBean.isSuccess()) {
                    // Only the exact string "1" switches to the server's url; any other value
                    // keeps the default mUrl.
                    if(interfaceBean.getAppConfig().getShowWeb().equals("1")){
                        mUrl = interfaceBean.getAppConfig().getUrl();
                        gotoWebActivity();
                    }else{
                        gotoDefaultWebActivity();
                    }
                }else{
                    gotoDefaultWebActivity();
                }
            }
        });
    }

    //去web页面
    private void gotoWebActivity(){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url",mUrl);
        startActivity(intent);
        finish();
    }

    //用默认地址打开web页面
    private void gotoDefaultWebActivity(){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url",mUrl);
        startActivity(intent);
        finish();
    }

    //获取applicationId
    private String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有运行中的进程
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // Matches the running process whose pid is ours; if none matches, an empty string is
        // returned.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回进程名
        }
        return "";
    }

}
