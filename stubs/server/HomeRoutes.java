// Stand-in server (see StandInServer): home: taskHome/index, mineInfo, chooseLaunchOrReceive, taskPageList, findHomeTaskPageList, appVersion/newVersion.
package server;

final class HomeRoutes {

    HomeRoutes(StandInServer s) {
    }
}
