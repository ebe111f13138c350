/*
 * Backend stand-in, club and friends (issue 20): friends, friend requests, contacts, nearby golfers.
 */
package backend;

class ClubRoutes {

    static void register(final Backend b) {
    }
}
