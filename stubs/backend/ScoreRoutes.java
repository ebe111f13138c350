/*
 * Backend stand-in, scoring and grades (issue 18): courses with holes and pars, score cards, grades.
 */
package backend;

class ScoreRoutes {

    static void register(final Backend b) {
    }
}
