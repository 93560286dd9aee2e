/*
 * Stand-in for the ad service (prank_adservice) on 127.0.0.1: getalladsnew.php answers with the
 * promoted apps of a data file, leaving out the asking package; updatedownloadcount.php counts
 * the clicks on each package. Tests and the start run start it and point AppConfig at getUrl().
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AdService {
    private static final String PATH = "/prank_adservice/";
    private final HttpServer server;
    private final JSONArray apps;
    private final File folder;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    private final AtomicInteger listRequests = new AtomicInteger();

    /** Starts on a free port of 127.0.0.1, serving the apps of the data file and the files beside it. */
    public AdService(File dataFile) throws IOException, JSONException {
        apps = new JSONArray(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        folder = dataFile.getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, new Pages());
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public int getDownloadCount(String packageName) {
        Integer count = downloads.get(packageName);
        return count == null ? 0 : count;
    }

    /** How often the list of promoted apps was asked for. */
    public int getListRequests() {
        return listRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private JSONObject promotedApps(String askingPackage) throws JSONException {
        JSONArray data = new JSONArray();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = new JSONObject(apps.getJSONObject(i).toString());
            if (!app.getString("package_name").equals(askingPackage)) {
                String icon = app.getString("app_icon");
                app.put("app_icon", icon.contains("://") ? icon : getUrl() + icon);
                data.put(app);
            }
        }
        return new JSONObject().put("success", data.length() > 0 ? 1 : 0).put("data", data);
    }

    class Pages implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String page = exchange.getRequestURI().getPath().substring(PATH.length());
            byte[] answer;
            try {
                if (page.equals("getalladsnew.php")) {
                    listRequests.incrementAndGet();
                    answer = promotedApps(form(exchange).get("packagename")).toString().getBytes(StandardCharsets.UTF_8);
                } else if (page.equals("updatedownloadcount.php")) {
                    downloads.merge(String.valueOf(form(exchange).get("clickedpackagename")), 1, Integer::sum);
                    answer = "{\"success\":1}".getBytes(StandardCharsets.UTF_8);
                } else if (new File(folder, page).isFile() && !page.contains("..")) {
                    answer = Files.readAllBytes(new File(folder, page).toPath());
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }
}
