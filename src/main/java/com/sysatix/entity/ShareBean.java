/*
 * Share payload for link, mini-app and poster sharing, filled either by Gson from JSON or by the
 * nested builder. Helper methods pick fallbacks: trueLink prefers link over recommend_url, and
 * getMiniImageUrl prefers miniImgUrl over imgUrl. The two support checks gate mini-app sharing on
 * a non-empty appId and poster sharing on a non-null poster.
 */
package com.sysatix.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sysatix.entity.base.Entity;
import com.sysatix.wxapi.WXUtils;

public class ShareBean extends Entity {

    /**
     * Used only as the fallback in trueLink when link is empty.
     */
    public String recommend_url;

    public String title;
    public String link;
    public String imgUrl;
    public String desc;
    public String path;

    /**
     * The JSON key appId lands here, and toString prints it under that key.
     */
    @SerializedName("appId")
    public String miniAppOriginalId;

    public Poster poster;

    /**
     * When this is null or empty, getMiniImageUrl falls back to imgUrl.
     */
    public String miniImgUrl;

    public boolean isShowPosterTag;

    // 优先返回 link，其次 recommend_url，都为空时返回空串
    public String trueLink() {
        // TextUtils.isEmpty treats null and "" alike, so link "" with recommend_url "r" returns
        // "r".
        if (!TextUtils.isEmpty(link)) {

            return link;
        } else if (!TextUtils.isEmpty(recommend_url)) {
            return recommend_url;
        } else {
            return "";
        }
    }

    /**
     * Mini-app sharing needs a non-empty id; both null and "" give false.
     */
    public boolean isSupportShareMiniApp() {
        return !TextUtils.isEmpty(miniAppOriginalId);
    }

    public boolean isSupportSharePoster() {
        return poster != null;
    }

    /**
     * For example, miniImgUrl "" with imgUrl "a" returns "a", and both null returns null.
     */
    public String getMiniImageUrl() {
        if (TextUtils.isEmpty(miniImgUrl)) {
            return imgUrl;
        } else {
            return miniImgUrl;
        }
    }

    @Override
    public String toString() {
        return "ShareBean{" +
                "recommend_url='" + recommend_url + '\'' +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", path='" + path + '\'' +
                ", appId='" + miniAppOriginalId + '\'' +
                ", poster=" + poster +
                ", miniImgUrl='" + miniImgUrl + '\'' +
                '}';
    }

    /**
     * Fluent builder: each setter stores one value and returns the builder for chaining.
     * recommend_url has no setter, so trueLink on a built bean depends on link alone.
     */
    public static class ShareBeanBuilder {

        private String title;
        private String desc;
        private String link;
        /**
         * The default comes from WXUtils when the builder is created, and setImgUrl replaces it,
         * even with null.
         */
        private String imgUrl = WXUtils.INSTANCE.getShareAvatar();

        private String path;
        private String miniAppOriginalId;
        private Poster poster;
        private String miniImgUrl;
        private boolean isShowPosterTag;

        public ShareBeanBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBeanBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public ShareBeanBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public ShareBeanBuilder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public ShareBeanBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public ShareBeanBuilder setMiniAppOriginalId(String miniAppOriginalId) {
            this.miniAppOriginalId = miniAppOriginalId;
            return this;
        }

        public ShareBeanBuilder setPoster(Poster poster) {
            this.poster = poster;
            return this;
        }

        public ShareBeanBuilder setMiniImgUrl(String miniImgUrl) {
            this.miniImgUrl = miniImgUrl;
            return this;
        }

        public ShareBeanBuilder setIsShowPosterTag(boolean isShowPosterTag) {
            this.isShowPosterTag = isShowPosterTag;
            return this;
        }

        /**
         * Each call returns a new bean holding the builder's current values, so one builder can
         * produce several beans.
         */
        public ShareBean build() {
            ShareBean bean = new ShareBean();
            bean.title = title;
            bean.desc = desc;
            bean.link = link;
            bean.imgUrl = imgUrl;
            bean.path = path;
            bean.miniAppOriginalId = miniAppOriginalId;
            bean.poster = poster;
            bean.miniImgUrl = miniImgUrl;
            bean.isShowPosterTag = isShowPosterTag;
            return bean;
        }
    }
}
