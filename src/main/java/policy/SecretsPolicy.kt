package policy

import app.biometric.Config
import app.biometric.ConfigStatus

/** Whether the secrets of these configs may be left unset: none of them is required. */
fun canSkip(configs: List<Config>): Boolean = configs.none { it.status == ConfigStatus.REQUIRED }
