/*
 * Backend stand-in, the feed and personal spaces (issue 19): posts, topics, comments, likes, follows, blocks, reports.
 */
package backend;

class FeedRoutes {

    static void register(final Backend b) {
    }
}
