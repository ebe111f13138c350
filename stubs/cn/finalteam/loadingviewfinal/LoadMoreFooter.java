// Stand-in for the loadingviewfinal library (cn.finalteam.loadingviewfinal), which no registry serves.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The footer row of the load-more views: tells whether more can be loaded, is loading, has
 * failed or has no more, and loads more when tapped.
 */
class LoadMoreFooter extends TextView {

    private OnLoadMoreListener listener;
    private boolean hasLoadMore = true;
    private boolean loading;
    private boolean noLoadMoreHideView;

    LoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        update();
    }

    void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Calls the listener once, unless it is loading already or there is no more. */
    void loadMore() {
        if (listener == null || loading || !hasLoadMore) {
            return;
        }
        loading = true;
        update();
        listener.loadMore();
    }

    void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        update();
    }

    void setNoLoadMoreHideView(boolean hide) {
        noLoadMoreHideView = hide;
        update();
    }

    void complete() {
        loading = false;
        update();
    }

    void showFail() {
        loading = false;
        setText("加载失败，点击重试");
    }

    private void update() {
        setText(loading ? "加载中..." : hasLoadMore ? "加载更多" : "没有更多了");
        setVisibility(!hasLoadMore && noLoadMoreHideView ? GONE : VISIBLE);
    }
}
