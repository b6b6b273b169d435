package net

import android.os.Bundle
import android.os.Handler
import android.os.Message
import java.net.HttpURLConnection
import java.net.URL

/**
 * GETs url on a worker thread and hands the body to handler as a Message (what, data "result");
 * a failed request sends no message.
 */
fun httpGet(handler: Handler?, url: String, what: Int) {
    Thread {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            // The inner finally disconnects even when reading fails. That exception then reaches
            // the outer catch, and no message is sent.
            val body = try {
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
            // With a null handler the message is built but never sent.
            val message = Message.obtain(handler, what)
            message.data = Bundle().apply { putString("result", body) }
            handler?.sendMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.start()
}
