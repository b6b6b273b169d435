package app.main.pay.api;

import com.zhpan.idea.net.common.eel_2;

public class ApiManager {
    public static String baseUrl = "http://api.service.example/";
    private static ApiService api;

    public static ApiService getApi() {
        if (api == null) {
            api = eel_2.oloeovee(ApiService.class, baseUrl);
        }
        return api;
    }
}
