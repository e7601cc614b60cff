// Stand-in for ImageSelector's ISListConfig: the picker's settings (single or multiple choice,
// how many, the top bar's title and colours).
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {
    public final boolean multiSelect;
    /**
     * rememberSelected and needCamera are carried, but this stub's picker reads neither. It starts
     * with nothing selected and shows no camera cell, unlike the library, which can keep the last
     * choice and put a camera cell first in the grid.
     */
    public final boolean rememberSelected;
    public final boolean needCamera;
    public final int maxNum;
    public final String title;
    public final int titleColor;
    public final int titleBgColor;
    public final int btnTextColor;
    public final int btnBgColor;
    public final int statusBarColor;
    public final int backResId;

    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        rememberSelected = builder.rememberSelected;
        needCamera = builder.needCamera;
        maxNum = builder.maxNum;
        title = builder.title;
        titleColor = builder.titleColor;
        titleBgColor = builder.titleBgColor;
        btnTextColor = builder.btnTextColor;
        btnBgColor = builder.btnBgColor;
        statusBarColor = builder.statusBarColor;
        backResId = builder.backResId;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private boolean needCamera = true;
        private boolean darkStatusStyle;
        private int maxNum = 9;
        private String title = "图片";
        private int titleColor = 0xFFFFFFFF;
        private int titleBgColor = 0xFF3F51B5;
        private int btnTextColor = 0xFFFFFFFF;
        private int btnBgColor = 0;
        private int statusBarColor = 0;
        private int backResId = -1;

        public Builder multiSelect(boolean value) {
            multiSelect = value;
            return this;
        }

        public Builder rememberSelected(boolean value) {
            rememberSelected = value;
            return this;
        }

        public Builder isDarkStatusStyle(boolean value) {
            darkStatusStyle = value;
            return this;
        }

        public Builder needCamera(boolean value) {
            needCamera = value;
            return this;
        }

        public Builder maxNum(int value) {
            maxNum = value;
            return this;
        }

        public Builder title(String value) {
            title = value;
            return this;
        }

        public Builder titleColor(int value) {
            titleColor = value;
            return this;
        }

        public Builder titleBgColor(int value) {
            titleBgColor = value;
            return this;
        }

        public Builder btnTextColor(int value) {
            btnTextColor = value;
            return this;
        }

        public Builder btnBgColor(int value) {
            btnBgColor = value;
            return this;
        }

        public Builder statusBarColor(int value) {
            statusBarColor = value;
            return this;
        }

        public Builder backResId(int value) {
            backResId = value;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
