/*
 * Sends a POST with a string body and returns the response body as one string. Both post overloads
 * append the access token as a query parameter and encode in UTF-8; the shorter one defaults to
 * form-urlencoded. Both end in postGeneralUrl, which opens the connection.
 */
package com.torrilia.cartoonlib.baidu;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Baidu AI REST calls (after Baidu's Java sample): a POST to {@code url?access_token=token}, UTF-8.
 */
public class HttpUtil {

    /** Baidu AI base URL (setting); tests point it at the stand-in server. */
    public static String baseUrl = "https://aip.baidubce.com/";

    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        return post(requestUrl, accessToken, "application/x-www-form-urlencoded", params);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params)
            throws Exception {
        return postGeneralUrl(requestUrl + "?access_token=" + accessToken, contentType, params, "UTF-8");
    }

    public static String postGeneralUrl(String generalUrl, String contentType, String params, String encoding)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(generalUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        // Waits up to 15 s to connect and 30 s for each read; timeouts and I/O errors reach the
        // caller as exceptions.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            out.write(params.getBytes(encoding));
            out.flush();
        }
        // For status 400 or above the error stream is read, so the server's error body is returned
        // as the result instead of an exception.
        InputStream stream = connection.getResponseCode() >= 400 ? connection.getErrorStream()
                : connection.getInputStream();
        StringBuilder result = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(stream, encoding))) {
            String line;
            while ((line = in.readLine()) != null) {
                // readLine strips line breaks, so a multi-line body comes back joined on one line.
                result.append(line);
            }
        } finally {
            connection.disconnect();
        }
        return result.toString();
    }
}
