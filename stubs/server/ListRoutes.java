// Stand-in server (see StandInServer): my lists, query, statistics, people: taskHome/findDealingList, findHistoryList, delHistory, remind/conclude, task/queryTask, statistics, taskRankingChart, filterConditionForApp, filterPerson*, person*ForTask.
package server;

final class ListRoutes {

    ListRoutes(StandInServer s) {
    }
}
