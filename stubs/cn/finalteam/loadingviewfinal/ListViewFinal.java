// Stand-in for the loadingviewfinal library (cn.finalteam.loadingviewfinal), which no registry serves.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView with a load-more footer. In SCROLL mode the listener is called when the user
 * scrolls the footer into view while more is allowed; a tap on the footer also loads more.
 */
public class ListViewFinal extends ListView {

    private final LoadMoreFooter footer;
    private LoadMoreMode mode = LoadMoreMode.SCROLL;

    public ListViewFinal(Context context) {
        this(context, null);
    }

    public ListViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadMoreFooter(context);
        addFooterView(footer, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            private int scrollState = SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    check(view.getLastVisiblePosition(), view.getCount());
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollState != SCROLL_STATE_IDLE) {
                    check(first + visible - 1, total);
                }
            }
        });
    }

    private void check(int last, int total) {
        if (mode == LoadMoreMode.SCROLL && total > 1 && last >= total - 1) {
            footer.loadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        footer.setListener(listener);
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        footer.setHasLoadMore(hasLoadMore);
    }

    public void setNoLoadMoreHideView(boolean hide) {
        footer.setNoLoadMoreHideView(hide);
    }

    public void setLoadMoreMode(LoadMoreMode mode) {
        this.mode = mode;
    }

    public void onLoadMoreComplete() {
        footer.complete();
    }

    public void showFailUI() {
        footer.showFail();
    }
}
