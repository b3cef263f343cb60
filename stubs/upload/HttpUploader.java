/* Stand-in for the crash-report SDK's uploader: posts a report only to the host a setting names, this machine by default. */
package upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class HttpUploader {
    /** The setting that names where reports go: scheme, host and port; the given URL keeps only its path. */
    public static final String HOST_SETTING = "crash.upload.host";

    private HttpUploader() {
    }

    /** Posts the JSON body, gzipped when asked; true when the server took it. */
    public static boolean post(String url, String body, boolean compress) {
        try {
            URL target = new URL(System.getProperty(HOST_SETTING, "http://localhost") + new URL(url).getFile());
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (compress) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                    gzip.write(data);
                }
                data = zipped.toByteArray();
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            return false;
        }
    }
}
