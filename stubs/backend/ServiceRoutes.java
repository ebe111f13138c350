/*
 * Backend stand-in, messages, settings, service, reading, update (issue 23).
 */
package backend;

class ServiceRoutes {

    static void register(final Backend b) {
    }
}
