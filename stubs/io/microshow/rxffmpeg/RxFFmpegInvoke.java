// Stand-in for RxFFmpeg's RxFFmpegInvoke: there is no FFmpeg here, so every command fails at once
// (onError) and nothing is written.
package io.microshow.rxffmpeg;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void runCommandAsync(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            // The library runs the command and reports onProgress and onFinish; here every call
            // ends in this error.
            listener.onError("FFmpeg is not available");
        }
    }
}
