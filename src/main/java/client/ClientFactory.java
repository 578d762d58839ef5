package client;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the direct payment pays through.
 */
public final class ClientFactory {

    private ClientFactory() {
    }

    public static OkHttpClient create(Context context) {
        return connection.ConnectionFactory.create(context);
    }
}
