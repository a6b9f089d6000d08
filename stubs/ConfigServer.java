// Stand-in for the app-config server (JDK only): answers GET /biz/getAppConfig?appid=ID on
// port 8080 from stubs/apps.properties ("ID=SHOWWEB URL"). Run: java stubs/ConfigServer.java
import com.sun.net.httpserver.HttpServer;
import java.io.FileReader;
import java.net.InetSocketAddress;
import java.util.Properties;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        Properties apps = new Properties();
        apps.load(new FileReader("stubs/apps.properties"));
        HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/biz/getAppConfig", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String app = query != null && query.startsWith("appid=") ? apps.getProperty(query.substring(6)) : null;
            String json = "{\"success\":false}";
            if (app != null) {
                String[] config = app.split(" ", 2);
                json = "{\"success\":true,\"appConfig\":{\"showWeb\":\"" + config[0] + "\",\"url\":\"" + config[1] + "\"}}";
            }
            byte[] body = json.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
