// Stand-in server (see StandInServer): sign-in and account: appLogin/*, appUser/*, dict/listByType.
package server;

final class UserRoutes {

    UserRoutes(StandInServer s) {
    }
}
