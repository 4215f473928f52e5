// Stand-in server (see StandInServer): organisations: applyOrg/*, switchover/*.
package server;

final class OrgRoutes {

    OrgRoutes(StandInServer s) {
    }
}
