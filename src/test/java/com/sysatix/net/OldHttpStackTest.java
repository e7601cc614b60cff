/*
 * Runs the handlers from NetHandlerFactory against a MockWebServer that setUp starts fresh and
 * tearDown shuts down, so queued replies and request counts never carry over between tests. Each
 * test queues replies, calls doPost with a packet from packet() or with null, then checks the
 * returned packet and what the server recorded.
 */
package com.sysatix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old org.apache.http handlers against a local server: success, retry and failure results. */
@RunWith(RobolectricTestRunner.class)
public class OldHttpStackTest {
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

    /**
     * Builds a request packet whose params list holds the single given pair.
     */
    private static NetPacket packet(String key, String value) {
        NetPacket p = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair(key, value));
        p.setParams(params);
        return p;
    }

    @Test
    public void postSendsFormAndParsesJsonAfterLeadingText() throws Exception {
        // Plain text comes before the JSON, so the handler has to find where the JSON begins
        // before parsing; reading id 7 shows it did.
        server.enqueue(new MockResponse().setBody("notice{\"res\":\"success\",\"data\":{\"id\":7}}"));
        NetPacket out = NetHandlerFactory.createPostToJson(context)
                .doPost(packet("tel", "13800000000"), server.url("/login").toString());
        assertEquals(200, out.getResponseCode());
        assertEquals(7, out.getResponseData().optJSONObject("data").optInt("id"));
        RecordedRequest req = server.takeRequest();
        assertEquals("POST", req.getMethod());
        String body = req.getBody().readUtf8();
        // The packet's pair comes first and the handler appends a ver field; startsWith leaves
        // ver's value unchecked.
        assertTrue(body, body.startsWith("tel=13800000000&ver="));
    }

    @Test
    public void getAppendsParamsAndSkipsEmptyOnes() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res\":\"empty\"}"));
        NetPacket in = packet("keyword", "深圳");
        in.getParams().add(new BasicNameValuePair("empty", ""));
        NetPacket out = NetHandlerFactory.createGetToJson(context)
                .doPost(in, server.url("/space?a=1").toString());
        assertEquals("empty", out.getResponseData().optString("res"));
        String path = server.takeRequest().getPath();
        // The keyword arrives percent-encoded as UTF-8, and the empty pair is absent because ver
        // follows the keyword directly.
        assertTrue(path, path.startsWith("/space?a=1&keyword=%E6%B7%B1%E5%9C%B3&ver="));
    }

    @Test
    public void serverErrorsAndRetryCodeAreRetriedOnceThenNull() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"res\":\"21\"}"));
        // A 500 and a res of "21" both count as retryable. After one retry doPost gives null, and
        // two recorded requests show there was no third attempt; a null packet is accepted too.
        assertNull(NetHandlerFactory.createPostToJson(context).doPost(null, server.url("/x").toString()));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void nonJsonOrEmptyBodyIsNoRespond() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>"));
        NetPacket out = NetHandlerFactory.createGetToJson(context).doPost(null, server.url("/x?a=1").toString());
        // A body that is not JSON yields HTTP_NO_RESPOND instead of 200, and getCause maps that
        // code to NO_RESPOND_MESSAGE.
        assertEquals(INetHandler.HTTP_NO_RESPOND, out.getResponseCode());
        assertEquals(INetHandler.NO_RESPOND_MESSAGE, INetHandler.getCause(out.getResponseCode()));
    }

    @Test
    public void unreachableServerThrowsAfterSecondAttempt() throws Exception {
        String url = server.url("/x").toString();
        server.shutdown();
        try {
            // The IOException must escape doPost rather than become null or a no-respond packet;
            // returning normally reaches fail().
            NetHandlerFactory.createPostToJson(context, 2000, 2000).doPost(null, url);
            fail("no IOException");
        } catch (IOException expected) {
        }
    }
}
