/*
 * Names of local folders for pictures, audio, video and downloads. They have no slashes, so each
 * is used as a single path segment.
 */
package com.selvedor.phone.constants;

public interface LocalFilePath {

    String PIC_PATH = "pic";
    String AUDIO_PATH = "audio";
    String VIDEO_PATH = "video";
    String DOWNLOAD_PATH = "download";
}
