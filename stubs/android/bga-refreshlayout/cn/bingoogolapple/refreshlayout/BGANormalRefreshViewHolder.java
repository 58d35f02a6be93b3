// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout): the standard header, a spinner
// and a text that reads 下拉刷新 while pulled, 释放更新 once far enough, and 加载中... while refreshing.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    private ProgressBar mProgressBar;
    private TextView mStatusText;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    protected View createRefreshHeaderView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout header = new LinearLayout(mContext);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        int pad = (int) (15 * density);
        header.setPadding(0, pad, 0, pad);
        mProgressBar = new ProgressBar(mContext);
        int size = (int) (20 * density);
        header.addView(mProgressBar, new LinearLayout.LayoutParams(size, size));
        mStatusText = new TextView(mContext);
        mStatusText.setTextColor(Color.GRAY);
        mStatusText.setTextSize(14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (8 * density);
        header.addView(mStatusText, lp);
        // Called only after the spinner and text are built, since it sets both and would otherwise
        // fail on null.
        changeToIdle();
        return header;
    }

    @Override
    public void changeToIdle() {
        mProgressBar.setVisibility(View.INVISIBLE);
        mStatusText.setText("下拉刷新");
    }

    @Override
    public void changeToPullDown(float scale) {
        // The stub ignores scale, so the header looks the same at every pull distance until the
        // release threshold.
        mProgressBar.setVisibility(View.INVISIBLE);
        mStatusText.setText("下拉刷新");
    }

    @Override
    public void changeToReleaseRefresh() {
        mProgressBar.setVisibility(View.INVISIBLE);
        mStatusText.setText("释放更新");
    }

    @Override
    public void changeToRefreshing() {
        mProgressBar.setVisibility(View.VISIBLE);
        mStatusText.setText("加载中...");
    }

    @Override
    public void onEndRefreshing() {
        changeToIdle();
    }
}
