// Support for the Firebase stand-ins (no library of its own): the sample data file they read, and the
// tiny HTTP server for the media that file names (Lottie JSONs, images, a short video).
package com.selvenex.stubs;

import android.util.Log;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

public final class StubData {

    private static JSONObject root;
    private static String rootPath;
    private static boolean serving;

    /** The media server's port: system property introlab.media.port. */
    public static int port() {
        return Integer.getInteger("introlab.media.port", 18089);
    }

    /**
     * The data file named by introlab.data, read again only when the setting names another file, so
     * a test can switch to data of its own. "${media}" in it becomes the media server's address, so
     * the sample data does not depend on the port.
     */
    public static synchronized JSONObject root() throws IOException, JSONException {
        String path = System.getProperty("introlab.data", "stubs/data/introlab.json");
        if (root == null || !path.equals(rootPath)) {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            root = new JSONObject(text.replace("${media}", "http://127.0.0.1:" + port()));
            rootPath = path;
        }
        return root;
    }

    /**
     * Serves the files of introlab.media.dir, plus a placeholder video made here with ffmpeg, on
     * 127.0.0.1. Later calls do nothing.
     */
    public static synchronized void startMediaServer() {
        if (serving) {
            return;
        }
        serving = true;
        File media = new File(System.getProperty("introlab.media.dir", "stubs/media"));
        // The video is generated rather than shipped, so the repository holds no binary video.
        File generated = new File(System.getProperty("java.io.tmpdir"), "introlab-media");
        File video = new File(generated, "video1.mp4");
        if (!video.exists()) {
            generated.mkdirs();
            FFmpeg.execute(new String[]{"-y", "-f", "lavfi", "-i", "color=c=0x2f6db5:s=320x180:d=2:r=30",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", video.getPath()});
        }
        // The server is made on a daemon thread, so its dispatcher thread (which inherits that) never
        // keeps the process alive.
        Thread starter = new Thread(() -> {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
                server.createContext("/", exchange -> serve(exchange, media, generated));
                server.start();
            } catch (IOException e) {
                // Another process on this machine may already serve the same files on this port.
                Log.w("StubData", "media server not started on port " + port(), e);
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends the file of that name from the first folder that has it; the media folders are flat. */
    private static void serve(HttpExchange exchange, File... folders) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        for (File folder : folders) {
            File file = new File(folder, name);
            if (file.isFile()) {
                exchange.getResponseHeaders().add("Content-Type", name.endsWith(".json") ? "application/json"
                        : name.endsWith(".png") ? "image/png" : "video/mp4");
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
                return;
            }
        }
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }
}
