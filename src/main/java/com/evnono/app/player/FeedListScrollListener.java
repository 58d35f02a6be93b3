/*
 * Picks which feed item plays video once a RecyclerView with a LinearLayoutManager stops
 * scrolling. It scans the visible positions for the first item whose player view is a visible
 * FeedListItemView with a video model and at least half its height on screen. The position
 * FeedPlayerManager last played keeps priority if it still passes the same tests. Otherwise the
 * manager is paused, and the found item, if any, is registered with the manager, resumed and
 * sought to its saved progress. firstPlayItem resets the manager first and then runs the same
 * path.
 */
package com.evnono.app.player;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

/*******************************************************************************
 *     Description : 视频播放滑动监听器
 ******************************************************************************/

public class FeedListScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Shared player state read through getLastPosition and isPlaying; only firstPlayItem checks it
     * for null before use.
     */
    private FeedPlayerManager feedPlayerManager = null;

    public FeedListScrollListener(FeedPlayerManager feedPlayerManager) {
        this.feedPlayerManager = feedPlayerManager;
    }

    /**
     * Any newState other than SCROLL_STATE_IDLE does nothing beyond the superclass call, so
     * callers pass IDLE to force a scan without a real scroll.
     */
    public void firstPlayItem(RecyclerView recyclerView, int newState){
        if( feedPlayerManager != null ){
            feedPlayerManager.reset();
        }

        onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Dragging and settling states leave playback untouched until the list comes to rest.
        if(newState == RecyclerView.SCROLL_STATE_IDLE ){//滑动停止时，查找焦点播放
            onScrollIdle(recyclerView);
        }
    }

    /***
     * 滑动停止时，查找可见范围内的焦点项
     * @param recyclerView 列表
     */
    private void onScrollIdle(RecyclerView recyclerView){
        if( recyclerView == null ){
            return;
        }

        // Visible-range lookup needs LinearLayoutManager, so any other layout manager, or none,
        // turns autoplay off.
        if( ! ( recyclerView.getLayoutManager() instanceof LinearLayoutManager ) ){
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int firstItemPosition =  layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        int parentHeight = recyclerView.getHeight();

        findFocusItem(layoutManager, firstItemPosition, lastItemPosition, parentHeight);

    }

    private void findFocusItem(LinearLayoutManager layoutManager, int firstItemPosition, int lastItemPosition, int parentHeight){

        //查找焦点
        int focusPosition = -1;
        // The scan goes top to bottom and stops at the first qualifying item, so when two items
        // are each half visible the upper one gets focus.
        for( int pos = firstItemPosition; pos <= lastItemPosition; pos++ ){
            View itemView = layoutManager.findViewByPosition(pos);
            if( itemView == null ){
                continue;
            }
            View playerView = itemView.findViewById(R.id.feed_player_view);
            if( playerView instanceof FeedListItemView
                    && playerView.getVisibility() == View.VISIBLE
                    && ((FeedListItemView) playerView).getVideoModel() != null ){
                //Item 超过父视图高度一半时，获取焦点
                if( isMoreThanHalfVisible( itemView, parentHeight ) ){
                    focusPosition = pos;
                    break;
                }
            }
        }

        //已有播放视频且仍可见，继续播放
        if( checkCurrentPlaying(layoutManager, firstItemPosition, lastItemPosition, parentHeight) ){
            // A still-qualifying playing item wins over the focus found above, even when that
            // focus is a different, higher item.
            return;
        }

        //寻焦
        if( focusPosition != -1 ){
            onItemFocus(layoutManager, focusPosition);
        } else{//无焦点项
            feedPlayerManager.onPause();
        }

    }


    /***
     * 检查当前播放的视频是否仍处于可见，可见则保持并返回true
     */
    private boolean checkCurrentPlaying(LinearLayoutManager layoutManager, int firstItemPosition, int lastItemPosition, int parentHeight){

        int lastPlayingPosition = feedPlayerManager.getLastPosition();

        // Positions outside the visible range are paused without looking up a view.
        if( lastPlayingPosition < firstItemPosition || lastPlayingPosition > lastItemPosition ){
            feedPlayerManager.onPause();
            return false;
        }

        //视图可见
        View itemView = layoutManager.findViewByPosition(lastPlayingPosition);
        if( itemView == null || !isMoreThanHalfVisible(itemView,parentHeight) ){
            feedPlayerManager.onPause();
            return false;
        }

        View playerView = itemView.findViewById(R.id.feed_player_view);
        if( playerView instanceof FeedListItemView
                && playerView.getVisibility() == View.VISIBLE
                && ((FeedListItemView) playerView).getVideoModel() != null){
            return true;
        }

        // A half-visible item without a usable player returns false without pausing here; the
        // caller then switches focus or pauses.
        return false;

    }

    /***
     * 检查item 是否超过一半可见
     * @param itemView 列表项视图
     * @param parentHeight 父视图高度
     * @return 可见高度不少于item高度一半时为true
     */
    private boolean isMoreThanHalfVisible(View itemView, int parentHeight){

        int itemHeight = itemView.getHeight();

        // Top and bottom are relative to the RecyclerView, clipped to 0..parentHeight. Example:
        // parentHeight 1000, item 800..1300 (height 500) gives 800..1000, 200 < 250, false; item
        // -200..300 gives 0..300, 300 >= 250, true.
        int visibleTop = Math.max( 0, itemView.getTop() );
        int visibleBottom = Math.min( parentHeight, itemView.getBottom() );
        int visibleHeight = visibleBottom - visibleTop;

        // Integer division rounds the threshold down, so a 301-pixel item needs only 150 visible
        // pixels.
        if( visibleHeight >= itemHeight/2 ){
            return true;
        } else{
            return false;
        }
    }

    private void onItemFocus(LinearLayoutManager layoutManager, int position){

        // Skips re-registering and seeking when the focused item is already the one playing.
        if( feedPlayerManager.getLastPosition() == position && feedPlayerManager.isPlaying() ){//与当前播放相同的视频
            return;
        }

        View itemView = layoutManager.findViewByPosition(position);
        if( itemView == null ){
            return;
        }

        View playerView = itemView.findViewById(R.id.feed_player_view);
        if( ! ( playerView instanceof FeedListItemView ) ){
            return;
        }

        FeedListItemView listItemView = (FeedListItemView) playerView;
        if( listItemView.getVideoModel() == null ){
            return;
        }

        //设置播放视频
        feedPlayerManager.setPlayingFeedPlayerView( listItemView.getFeedPlayerView(), position);

        //播放
        listItemView.resume();
        //seek
        listItemView.seek( (int) listItemView.getProgress() );
    }
}
