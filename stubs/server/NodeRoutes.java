// Stand-in server (see StandInServer): nodes, job contacts, asks and feedback: taskNode/*, taskHarmonize/*, taskFeedBack/*.
package server;

final class NodeRoutes {

    NodeRoutes(StandInServer s) {
    }
}
