// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout): the pull-to-refresh header a
// BGARefreshLayout shows above its content. A subclass builds the header view and shows the states
// the layout moves it through: idle, pulling down (with how far, 0..1), "release to refresh",
// refreshing, and back.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public abstract class BGARefreshViewHolder {
    protected final Context mContext;
    /** Whether the layout may ask its delegate to load more when the content reaches its end. */
    protected final boolean mIsLoadingMoreEnabled;
    protected View mRefreshHeaderView;
    private int mRefreshViewBackgroundColor = -1;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    /** Background colour of the header, e.g. R.color.black. */
    public void setRefreshViewBackgroundColorRes(@ColorRes int colorRes) {
        mRefreshViewBackgroundColor = ContextCompat.getColor(mContext, colorRes);
        if (mRefreshHeaderView != null) {
            mRefreshHeaderView.setBackgroundColor(mRefreshViewBackgroundColor);
        }
    }

    /** The header view, built once. */
    public final View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = createRefreshHeaderView();
            if (mRefreshViewBackgroundColor != -1) {
                mRefreshHeaderView.setBackgroundColor(mRefreshViewBackgroundColor);
            }
        }
        return mRefreshHeaderView;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    protected abstract View createRefreshHeaderView();

    public abstract void changeToIdle();

    /** The header is being pulled; scale is the part of the refresh distance pulled so far (0..1). */
    public abstract void changeToPullDown(float scale);

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();
}
