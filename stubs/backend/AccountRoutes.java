/*
 * Backend stand-in, account and profile (issue 12): register, SMS codes, log in, passwords, phone, profile, invitation code.
 */
package backend;

class AccountRoutes {

    static void register(final Backend b) {
    }
}
