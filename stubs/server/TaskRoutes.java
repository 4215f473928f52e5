// Stand-in server (see StandInServer): tasks: task/* (detail, child tasks, saves, auth actions, logs, drafts, delete).
package server;

final class TaskRoutes {

    TaskRoutes(StandInServer s) {
    }
}
