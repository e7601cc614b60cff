// Stand-in for the app's API server: answers each /?r=api/<route> with the file <route>.json of a
// folder (the JSON the server would send); a route without a file gets the server's failure reply.
package com.sysatix.start;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A MockWebServer Dispatcher that picks every reply by the request's r query parameter and serves
 * the matching JSON file from folder. The file is read anew on each request, so an edited file
 * takes effect without a restart.
 */
public class StandInApi extends Dispatcher {
    private final File folder;

    public StandInApi(File folder) {
        this.folder = folder;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String r = request.getRequestUrl().queryParameter("r");
        // Only a leading "api/" is cut, once: "?r=api/CheckUpdate" gives the route CheckUpdate and
        // the file CheckUpdate.json. An r without that prefix is used whole, and a missing r gives
        // "".
        String route = r == null ? "" : r.replaceFirst("^api/", "");
        File file = new File(folder, route + ".json");
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8");
        System.out.println("start: api " + route + (file.isFile() ? "" : " (no file)"));
        // The empty route is checked on its own because it would otherwise look for a file named
        // ".json".
        if (route.isEmpty() || !file.isFile()) {
            // The failure keeps status 200 and the JSON content type; only the body signals it,
            // with res "fail" and code "404".
            return response.setBody("{\"res\":\"fail\",\"code\":\"404\",\"msg\":\"no " + route + ".json\"}");
        }
        try {
            return response.setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A file that exists but cannot be read gives a bare 500.
            return response.setResponseCode(500);
        }
    }
}
