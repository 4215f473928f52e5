package unnamed

/** SettingsActivity's name for the view model its binding (ActivitySettingsBinding) takes: CacheViewModel. */
typealias SettingsViewModel = CacheViewModel
