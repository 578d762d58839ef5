package service;

import network.HttpService;
import okhttp3.OkHttpClient;

/**
 * The gateway service the direct payment pays through.
 */
public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static HttpService create(OkHttpClient client) {
        return HttpService.create(client);
    }
}
