/*
 * Reply data of one finished recording. It carries the stored url and name, the size and the
 * length.
 */
package com.selvedor.jsbridge.bean.output;

/**
 * Reply data of "endRecording"; size in KB, duration in ms.
 */
public class OutputRecordingBean {

    private String url;
    private String name;
    /**
     * Kilobytes, held as a long.
     */
    private long size;
    /**
     * Milliseconds; a 90-second clip gives 90000.
     */
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
