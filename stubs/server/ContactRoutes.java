// Stand-in server (see StandInServer): contacts and notices: addressBook/*, notice/*.
package server;

final class ContactRoutes {

    ContactRoutes(StandInServer s) {
    }
}
