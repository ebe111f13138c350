/*
 * Backend stand-in, payment, coupons and membership (issue 22).
 */
package backend;

class PayRoutes {

    static void register(final Backend b) {
    }
}
