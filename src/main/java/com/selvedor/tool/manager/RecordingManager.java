/*
 * Records microphone audio to a file through a lazily created singleton around MediaRecorder.
 * startRecord stops any recording still running, then writes mono AAC audio in an MPEG-4 container
 * to a timestamped file under the given path prefix. stopRecord releases the recorder and returns
 * how long the recording ran, in milliseconds.
 */
package com.selvedor.tool.manager;

import android.media.MediaRecorder;

import com.selvedor.tool.utils.LogUtil;

import java.io.IOException;

public class RecordingManager {

    private static final String TAG = RecordingManager.class.getSimpleName();
    public static final String MP3 = ".mp3";
    private MediaRecorder mediaRecorder;
    private boolean isStartRecording;
    private long startTime;
    private long endTime;

    public static RecordingManager getInstance() {
        if (instance == null) {
            synchronized (RecordingManager.class) {
                if (instance == null) {
                    instance = new RecordingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed object.
     */
    public static volatile RecordingManager instance = null;

    public String startRecord(String savePath) {
        if (isStartRecording) {
            isStartRecording = false;
            stopRecord();
        }
        // savePath is used as a plain prefix and needs its own trailing separator; for example
        // "/data/rec/" at 1700000000000 ms gives "/data/rec/1700000000000.mp3".
        String localTempVoice = savePath + System.currentTimeMillis() + MP3;
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置音源
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//音频输出格式
        mediaRecorder.setOutputFile(localTempVoice);//指定音频输出文件
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设定音频编码方式
        mediaRecorder.setAudioChannels(1);//设置单声道
        mediaRecorder.setAudioSamplingRate(44100);//设置采样率
        mediaRecorder.setAudioEncodingBitRate(192000);//设置比特率
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            //获取开始时间
            startTime = System.currentTimeMillis();
            isStartRecording = true;
        } catch (IOException e) {
            // If prepare or start fails, the caller receives an empty string instead of a path.
            localTempVoice = "";
            isStartRecording = false;
        }
        return localTempVoice;
    }

    /**
     * Returns the milliseconds between a successful start and this stop, or 0 if nothing was
     * recording; for example, a start at 1000 and a stop at 4500 gives 3500.
     */
    public long stopRecord() {
        LogUtil.logD(TAG, "停止录音");
        long mRawAmplitude = 0;
        if (isStartRecording && mediaRecorder != null) {
            // 停止采样
            try {
                // stop can throw when it is called too soon after start; the error is logged, and
                // the recorder is still released below.
                mediaRecorder.stop();
            } catch (Exception e) {
                LogUtil.logD(TAG, e.getMessage());
            }
            // 获取结束时间
            endTime = System.currentTimeMillis();
            // 释放资源
            mediaRecorder.release();
            mediaRecorder = null;
            isStartRecording = false;
            mRawAmplitude = endTime - startTime;
        } else {
            isStartRecording = false;
        }
        return mRawAmplitude;
    }


}
