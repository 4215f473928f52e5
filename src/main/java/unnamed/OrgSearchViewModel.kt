package unnamed

/** OrgSearchActivity's name for the view model its binding (ActivityOrgSearchBinding) takes. */
typealias OrgSearchViewModel = CompanyJoinViewModel
