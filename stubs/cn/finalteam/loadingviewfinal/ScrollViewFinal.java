// Stand-in for the loadingviewfinal library (cn.finalteam.loadingviewfinal), which no registry serves.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose content gets a load-more footer at its end (when the content is a
 * ViewGroup); the listener is called when the user scrolls to the bottom while more is allowed.
 */
public class ScrollViewFinal extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ScrollViewFinal scrollView, int x, int y, int oldx, int oldy);
    }

    private final LoadMoreFooter footer;
    private ScrollViewListener scrollViewListener;

    public ScrollViewFinal(Context context) {
        this(context, null);
    }

    public ScrollViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadMoreFooter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        if (content instanceof ViewGroup && footer.getParent() == null) {
            ((ViewGroup) content).addView(footer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        View content = getChildAt(0);
        if (t > oldt && content != null && t + getHeight() >= content.getBottom()) {
            footer.loadMore();
        }
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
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

    public void onLoadMoreComplete() {
        footer.complete();
    }

    public void showFailUI() {
        footer.showFail();
    }
}
