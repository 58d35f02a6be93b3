/*
 * Checks two app-wide foundations under Robolectric: the application class with its database, and
 * the request format of the app's Api. The second test binds a throwaway HttpServer to the port in
 * api.base.url. That server captures one request's headers and body and answers with an encrypted
 * success envelope. The test then inspects what the app actually sent.
 */
package com.evnono.app

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.evnono.app.api.Api
import com.evnono.app.entity.City
import com.evnono.app.store.DB
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.DesUtils
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    @Test
    fun applicationStartsWithItsDatabase() {
        // Robolectric builds the manifest's application, so this shows the app class and its
        // start-up, including DB, are in place.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is XQuApplication)
        // Insert-or-replace keyed on the city code means a repeated run leaves one row, which
        // single() below requires.
        DB.instance.cityDao.insertOrReplaceInTx(listOf(City("110100", "北京", "beijing", "bei jing")))
        val cities = DB.instance.cityDao.queryRaw("where CITY_NAME=?", "北京")
        assertEquals("110100", cities.single().cityCode)
        assertEquals("bei jing", cities.single().pinyin)
    }

    @Test
    fun formPostReachesTheBackendAsOneJsonBodyWithSessionAndHeaders() {
        // Capacity 1: a second request would make add throw inside the handler instead of being
        // queued.
        val requests = ArrayBlockingQueue<Pair<Map<String, String>, String>>(1)
        // Binding the port that api.base.url names makes the app's own Api reach this server
        // without any change to its configuration.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(System.getProperty("api.base.url")!!).port), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestHeaders.mapValues { it.value.first() } to
                exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val iv = ByteArray(16) { it.toByte() }
            // The reply is the 16-byte IV followed by the DES-encrypted envelope, Base64-encoded
            // as a whole; result.isOk() below passes only if the app decrypts this layout.
            val cipher = Base64.decode(DesUtils.encode(iv, """{"data":null,"meta":{"code":0,"success":true}}""".toByteArray()), Base64.DEFAULT)
            val body = Base64.encodeToString(iv + cipher, Base64.NO_WRAP).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            SharedPrefs.instance.sessionKey = "key-1"
            val result = Api.instance.syncContact("[1,2]").blockingFirst()
            assertTrue(result.isOk())

            // Waits at most 5 s for the request; on timeout poll returns null and the !! fails the
            // test.
            val (headers, body) = requests.poll(5, TimeUnit.SECONDS)!!
            val json = JSONObject(body)
            // The single form argument arrives as the "data" field of one JSON body, with the
            // stored session key next to it.
            assertEquals("[1,2]", json.getString("data"))
            assertEquals("key-1", json.getString("session_key"))
            // Both spellings of each header name are tried, so the check does not depend on how
            // the server cases the keys it returns.
            assertEquals("android", headers["Device-platform"] ?: headers["Device-Platform"])
            assertEquals(BuildConfig.CHANNEL, headers["Dist-channel"] ?: headers["Dist-Channel"])
            assertTrue((headers["Content-type"] ?: headers["Content-Type"])!!.startsWith("application/json"))
        } finally {
            // Stopping the server in finally frees the shared port even when an assertion fails.
            server.stop(0)
        }
    }
}
