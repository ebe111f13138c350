// Stand-in for the loadingviewfinal library (cn.finalteam.loadingviewfinal), which no registry serves.
package cn.finalteam.loadingviewfinal;

/**
 * Called by {@link ListViewFinal} and {@link ScrollViewFinal} when the user reaches the end while
 * more is allowed.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
