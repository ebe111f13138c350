/*
 * Backend stand-in, competitions (issue 17): competitions, sign-ups, groups, results.
 */
package backend;

class GameRoutes {

    static void register(final Backend b) {
    }
}
