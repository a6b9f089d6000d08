/*
 * Holds the parsed reply of the app-config request: a success flag and, when present, the app's
 * settings for whether to show a page and its address.
 */
package co.telnofen.bxsdkdemo.model;

//应用配置接口的返回结果
public class ControlerBean {

    private boolean success;
    /**
     * Stays null when the reply has no appConfig object, as in {"success":false}, so check it
     * before calling its getters.
     */
    private AppConfig appConfig;

    public boolean isSuccess() {
        return success;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public static class AppConfig {
        private String showWeb; //"1"为展示h5页面
        private String url; //h5页面地址

        public String getShowWeb() {
            return showWeb;
        }

        public String getUrl() {
            return url;
        }
    }
}
