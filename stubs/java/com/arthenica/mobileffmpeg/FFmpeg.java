// Stand-in for mobile-ffmpeg's FFmpeg: runs the system's (Debian's) ffmpeg with the same arguments.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /** Runs ffmpeg on the caller's thread and returns its exit code (0 = success). */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        // Unlike mobile-ffmpeg, which runs its bundled ffmpeg inside the app's own process, this
        // starts whatever program named ffmpeg the system path finds, as a child process.
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // ffmpeg reads key presses from stdin; closed, it gets none and never waits for one.
            process.getOutputStream().close();
            // Its output goes to the log, as the library's does; reading it also keeps the pipe from filling.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    Log.d("mobile-ffmpeg", line);
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.e("mobile-ffmpeg", "ffmpeg could not run", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
