/*
 * Exercises the static HttpUtils.getResponse against a MockWebServer and checks what kind of
 * object it returns. post enqueues one UTF-8 JSON reply and posts to it. The tests then check how
 * the res field, an HTTP error status and an unreachable server each shape the returned value.
 */
package com.sysatix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sysatix.net.FailedResult;
import com.sysatix.net.HttpFailedResult;
import com.sysatix.net.INetHandler;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The old version's HttpUtils members joined into api.HttpUtils: the result object the old screens
 * type-check, from the server's "res" field or from the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHttpUtilsTest {
    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private Object post(String body) {
        // Without a charset in the reply, the handlers read the body as ISO-8859-1.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(body));
        return HttpUtils.getResponse(HttpUtils.POST, context, null, server.url("/x").toString());
    }

    @Test
    public void resFieldDecidesTheResult() throws Exception {
        // Outcomes traced below: res success gives the JSONObject itself, and fail with only msg
        // gives the msg string. Fail with code tel_registered gives the JSONObject, so the code
        // stays readable. A reply with no res gives a FailedResult with responseCode -1 and the
        // no-response message.
        Object ok = post("{\"res\":\"success\",\"id\":3}");
        assertEquals(3, ((JSONObject) ok).optInt("id"));
        assertEquals("密码错误", post("{\"res\":\"fail\",\"msg\":\"密码错误\"}"));
        Object registered = post("{\"res\":\"fail\",\"code\":\"tel_registered\",\"msg\":\"m\"}");
        assertEquals("tel_registered", ((JSONObject) registered).optString("code"));
        FailedResult noRes = (FailedResult) post("{\"msg\":\"m\"}");
        assertEquals(-1, noRes.responseCode);
        assertEquals(INetHandler.NO_RESPOND_MESSAGE, noRes.detail);
    }

    @Test
    public void httpErrorsAndUnreachableServerGiveMessages() throws Exception {
        // A 404 comes back as the plain no-response message string, not as a FailedResult.
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals(INetHandler.NO_RESPOND_MESSAGE,
                HttpUtils.getResponse(HttpUtils.GET, context, null, server.url("/x?a=1").toString()));
        String url = server.url("/x").toString();
        // Shutting the server after taking its URL makes the next connection fail. That yields an
        // HttpFailedResult whose toString is the fixed connection message.
        server.shutdown();
        Object down = HttpUtils.getResponse(HttpUtils.POST, context, null, url, 2000, 2000);
        assertTrue(down instanceof HttpFailedResult);
        assertEquals("无法连接，请确认网络正常（错误代码：0004）", down.toString());
    }
}
