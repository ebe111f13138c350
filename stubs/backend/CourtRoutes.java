/*
 * Backend stand-in, home tab, course booking and practice ranges (issue 13).
 */
package backend;

class CourtRoutes {

    static void register(final Backend b) {
    }
}
