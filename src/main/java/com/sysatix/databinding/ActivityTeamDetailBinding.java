/*
 * Holds typed references to the views of the team detail screen layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both routes end in bind, which looks up each required
 * child by id in a fixed order and passes them all to the private constructor. If any id has no
 * matching view, bind stops at the first gap and throws a NullPointerException naming that id's
 * resource name, so a returned binding has every field set. getRoot returns the root view to
 * display or attach elsewhere.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sysatix.R;
import com.sysatix.widget.FloatingActionImageView;

/**
 * Binding实现类
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, private and reached only through getRoot. It is the very same
     * object as viewRefresh, because bind casts rootView once for each.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView icTeamEvent;

    @NonNull
    public final TextView icTeamNotices;

    @NonNull
    public final TextView icTeamOptions;

    @NonNull
    public final TextView icTeamPhotos;

    @NonNull
    public final TextView icTeamScore;

    @NonNull
    public final TextView iconTeamPlayers;

    @NonNull
    public final FloatingActionImageView ivAvatar;

    @NonNull
    public final ImageView ivEnterpriseFeatures;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivTeamEventLogo;

    @NonNull
    public final ImageView ivTeamNoticeAvatar;

    @NonNull
    public final LinearLayout llTeamEvent;

    @NonNull
    public final LinearLayout llTeamEventContent;

    @NonNull
    public final LinearLayout llTeamNoticeTime;

    @NonNull
    public final RecyclerView lvTeamPhotos;

    @NonNull
    public final RecyclerView lvTeamPlayerNews;

    @NonNull
    public final RelativeLayout rlAnnouncementMore;

    @NonNull
    public final RelativeLayout rlEventMore;

    @NonNull
    public final RelativeLayout rlTeamNoticeContent;

    @NonNull
    public final NestedScrollView srView;

    @NonNull
    public final Toolbar titleBar;

    @NonNull
    public final TextView tvTeamAddress;

    @NonNull
    public final TextView tvTeamEmptyEvent;

    @NonNull
    public final TextView tvTeamEmptyNotices;

    @NonNull
    public final TextView tvTeamEmptyPhotos;

    @NonNull
    public final TextView tvTeamEmptyPlayerNews;

    @NonNull
    public final TextView tvTeamEventAddress;

    @NonNull
    public final TextView tvTeamEventState;

    @NonNull
    public final TextView tvTeamEventTime;

    @NonNull
    public final TextView tvTeamEventTitle;

    @NonNull
    public final TextView tvTeamMoreEvent;

    @NonNull
    public final TextView tvTeamMoreNotices;

    @NonNull
    public final TextView tvTeamMorePhotos;

    @NonNull
    public final TextView tvTeamMorePlayers;

    @NonNull
    public final TextView tvTeamName;

    @NonNull
    public final TextView tvTeamNoticeContent;

    @NonNull
    public final TextView tvTeamNoticeDate;

    @NonNull
    public final TextView tvTeamNoticeName;

    @NonNull
    public final TextView tvTeamNoticeTitle;

    @NonNull
    public final TextView tvTeamPlayerNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Unlike the other fields, this is not a child found by id. bind takes it from the cast root,
     * so there is no missing-id check for it and it is always identical to rootView.
     */
    @NonNull
    public final SwipeRefreshLayout viewRefresh;

    /**
     * Private, so instances come only from bind, which checks every argument for null first; the
     * constructor itself stores the references without checking. The parameter order matches the
     * call in bind one for one. Adding a view therefore means adding a field, a parameter, an
     * assignment and an argument at the same position in that call.
     */
    private ActivityTeamDetailBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull TextView icTeamEvent,
            @NonNull TextView icTeamNotices,
            @NonNull TextView icTeamOptions,
            @NonNull TextView icTeamPhotos,
            @NonNull TextView icTeamScore,
            @NonNull TextView iconTeamPlayers,
            @NonNull FloatingActionImageView ivAvatar,
            @NonNull ImageView ivEnterpriseFeatures,
            @NonNull ImageView ivLogo,
            @NonNull ImageView ivTeamEventLogo,
            @NonNull ImageView ivTeamNoticeAvatar,
            @NonNull LinearLayout llTeamEvent,
            @NonNull LinearLayout llTeamEventContent,
            @NonNull LinearLayout llTeamNoticeTime,
            @NonNull RecyclerView lvTeamPhotos,
            @NonNull RecyclerView lvTeamPlayerNews,
            @NonNull RelativeLayout rlAnnouncementMore,
            @NonNull RelativeLayout rlEventMore,
            @NonNull RelativeLayout rlTeamNoticeContent,
            @NonNull NestedScrollView srView,
            @NonNull Toolbar titleBar,
            @NonNull TextView tvTeamAddress,
            @NonNull TextView tvTeamEmptyEvent,
            @NonNull TextView tvTeamEmptyNotices,
            @NonNull TextView tvTeamEmptyPhotos,
            @NonNull TextView tvTeamEmptyPlayerNews,
            @NonNull TextView tvTeamEventAddress,
            @NonNull TextView tvTeamEventState,
            @NonNull TextView tvTeamEventTime,
            @NonNull TextView tvTeamEventTitle,
            @NonNull TextView tvTeamMoreEvent,
            @NonNull TextView tvTeamMoreNotices,
            @NonNull TextView tvTeamMorePhotos,
            @NonNull TextView tvTeamMorePlayers,
            @NonNull TextView tvTeamName,
            @NonNull TextView tvTeamNoticeContent,
            @NonNull TextView tvTeamNoticeDate,
            @NonNull TextView tvTeamNoticeName,
            @NonNull TextView tvTeamNoticeTitle,
            @NonNull TextView tvTeamPlayerNum,
            @NonNull TextView tvTitle,
            @NonNull SwipeRefreshLayout viewRefresh) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.icTeamEvent = icTeamEvent;
        this.icTeamNotices = icTeamNotices;
        this.icTeamOptions = icTeamOptions;
        this.icTeamPhotos = icTeamPhotos;
        this.icTeamScore = icTeamScore;
        this.iconTeamPlayers = iconTeamPlayers;
        this.ivAvatar = ivAvatar;
        this.ivEnterpriseFeatures = ivEnterpriseFeatures;
        this.ivLogo = ivLogo;
        this.ivTeamEventLogo = ivTeamEventLogo;
        this.ivTeamNoticeAvatar = ivTeamNoticeAvatar;
        this.llTeamEvent = llTeamEvent;
        this.llTeamEventContent = llTeamEventContent;
        this.llTeamNoticeTime = llTeamNoticeTime;
        this.lvTeamPhotos = lvTeamPhotos;
        this.lvTeamPlayerNews = lvTeamPlayerNews;
        this.rlAnnouncementMore = rlAnnouncementMore;
        this.rlEventMore = rlEventMore;
        this.rlTeamNoticeContent = rlTeamNoticeContent;
        this.srView = srView;
        this.titleBar = titleBar;
        this.tvTeamAddress = tvTeamAddress;
        this.tvTeamEmptyEvent = tvTeamEmptyEvent;
        this.tvTeamEmptyNotices = tvTeamEmptyNotices;
        this.tvTeamEmptyPhotos = tvTeamEmptyPhotos;
        this.tvTeamEmptyPlayerNews = tvTeamEmptyPlayerNews;
        this.tvTeamEventAddress = tvTeamEventAddress;
        this.tvTeamEventState = tvTeamEventState;
        this.tvTeamEventTime = tvTeamEventTime;
        this.tvTeamEventTitle = tvTeamEventTitle;
        this.tvTeamMoreEvent = tvTeamMoreEvent;
        this.tvTeamMoreNotices = tvTeamMoreNotices;
        this.tvTeamMorePhotos = tvTeamMorePhotos;
        this.tvTeamMorePlayers = tvTeamMorePlayers;
        this.tvTeamName = tvTeamName;
        this.tvTeamNoticeContent = tvTeamNoticeContent;
        this.tvTeamNoticeDate = tvTeamNoticeDate;
        this.tvTeamNoticeName = tvTeamNoticeName;
        this.tvTeamNoticeTitle = tvTeamNoticeTitle;
        this.tvTeamPlayerNum = tvTeamPlayerNum;
        this.tvTitle = tvTitle;
        this.viewRefresh = viewRefresh;
    }

    /**
     * Returns the root the binding was built from, the SwipeRefreshLayout, which is the view to
     * display or add to a container.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent. With parent null and attachToParent false, the
     * root gets no layout params from a container and is not added anywhere, so the caller must
     * attach it itself.
     */
    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_team_detail and binds it. parent, when given, is used only so the inflater
     * can build layout params for the root; the inflater is always told not to attach, and
     * attaching is done afterwards by addView if attachToParent is true. That split means bind
     * always runs on the bare root view, not on the parent that an attaching inflate would return.
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches below root, so any required id absent from the layout surfaces here as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Builds a binding from a view already inflated from this layout. rootView must be a
     * SwipeRefreshLayout, or the cast near the end throws ClassCastException, and only after every
     * id lookup has passed. Each lookup searches the tree under rootView for one id. The first one
     * that comes back null ends the search and causes the exception below, so the reported id
     * depends on the lookup order, not on how many views are absent.
     */
    @NonNull
    public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; each step assigns it before its lookup.
        int id;
        // Labeled block used as a single exit for every failed lookup: break missingId jumps past
        // the return to the error code at the end, while the normal path returns from inside the
        // block. Example: if tv_team_name were absent, the lookups from appbar through
        // tv_team_more_players succeed, id is set to R.id.tv_team_name, the lookup returns null,
        // and the break carries that id to the exception.
        missingId: {
            id = R.id.appbar;
            // findChildViewById has a generic return typed by the receiving variable, so a view of
            // another class under this id would fail at this assignment with ClassCastException
            // rather than yield null.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.ic_team_event;
            TextView icTeamEvent = ViewBindings.findChildViewById(rootView, id);
            if (icTeamEvent == null) {
                break missingId;
            }

            id = R.id.ic_team_notices;
            TextView icTeamNotices = ViewBindings.findChildViewById(rootView, id);
            if (icTeamNotices == null) {
                break missingId;
            }

            id = R.id.ic_team_options;
            TextView icTeamOptions = ViewBindings.findChildViewById(rootView, id);
            if (icTeamOptions == null) {
                break missingId;
            }

            id = R.id.ic_team_photos;
            TextView icTeamPhotos = ViewBindings.findChildViewById(rootView, id);
            if (icTeamPhotos == null) {
                break missingId;
            }

            id = R.id.ic_team_score;
            TextView icTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (icTeamScore == null) {
                break missingId;
            }

            id = R.id.icon_team_players;
            TextView iconTeamPlayers = ViewBindings.findChildViewById(rootView, id);
            if (iconTeamPlayers == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            FloatingActionImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_enterprise_features;
            ImageView ivEnterpriseFeatures = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterpriseFeatures == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_team_event_logo;
            ImageView ivTeamEventLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamEventLogo == null) {
                break missingId;
            }

            id = R.id.iv_team_notice_avatar;
            ImageView ivTeamNoticeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamNoticeAvatar == null) {
                break missingId;
            }

            id = R.id.ll_team_event;
            LinearLayout llTeamEvent = ViewBindings.findChildViewById(rootView, id);
            if (llTeamEvent == null) {
                break missingId;
            }

            id = R.id.ll_team_event_content;
            LinearLayout llTeamEventContent = ViewBindings.findChildViewById(rootView, id);
            if (llTeamEventContent == null) {
                break missingId;
            }

            id = R.id.ll_team_notice_time;
            LinearLayout llTeamNoticeTime = ViewBindings.findChildViewById(rootView, id);
            if (llTeamNoticeTime == null) {
                break missingId;
            }

            id = R.id.lv_team_photos;
            RecyclerView lvTeamPhotos = ViewBindings.findChildViewById(rootView, id);
            if (lvTeamPhotos == null) {
                break missingId;
            }

            id = R.id.lv_team_player_news;
            RecyclerView lvTeamPlayerNews = ViewBindings.findChildViewById(rootView, id);
            if (lvTeamPlayerNews == null) {
                break missingId;
            }

            id = R.id.rl_announcement_more;
            RelativeLayout rlAnnouncementMore = ViewBindings.findChildViewById(rootView, id);
            if (rlAnnouncementMore == null) {
                break missingId;
            }

            id = R.id.rl_event_more;
            RelativeLayout rlEventMore = ViewBindings.findChildViewById(rootView, id);
            if (rlEventMore == null) {
                break missingId;
            }

            id = R.id.rl_team_notice_content;
            RelativeLayout rlTeamNoticeContent = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamNoticeContent == null) {
                break missingId;
            }

            id = R.id.sr_view;
            NestedScrollView srView = ViewBindings.findChildViewById(rootView, id);
            if (srView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_team_address;
            TextView tvTeamAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAddress == null) {
                break missingId;
            }

            id = R.id.tv_team_empty_event;
            TextView tvTeamEmptyEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEmptyEvent == null) {
                break missingId;
            }

            id = R.id.tv_team_empty_notices;
            TextView tvTeamEmptyNotices = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEmptyNotices == null) {
                break missingId;
            }

            id = R.id.tv_team_empty_photos;
            TextView tvTeamEmptyPhotos = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEmptyPhotos == null) {
                break missingId;
            }

            id = R.id.tv_team_empty_player_news;
            TextView tvTeamEmptyPlayerNews = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEmptyPlayerNews == null) {
                break missingId;
            }

            id = R.id.tv_team_event_address;
            TextView tvTeamEventAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEventAddress == null) {
                break missingId;
            }

            id = R.id.tv_team_event_state;
            TextView tvTeamEventState = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEventState == null) {
                break missingId;
            }

            id = R.id.tv_team_event_time;
            TextView tvTeamEventTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEventTime == null) {
                break missingId;
            }

            id = R.id.tv_team_event_title;
            TextView tvTeamEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamEventTitle == null) {
                break missingId;
            }

            id = R.id.tv_team_more_event;
            TextView tvTeamMoreEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMoreEvent == null) {
                break missingId;
            }

            id = R.id.tv_team_more_notices;
            TextView tvTeamMoreNotices = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMoreNotices == null) {
                break missingId;
            }

            id = R.id.tv_team_more_photos;
            TextView tvTeamMorePhotos = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMorePhotos == null) {
                break missingId;
            }

            id = R.id.tv_team_more_players;
            TextView tvTeamMorePlayers = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMorePlayers == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            id = R.id.tv_team_notice_content;
            TextView tvTeamNoticeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNoticeContent == null) {
                break missingId;
            }

            id = R.id.tv_team_notice_date;
            TextView tvTeamNoticeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNoticeDate == null) {
                break missingId;
            }

            id = R.id.tv_team_notice_name;
            TextView tvTeamNoticeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNoticeName == null) {
                break missingId;
            }

            id = R.id.tv_team_notice_title;
            TextView tvTeamNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNoticeTitle == null) {
                break missingId;
            }

            id = R.id.tv_team_player_num;
            TextView tvTeamPlayerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamPlayerNum == null) {
                break missingId;
            }

            // Last id lookup. Once tv_title is found, every required child is present and only the
            // root cast remains.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast directly rather than looked up, so viewRefresh and rootView in the
            // new binding are one object. A root of any other class throws ClassCastException
            // here.
            SwipeRefreshLayout viewRefresh = (SwipeRefreshLayout) rootView;

            // Argument order must match the constructor's parameter list exactly. Many arguments
            // share the type TextView, so a swap would still compile but bind fields to the wrong
            // views.
            return new ActivityTeamDetailBinding((SwipeRefreshLayout) rootView, appbar, collapsingToolbar,
                    icTeamEvent, icTeamNotices, icTeamOptions, icTeamPhotos, icTeamScore, iconTeamPlayers,
                    ivAvatar, ivEnterpriseFeatures, ivLogo, ivTeamEventLogo, ivTeamNoticeAvatar, llTeamEvent,
                    llTeamEventContent, llTeamNoticeTime, lvTeamPhotos, lvTeamPlayerNews, rlAnnouncementMore,
                    rlEventMore, rlTeamNoticeContent, srView, titleBar, tvTeamAddress, tvTeamEmptyEvent,
                    tvTeamEmptyNotices, tvTeamEmptyPhotos, tvTeamEmptyPlayerNews, tvTeamEventAddress,
                    tvTeamEventState, tvTeamEventTime, tvTeamEventTitle, tvTeamMoreEvent, tvTeamMoreNotices,
                    tvTeamMorePhotos, tvTeamMorePlayers, tvTeamName, tvTeamNoticeContent, tvTeamNoticeDate,
                    tvTeamNoticeName, tvTeamNoticeTitle, tvTeamPlayerNum, tvTitle, viewRefresh);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the int id into its full resource name of package, type and entry, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to signal a required view that the layout lacks. Nothing
        // is returned on this path, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
