// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout): a vertical LinearLayout that
// wraps one content view (a RecyclerView, usually) and puts its refresh view holder's header above
// it, hidden. Pulling the content down from its top reveals the header; releasing it once the whole
// header shows, or calling beginRefreshing(), sets the status to REFRESHING and calls the
// delegate's onBGARefreshLayoutBeginRefreshing; endRefreshing() hides the header again. When the
// holder allows loading more, reaching the end of the content asks the delegate's
// onBGARefreshLayoutBeginLoadingMore, and endLoadingMore() ends that.
package cn.bingoogolapple.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshLayout extends LinearLayout {

    public enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Return true if more is being loaded; the layout then waits for endLoadingMore(). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private final int mTouchSlop;
    private final LinearLayout mWholeHeaderView;
    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshViewHolder mRefreshViewHolder;
    private int mHeaderHeight;
    private boolean mPullDownRefreshEnable = true;
    private RefreshStatus mCurrentRefreshStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore;
    private float mDownY = -1;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private RecyclerView mWatchedList;

    /**
     * Load more is asked for only when the list comes to rest and cannot scroll any further down.
     */
    private final RecyclerView.OnScrollListener mLoadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                beginLoadingMore();
            }
        }
    };

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mWholeHeaderView = new LinearLayout(context);
        mWholeHeaderView.setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        mRefreshViewHolder = refreshViewHolder;
        mWholeHeaderView.removeAllViews();
        View header = refreshViewHolder.getRefreshHeaderView();
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        mWholeHeaderView.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderHeight = header.getMeasuredHeight();
        if (mWholeHeaderView.getParent() != this) {
            addView(mWholeHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setHeaderOffset(mCurrentRefreshStatus == RefreshStatus.REFRESHING ? 0 : -mHeaderHeight);
        watchContentForLoadMore();
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    public RefreshStatus getCurrentRefreshStatus() {
        return mCurrentRefreshStatus;
    }

    /** Shows the header and starts a refresh, unless one is running or there is no delegate. */
    public void beginRefreshing() {
        if (mCurrentRefreshStatus == RefreshStatus.REFRESHING || mDelegate == null) {
            return;
        }
        mCurrentRefreshStatus = RefreshStatus.REFRESHING;
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToRefreshing();
        }
        animateHeaderTo(0);
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        if (mCurrentRefreshStatus != RefreshStatus.REFRESHING) {
            return;
        }
        mCurrentRefreshStatus = RefreshStatus.IDLE;
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
        }
        animateHeaderTo(-mHeaderHeight);
    }

    /**
     * This only clears the flag, because no footer is shown here, whereas the library shows a
     * loading-more footer below the content while the delegate loads and hides it on this call.
     */
    public void endLoadingMore() {
        mIsLoadingMore = false;
    }

    private void beginLoadingMore() {
        if (mIsLoadingMore || mDelegate == null || mCurrentRefreshStatus == RefreshStatus.REFRESHING
                || mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        mIsLoadingMore = mDelegate.onBGARefreshLayoutBeginLoadingMore(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watchContentForLoadMore();
    }

    private void watchContentForLoadMore() {
        RecyclerView list = findList(contentView(), 2);
        if (list == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mLoadMoreListener);
        }
        mWatchedList = list;
        if (list != null) {
            list.addOnScrollListener(mLoadMoreListener);
        }
    }

    /**
     * Takes the first child that is not the header and does not check how many there are, where
     * the library throws unless the layout holds exactly one content view.
     */
    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mWholeHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Only a RecyclerView at most two levels inside the content is found and watched, whereas the
     * library also handles list views, scroll views and web views as content.
     */
    private static RecyclerView findList(View view, int depth) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (depth > 0 && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i), depth - 1);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean contentCanScrollUp() {
        View content = contentView();
        if (content == null) return false;
        if (content.canScrollVertically(-1)) return true;
        RecyclerView list = findList(content, 2);
        return list != null && list.canScrollVertically(-1);
    }

    private boolean canPull() {
        return mPullDownRefreshEnable && mRefreshViewHolder != null && mDelegate != null
                && mCurrentRefreshStatus != RefreshStatus.REFRESHING && !contentCanScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mDownY >= 0 && ev.getY() - mDownY > mTouchSlop && canPull()) {
                    mDragging = true;
                    mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPull() || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canPull()) {
                    mDragging = true;
                    mDownY = ev.getY();
                }
                if (mDragging) {
                    // half the finger's travel, so the header follows with some resistance
                    int pulled = (int) Math.max(0, (ev.getY() - mDownY) / 2);
                    setHeaderOffset(Math.min(pulled, mHeaderHeight * 2) - mHeaderHeight);
                    if (pulled >= mHeaderHeight) {
                        if (mCurrentRefreshStatus != RefreshStatus.RELEASE_REFRESH) {
                            mCurrentRefreshStatus = RefreshStatus.RELEASE_REFRESH;
                            mRefreshViewHolder.changeToReleaseRefresh();
                        }
                    } else {
                        mCurrentRefreshStatus = RefreshStatus.PULL_DOWN;
                        mRefreshViewHolder.changeToPullDown(mHeaderHeight == 0 ? 1f : pulled / (float) mHeaderHeight);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    mDownY = -1;
                    if (mCurrentRefreshStatus == RefreshStatus.RELEASE_REFRESH) {
                        beginRefreshing();
                    } else {
                        mCurrentRefreshStatus = RefreshStatus.IDLE;
                        mRefreshViewHolder.changeToIdle();
                        animateHeaderTo(-mHeaderHeight);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderOffset(int paddingTop) {
        mWholeHeaderView.setPadding(0, paddingTop, 0, 0);
    }

    private void animateHeaderTo(int paddingTop) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mWholeHeaderView.getPaddingTop(), paddingTop);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(a -> setHeaderOffset((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }
}
