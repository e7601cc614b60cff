/*
 * Immutable crop ratio. The two-argument constructor passes 0 for both output sizes; for example,
 * new Ratio(16, 9) means width:height 16:9 with no output size set.
 */
package com.sysatix.entity;

/**
 * 图片裁剪比例(宽:高), 可带输出尺寸(像素, 0 为不限)
 */
public class Ratio {

    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;

    public Ratio(int aspectX, int aspectY) {
        this(aspectX, aspectY, 0, 0);
    }

    public Ratio(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
