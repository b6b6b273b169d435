@file:JvmName("Http")

package net

import android.os.Bundle
import android.os.Handler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * GETs [url] on a worker thread and hands the body to [handler] as message [what], in its data
 * under "result"; when the request fails "result" is empty and "error" says why.
 */
fun httpGet(handler: Handler?, url: String, what: Int) {
    Thread {
        val data = Bundle()
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            try {
                data.putString("result", connection.inputStream.bufferedReader().use { it.readText() })
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            data.putString("result", "")
            data.putString("error", e.toString())
        }
        if (handler != null) {
            val message = handler.obtainMessage(what)
            message.data = data
            handler.sendMessage(message)
        }
    }.start()
}
