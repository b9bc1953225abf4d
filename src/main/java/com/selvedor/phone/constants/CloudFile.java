/*
 * Numeric codes for cloud entries: a yes/no directory flag and the type of each entry.
 */
package com.selvedor.phone.constants;

public interface CloudFile {

    interface Type {
        /**
         * DIRECTORY_NO and FOLDER both equal 0, so an int alone does not show which code set it
         * came from.
         */
        int DIRECTORY_NO = 0;
        int DIRECTORY_YES = 1;

        //0:文件夹,1:图片,2:视频,3:PDF
        int FOLDER = 0;
        int PIC = 1;
        int VIDEO = 2;
        int PDF = 3;
    }
}
