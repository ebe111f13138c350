/*
 * Backend stand-in, shop (issue 14): goods, reviews, addresses, shop orders.
 */
package backend;

class ShopRoutes {

    static void register(final Backend b) {
    }
}
