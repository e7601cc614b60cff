/*
 * Shows venues matching a keyword and fetches them only when a search is run. Nothing loads on
 * creation and isRefreshable returns false, so the list starts with an empty prompt. onSearch
 * stores the keyword and triggers a refresh, and loadMore sends the request and hands the results
 * to the list. A tapped item goes to the callback the host activity registered.
 */
package com.sysatix.feature.team;

import android.text.TextUtils;
import android.view.View;

import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.entity.resbody.GetEventSpaceResBody;
import com.sysatix.feature.team.adapter.EventSpaceAdapter;
import com.sysatix.utils.UiTools;
import com.sysatix.view.ui.BaseListFragment;
import com.sysatix.widget.EmptyLayout;

public class TeamEventSpaceSearchFragment extends BaseListFragment<GetEventSpaceResBody.SpaceBean> {
    /**
     * Starts empty, so a load before any search is refused by the blank check in loadMore.
     */
    private String mKeyWord = "";

    public static TeamEventSpaceSearchFragment getInstance() {
        return new TeamEventSpaceSearchFragment();
    }

    private OnItemClickCallBack mOnItemClickCallBack;

    public interface OnItemClickCallBack {
        void onItemClick(GetEventSpaceResBody.SpaceBean bean);
    }


    @Override
    protected void itemClick(int position, GetEventSpaceResBody.SpaceBean data, View root) {
        // Taps are ignored until setOnItemClickCallBack has been called.
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onItemClick(data);
        }
    }

    @Override
    protected boolean isRefreshable() {
        return false;
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        epLayout.setEmpty("请输入关键词...");
    }

    @Override
    protected boolean autoLoadingOnCreate() {
        return false;
    }

    @Override
    public void loadMore(int offset) {
        // A blank keyword, such as three spaces, stops here with a prompt and a toast and sends no
        // request. Otherwise the untrimmed keyword is what gets sent.
        if (TextUtils.isEmpty(mKeyWord.trim())) {
            epLayout.setEmpty("请输入赛事关键词...");
            UiTools.showToast("请输入赛事内容");
            return;
        }
        ((EventSpaceAdapter) getAdapter()).setKeyword(mKeyWord);
        sendHttpRequest(getApi().getEventSpace(mKeyWord), new AbstractRequestCallback<GetEventSpaceResBody>() {
            @Override
            public void onSuccess(GetEventSpaceResBody resultEntity, String msg) {
                onLoadResultData(resultEntity.space, offset);
            }

            @Override
            public void onBizErr(String bizErrorCode, String bizErrorMsg) {
                super.onBizErr(bizErrorCode, bizErrorMsg);
                epLayout.setEmpty("搜索失败,请稍后重试...");
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // The loading state is shown only for the first page (offset 0); later pages load
                // without switching the empty layout.
                if (offset == 0) {
                    epLayout.setLoadState(EmptyLayout.LoadingType.LOADING);
                }
            }
        });
    }

    @Override
    public BaseRecyclerAdapter<GetEventSpaceResBody.SpaceBean> createAdapter() {
        return new EventSpaceAdapter(mContext);
    }

    public void onSearch(String searchTxt) {
        mKeyWord = searchTxt;
        // Scrolling to the top before refreshing keeps the view at the start of the new results.
        lvList.scrollToPosition(0);
        onRefresh();
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }
}
