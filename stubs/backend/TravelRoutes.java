/*
 * Backend stand-in, golf travel (issue 15): packages, dates, travellers, travel orders.
 */
package backend;

class TravelRoutes {

    static void register(final Backend b) {
    }
}
