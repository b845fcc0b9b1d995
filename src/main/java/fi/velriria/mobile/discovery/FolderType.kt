package fi.velriria.mobile.discovery

import fi.eventbrokers.sporttipassimobile.R

/**
 * The discovery folders: the sites where the user's employer has an agreement, and the sites with
 * contract prices. The folder screen gets one by name (ARG_FOLDER) and lists its user sites.
 */
enum class FolderType(val stringResId: Int) {
    agreements(R.string.discovery_folder_agreements),
    contracts(R.string.discovery_folder_contracts),
}
