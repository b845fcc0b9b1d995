package settings

/** The app's settings store that GetNotificationOptionsUseCase is handed (it reads none of it yet). */
interface SettingsStore
