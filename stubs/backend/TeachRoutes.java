/*
 * Backend stand-in, teaching (issue 16): coaches, courses, clubs, lessons, reviews.
 */
package backend;

class TeachRoutes {

    static void register(final Backend b) {
    }
}
