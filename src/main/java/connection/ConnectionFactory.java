package connection;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP connection the payment web view asks the gateway through.
 */
public final class ConnectionFactory {

    private ConnectionFactory() {
    }

    public static OkHttpClient create(Context context) {
        return new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    }
}
