/*
 * Backend stand-in, my orders, refunds and reviews (issue 21).
 */
package backend;

class OrderRoutes {

    static void register(final Backend b) {
    }
}
