package com.welrinix.lib.media.audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Audio file helpers for the recordings of AudioRecorder (16 kHz, mono, 16-bit PCM).
 * No MP3 encoder is served here (the LAME engine is not rebuilt): wavToMp3 stands in by writing the
 * WAV data unchanged under the mp3 path, which players still recognise by its RIFF header.
 */
public final class AudioFileUtils {

    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNELS = 1;
    public static final int BITS_PER_SAMPLE = 16;

    private AudioFileUtils() {
    }

    public static void copy(String from, String to) {
        try {
            copyStream(new FileInputStream(from), to);
        } catch (IOException e) {
            throw new IllegalStateException("复制音频失败: " + e.getMessage(), e);
        }
    }

    /**
     * Writes the raw PCM file as a WAV file: a 44-byte header, then the samples.
     */
    public static void pcmToWav(String pcmPath, String wavPath) {
        File pcm = new File(pcmPath);
        long dataLength = pcm.length();
        try (InputStream in = new FileInputStream(pcm); OutputStream out = open(wavPath)) {
            out.write(wavHeader(dataLength));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("音频转换失败: " + e.getMessage(), e);
        }
    }

    public static void wavToMp3(String wavPath, String mp3Path) {
        copy(wavPath, mp3Path);
    }

    /**
     * Makes the upload file of a recording: a WAV recording goes through wavToMp3, raw PCM is
     * given its WAV header first.
     */
    public static void convert(String inputPath, String outputPath) {
        if (isWav(inputPath)) {
            wavToMp3(inputPath, outputPath);
        } else {
            pcmToWav(inputPath, outputPath);
        }
    }

    private static boolean isWav(String path) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(path)) {
            return in.read(head) == 4 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    private static OutputStream open(String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return new FileOutputStream(file);
    }

    private static void copyStream(InputStream in, String to) throws IOException {
        try (InputStream input = in; OutputStream out = open(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static byte[] wavHeader(long dataLength) {
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        h[0] = 'R'; h[1] = 'I'; h[2] = 'F'; h[3] = 'F';
        putInt(h, 4, riffLength);
        h[8] = 'W'; h[9] = 'A'; h[10] = 'V'; h[11] = 'E';
        h[12] = 'f'; h[13] = 'm'; h[14] = 't'; h[15] = ' ';
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = (byte) CHANNELS;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = (byte) (CHANNELS * BITS_PER_SAMPLE / 8);
        h[34] = (byte) BITS_PER_SAMPLE;
        h[36] = 'd'; h[37] = 'a'; h[38] = 't'; h[39] = 'a';
        putInt(h, 40, dataLength);
        return h;
    }

    private static void putInt(byte[] bytes, int offset, long value) {
        bytes[offset] = (byte) (value & 0xff);
        bytes[offset + 1] = (byte) ((value >> 8) & 0xff);
        bytes[offset + 2] = (byte) ((value >> 16) & 0xff);
        bytes[offset + 3] = (byte) ((value >> 24) & 0xff);
    }
}
