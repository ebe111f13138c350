// Stand-in for the loadingviewfinal library (cn.finalteam.loadingviewfinal), which no registry serves.
package cn.finalteam.loadingviewfinal;

/**
 * SCROLL loads more when the list is scrolled to its end; CLICK only when the footer is tapped.
 */
public enum LoadMoreMode {
    CLICK, SCROLL
}
