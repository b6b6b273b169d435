/*
 * Lazily builds the shared ApiService and rebuilds it whenever the public baseUrl no longer
 * matches the URL the cached instance used.
 */
package app.main.pay.api;

import com.zhpan.idea.net.common.IdeaApi;

public class ApiManager {
    public static String baseUrl = "http://api.service.example/";
    private static ApiService api;
    private static String apiUrl;

    public static ApiService getApi() {
        if (api == null || !baseUrl.equals(apiUrl)) {
            api = IdeaApi.getApiService(ApiService.class, baseUrl);
            apiUrl = baseUrl;
        }
        return api;
    }
}
