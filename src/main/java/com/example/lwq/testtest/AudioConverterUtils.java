package com.example.lwq.testtest;

/**
 * Loads the native AudioConverter library when the class initialises. The native methods below
 * cannot be called before this, and a missing library fails here with UnsatisfiedLinkError.
 */
public class AudioConverterUtils {

    static {
        System.loadLibrary("AudioConverter");
    }

    /**
     * 转换为MP3，设置编码器的参数
     * @param inputPath 输入的文件路径
     * @param outputPath 输出的MP3文件路径
     * @param channels 声道数
     * @param bitRate 比特率
     * @param sampleRate 采样率
     * @param quality 质量
     */
    public static void convertAudio(String inputPath,String outputPath,int channels,int bitRate,int sampleRate,int quality){
        initEncoder(channels,bitRate,sampleRate,1,quality);
        convertmp3(inputPath,outputPath);
        destroyEncoder();
    }

    /**
     * 设置编码器的参数
     */
    private static native void initEncoder(int numChannels, int bitRate, int sampleRate,
                                           int channelMode, int quality);

    private static native void convertmp3(String inputPath,String outputPath);

    private static native void destroyEncoder();

}
