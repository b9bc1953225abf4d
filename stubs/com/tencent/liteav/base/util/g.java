// Stand-in for the LiteAV internal clamp com.tencent.liteav.base.util.g.a(float, int, int) that MarkView calls.
package com.tencent.liteav.base.util;

public class g {

    /** value kept within [min, max]; min wins when max < min. */
    public static float a(float value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
