/*
 * Runs postTranscodeStatusRequest against a local JDK HTTP server, with NetConfig's host pointed
 * at it and the app's GsonConverter installed, to check a converted status and a refused call.
 * Each test sets answer before sending; the handler stores the request body in received and
 * replies 200 with answer. The server is stopped after each test.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.soltetec.diskpanda.http.GsonConverter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The transcode-status request of the player, through the request library and the app's converter. */
@RunWith(RobolectricTestRunner::class)
class PostTranscodeStatusRequestTest {
    private lateinit var server: HttpServer
    private var answer = ""
    private var received = ""

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which the host below reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            received = exchange.requestBody.readBytes().decodeToString()
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        NetConfig.host = "http://127.0.0.1:${server.address.port}/"
        NetConfig.converter = GsonConverter()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun statusComesBackConverted() = runBlocking {
        answer = """{"code":1,"msg":"ok","data":{"ffmpeg_status":2,"queue_count":5}}"""
        val response = postTranscodeStatusRequest("api") { param("fid", "42") }.await()
        assertEquals(2, response.data.ffmpeg_status)
        assertEquals(5, response.data.queue_count)
        // The param call reaches the server as the request body fid=42, not as a query string.
        assertEquals("fid=42", received)
    }

    @Test
    fun serverRefusalRaisesItsCode() = runBlocking {
        answer = """{"code":-10001,"msg":"login expired","data":null}"""
        try {
            postTranscodeStatusRequest("api").await()
            fail("a code other than 1 must raise")
        } catch (e: ResponseException) {
            // The converter turns a code other than 1 into a ResponseException whose tag holds the
            // code and whose message is msg.
            assertEquals(-10001, e.tag)
            assertEquals("login expired", e.message)
        }
    }
}
